/*
 * Follows the path from the launcher screen through the privacy dialog to the main tabs, then
 * opens content from the home, equipment and knowledge tabs, the phrase list and the web page
 * screen. Expected texts come from the same assets, data classes and JSON files the screens show,
 * so the tests compare what is shown with its source rather than with fixed copies. Each test
 * starts screens through AppTest helpers and follows the intents that clicks fire.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.nmbipg.guphaph.ixwkerk.R;
import com.talretix.education.bthree.activity.LauncherActivity;
import com.talretix.education.bthree.activity.StartActivity;
import com.talretix.education.bthree.activity.WebActivity;
import com.talretix.education.bthree.activity.WordsActivity;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.WordModel;
import com.talretix.education.bthree.fragment.ArticleFrament;
import com.talretix.education.bthree.fragment.Tab4Fragment;
import com.talretix.education.bthree.fragment.VideoFrament;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StartAndContentTest extends AppTest {

    /**
     * Reads a bundled asset whole as UTF-8 text, the form in which screen texts are compared.
     */
    private static String asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private StartActivity launch() {
        // Uses the MAIN action and LAUNCHER category, the intent the home screen sends.
        return start(StartActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /**
     * Clicks one button of the newest AlertDialog, then idles so work posted by the click has run
     * before the test checks.
     */
    private static void answerPrivacy(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void theFirstRunAsksAndAgreeingOpensTheSevenTabs() throws Exception {
        StartActivity start = launch();
        // On the first run the dialog appears; agreeing finishes the start screen and opens
        // LauncherActivity.
        answerPrivacy(DialogInterface.BUTTON_POSITIVE);
        assertTrue(start.isFinishing());
        LauncherActivity main = follow();
        SlidingTabLayout tabs = main.findViewById(R.id.stl_main);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTitleView(i).getText());
        }
        // The seven titles joined in tab order: home, exam, equipment, classroom, question bank,
        // tools, settings; tab indexes in the other tests follow this order.
        assertEquals("首页考试器材课堂题库工具设置", titles.toString());

        // Clearing the dialog record lets the null check below prove the second launch showed no
        // dialog, because the earlier agreement was kept.
        ShadowDialog.reset();
        assertTrue(launch().isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeingFinishes() {
        StartActivity start = launch();
        answerPrivacy(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        // Declining starts no other screen.
        assertNull(nextStarted());
    }

    @Test
    public void homeMenusOpenTheTopicAndTheVideos() throws Exception {
        // Tab 0; menu2 shows home/2.txt and menu5 opens the video list.
        VideoFrament home = tab(VideoFrament.class, 0);
        home.getView().findViewById(R.id.menu2).performClick();
        assertEquals(asset("home/2.txt"), text(follow().findViewById(R.id.content)));
        home.getView().findViewById(R.id.menu5).performClick();
        Activity videos = follow();
        row((RecyclerView) videos.findViewById(R.id.list1), 1).performClick();
        // Splitting on the "url" key puts the text before the first url at index 0, so index 2
        // holds the second url in the file, the one list row 1 must play; the second split cuts it
        // at its closing quote.
        String url = asset("json/办公场所消防安全知识.json").split("\"url\"\\s*:\\s*\"")[2].split("\"")[0];
        // The player holds its VideoView as first child, and the shadow reports the URI it was
        // given.
        VideoView video = (VideoView) ((ViewGroup) follow().findViewById(R.id.video_player)).getChildAt(0);
        assertEquals(url, shadowOf(video).getVideoURIString());
    }

    @Test
    public void anEquipmentArticleOpensWithItsText() throws Exception {
        ArticleFrament articles = tab(ArticleFrament.class, 2);
        // Row 4 of the equipment list shows asset a1/t5.txt.
        row((RecyclerView) articles.getView().findViewById(R.id.list), 4).performClick();
        assertEquals(asset("a1/t5.txt"), text(follow().findViewById(R.id.content)));
    }

    @Test
    public void aKnowledgeItemOpensWithItsContent() throws Exception {
        Tab4Fragment knowledge = tab(Tab4Fragment.class, 3);
        row((RecyclerView) knowledge.getView().findViewById(R.id.list), 5).performClick();
        // The screen renders the HTML content as text, so the expected value goes through
        // Html.fromHtml too.
        String content = DataSource.getDataModels(5, 6, 1).get(0).content;
        assertEquals(Html.fromHtml(content).toString(), text(follow().findViewById(R.id.content)));
    }

    @Test
    public void tappingAPhraseCopiesIt() {
        WordsActivity words = start(WordsActivity.class, null);
        row((RecyclerView) words.findViewById(R.id.list1), 0).performClick();
        ClipboardManager clipboard = (ClipboardManager) words.getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 0 of the phrase list copies entry 20 of the WordModel data to the clipboard.
        assertEquals(WordModel.getData().get(20), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aWebPageLoadsAUrlOrContentAndFinishesWithNeither() {
        // A Url extra is loaded directly.
        WebView web = start(WebActivity.class, new Intent().putExtra("Title", "t").putExtra("Url", "file:///android_asset/manual/2.html"))
                .findViewById(R.id.webView);
        assertEquals("file:///android_asset/manual/2.html", shadowOf(web).getLastLoadedUrl());
        // A Content extra is loaded as data with a base URL; with neither extra the screen
        // finishes at once.
        web = start(WebActivity.class, new Intent().putExtra("Title", "t").putExtra("Content", "<p>119</p>")).findViewById(R.id.webView);
        assertEquals("<p>119</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(start(WebActivity.class, new Intent().putExtra("Title", "t")).isFinishing());
    }
}
