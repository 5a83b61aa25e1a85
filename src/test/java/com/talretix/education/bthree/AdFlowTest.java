/*
 * Checks the ad flow around opening screens: ads switched off, the timestamp that spaces ads
 * apart, the mode without interstitials, and delivery of the close event. An EventBus subscriber
 * counts close and dialog-close events, and it is registered before each test and unregistered
 * after it. AppTest resets the ad settings first, so every test starts from zero.
 */
package com.talretix.education.bthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nmbipg.guphaph.ixwkerk.R;
import com.talretix.education.bthree.activity.ArticleDetailActivity;
import com.talretix.education.bthree.activity.VideoActivity;
import com.talretix.education.bthree.activity.WebActivity;
import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.ad.AdCloseEvent;
import com.talretix.education.bthree.ad.AdConfig;
import com.talretix.education.bthree.ad.AdDialogCloseEvent;
import com.talretix.education.bthree.fragment.ArticleFrament;
import com.talretix.education.bthree.fragment.VideoFrament;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AdFlowTest extends AppTest {

    /** Counts the ad events the ad stand-in posts. */
    public static class AdEvents {
        /**
         * Both counts start at 0 in each test because JUnit makes a new test object, and so a new
         * subscriber, for each test method.
         */
        int closed;
        int dialogs;

        @Subscribe
        public void onClosed(AdCloseEvent event) {
            closed++;
        }

        @Subscribe
        public void onDialog(AdDialogCloseEvent event) {
            dialogs++;
        }
    }

    private final AdEvents events = new AdEvents();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
    }

    /**
     * In these tests, opening the web screen on a local manual page is what starts the ad check.
     */
    private void openWebPage() {
        start(WebActivity.class, new Intent().putExtra("Title", "t").putExtra("Url", "file:///android_asset/manual/1.html"));
    }

    @Test
    public void disabledAdsGoStraightOn() {
        AdConfig.adDisabled = true;
        tab(VideoFrament.class, 0).getView().findViewById(R.id.menu4).performClick();
        assertEquals(VideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, events.closed);
        openWebPage();
        // A stamp still at 0 shows that, with ads switched off, the open records no ad time.
        assertEquals(0, AdActivity.lastAdShowTime);
    }

    @Test
    public void theIntervalIsStampedBeforeTheShowAndLastsAnHour() {
        long before = System.currentTimeMillis();
        openWebPage();
        long stamp = AdActivity.lastAdShowTime;
        assertTrue(stamp >= before);
        assertEquals(1, events.dialogs);
        openWebPage();
        assertEquals(stamp, AdActivity.lastAdShowTime);
        assertEquals(1, events.dialogs);
        // Moving the stamp back by one full adIntervalMillis puts the next open outside the
        // interval, so a second dialog event follows.
        AdActivity.lastAdShowTime = stamp - AdActivity.adIntervalMillis;
        openWebPage();
        assertEquals(2, events.dialogs);
    }

    @Test
    public void adModeZeroRequestsNoInterstitial() {
        AdConfig.adMode = 0;
        openWebPage();
        // Mode 0 still stamps the time but posts no dialog event.
        assertTrue(AdActivity.lastAdShowTime > 0);
        assertEquals(0, events.dialogs);
    }

    @Test
    public void anAdCloseReachesOnlyTheClassThatAskedAndOnce() {
        ArticleFrament articles = tab(ArticleFrament.class, 2);
        row((RecyclerView) articles.getView().findViewById(R.id.list), 0).performClick();
        assertEquals(1, events.closed);
        assertEquals(ArticleDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A second close posted by hand starts nothing, so the listener that asked has stopped
        // acting on close events after the first.
        assertNull(nextStarted());
        EventBus.getDefault().post(new AdCloseEvent());
        assertNull(nextStarted());
    }
}
