/*
 * Drives the settings tab, the policy pages, the feedback screen, the tools tab and the
 * calculators through Robolectric, with AppTest helpers starting screens and following the intents
 * they fire. A local AppServer runs on one port picked once for the class, started before each
 * test and stopped after it. The app finds it through the server.url system property. Each test
 * clicks a view, then checks the next started intent, the text shown, a toast, a loaded URL or
 * what the server received.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nmbipg.guphaph.ixwkerk.R;
import com.talretix.education.bthree.activity.Calc1Activity;
import com.talretix.education.bthree.activity.Calc2Activity;
import com.talretix.education.bthree.activity.Calc3Activity;
import com.talretix.education.bthree.activity.Calc4Activity;
import com.talretix.education.bthree.activity.FeedbackActivity;
import com.talretix.education.bthree.activity.PrivacyActivity;
import com.talretix.education.bthree.ad.AdPreference;
import com.talretix.education.bthree.fragment.SettingFragment;
import com.talretix.education.bthree.fragment.ToolsFragment;
import com.talretix.education.bthree.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;

public class SettingsAndToolsTest extends AppTest {

    /**
     * Shared by every test in the class, so the address set below stays right for each per-test
     * server.
     */
    private static int port;
    private AppServer server;

    @BeforeClass
    public static void pointTheAppAtTheServerStandIn() throws Exception {
        // Port 0 asks the system for any free port; the try block closes the socket before
        // AppServer binds that same number.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("server.url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() {
        server = AppServer.start(port);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Clicks the row and names the screen it started: the greedy pattern strips everything up to
     * the last dot, and the int extra "type" is appended, -1 when absent, so a FeedbackActivity
     * intent without a type gives "FeedbackActivity-1".
     */
    private static String opened(View row) {
        row.performClick();
        Intent intent = nextStarted();
        return intent.getComponent().getClassName().replaceAll(".*\\.", "") + intent.getIntExtra("type", -1);
    }

    @Test
    public void settingsRowsOpenTheirScreensAndTheSwitchFlips() throws Exception {
        // Index 6 is the settings tab, the last of the seven tab titles checked in
        // StartAndContentTest.
        View settings = tab(SettingFragment.class, 6).getView();
        assertEquals("FeedbackActivity-1", opened(settings.findViewById(R.id.feedback)));
        assertEquals("PrivacyActivity0", opened(settings.findViewById(R.id.layoutPrivacy)));
        assertEquals("PrivacyActivity1", opened(settings.findViewById(R.id.policy)));
        settings.findViewById(R.id.layoutAbout).performClick();
        // About opens a screen whose text must carry the version string.
        assertTrue(text(follow().findViewById(R.id.tv_about)).contains("版本 1.0"));
        ImageView notice = settings.findViewById(R.id.qib_user_notice);
        // The notice switch starts open; one click turns personalized recommendations off, swaps
        // to the closed icon and shows a toast.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        notice.performClick();
        assertFalse(AdPreference.isPersonalizedRecommendEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
    }

    private String policyPage(int type) throws InterruptedException {
        Activity policy = start(PrivacyActivity.class, new Intent().putExtra("type", type));
        // The URL may be set only after the activity starts, so the helper waits until the WebView
        // has loaded something before reading it.
        await(() -> shadowOf((android.webkit.WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        return shadowOf((android.webkit.WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void policyPagesComeFromTheServerOrTheAppWhenItIsDown() throws Exception {
        // While the server runs, type 0 loads the privacy page from it and type 1 the agreement.
        assertEquals(server.url() + "pages/privacy.html", policyPage(0));
        assertEquals(server.url() + "pages/agreement.html", policyPage(1));
        // With the server stopped, the same types fall back to the bundled asset pages.
        server.stop();
        assertEquals("file:///android_asset/privacy_policy.html", policyPage(0));
        assertEquals("file:///android_asset/user_agreement.html", policyPage(1));
    }

    @Test
    public void feedbackReachesTheServerAndEmptyTextGetsATip() throws Exception {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        // Submitting with an empty field must only show a tip.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("灭火器位置不清楚");
        feedback.findViewById(R.id.btn_submit).performClick();
        // The submission finishes asynchronously, so the test waits for the success toast before
        // reading what the server stored.
        await(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        List<java.util.Map<String, String>> received = server.feedback();
        // Exactly one record shows the empty submission sent nothing; the stored record also
        // carries channelId "official" beside the content.
        assertEquals(1, received.size());
        assertEquals("灭火器位置不清楚", received.get(0).get("content"));
        assertEquals("official", received.get(0).get("channelId"));
    }

    @Test
    public void toolsOpenTheirCalculatorOrManualPage() {
        // Index 5 is the tools tab; its child fragments are the calculator list at 0 and the
        // manual list at 1.
        ToolsFragment tools = tab(ToolsFragment.class, 5);
        List<Fragment> pages = tools.getChildFragmentManager().getFragments();
        RecyclerView calculators = pages.get(0).getView().findViewById(R.id.recycler_tools);
        // Row 1 opens Calc1Activity with title "电功率", and row 4 opens Calc3Activity; the title
        // picks the formula Calc1Activity uses, as the calculator test below shows.
        row(calculators, 1).performClick();
        Intent intent = nextStarted();
        assertEquals(Calc1Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("电功率", intent.getStringExtra("title"));
        row(calculators, 4).performClick();
        assertEquals(Calc3Activity.class.getName(), nextStarted().getComponent().getClassName());
        // Row 2 of the manual list passes manual/3.html to the next screen in the "Url" extra.
        row((RecyclerView) pages.get(1).getView().findViewById(R.id.recycler_tools), 2).performClick();
        assertEquals("file:///android_asset/manual/3.html", nextStarted().getStringExtra("Url"));
    }

    /**
     * Fills only as many of the three inputs as values are given, so two-value calculators leave
     * input3 untouched, then presses compute and returns the result text, empty when nothing was
     * computed.
     */
    private String compute(Class<? extends Activity> type, String title, String... values) {
        Activity calc = start(type, new Intent().putExtra("title", title));
        int[] inputs = {R.id.input1, R.id.input2, R.id.input3};
        for (int i = 0; i < values.length; i++) {
            ((EditText) calc.findViewById(inputs[i])).setText(values[i]);
        }
        calc.findViewById(R.id.btn_compute).performClick();
        return ((TextView) calc.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void calculatorsComputeFromTypedValues() {
        // 220 / 110 = 2.000 A; likewise 220 × 10 = 2200 W and 1.5 × 2 = 3 kW·h below.
        assertEquals("电流 I = U / R = 2.000 A", compute(Calc1Activity.class, "欧姆定律", "220", "110"));
        assertEquals("功率 P = U × I = 2200.000 W", compute(Calc1Activity.class, "电功率", "220", "10"));
        assertEquals("电能 W = P × t = 3.000 kW·h", compute(Calc1Activity.class, "电能", "1.5", "2"));
        // 1.732 × 380 × 10 × 0.8 ≈ 5265 W, shown as 5.265 kW; series 10 + 20 = 30 Ω, parallel 200
        // / 30 ≈ 6.667 Ω.
        assertEquals("功率 P = √3 × U × I × cosφ = 5.265 kW", compute(Calc2Activity.class, null, "380", "10", "0.8"));
        assertEquals("串联 R = R1 + R2 = 30.000 Ω\n并联 R = R1 × R2 / (R1 + R2) = 6.667 Ω",
                compute(Calc3Activity.class, null, "10", "20"));
        // 0.7000 Ω for L = 100 and S = 2.5 fits ρ = 0.0175, since 0.0175 × 100 / 2.5 = 0.7; this
        // result has four decimals, the others three.
        assertEquals("铜导线电阻 R = ρ × L / S = 0.7000 Ω", compute(Calc4Activity.class, null, "100", "2.5"));
        // An empty middle field leaves the result blank, and the toast names that missing line
        // current.
        assertEquals("", compute(Calc2Activity.class, null, "380", "", "0.8"));
        assertEquals("请输入线电流 I（A）", ShadowToast.getTextOfLatestToast());
    }
}
