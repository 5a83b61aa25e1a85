package com.talretix.education.bthree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.talretix.education.bthree.activity.LauncherActivity;
import com.talretix.education.bthree.ad.AdActivity;
import com.talretix.education.bthree.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Screens started as the app starts them; every activity is destroyed after the test, so that no
 * screen of an earlier test still listens for ad events.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void resetAds() {
        AdConfig.adDisabled = false;
        AdConfig.adMode = 1;
        AdActivity.lastAdActivityName = null;
        AdActivity.lastAdShowTime = 0;
    }

    @After
    public void destroyActivities() {
        // ButterKnife's click debouncing is shared and enabled again by a posted task: let it run
        idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until the condition holds (background work), at most five seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The next activity started, or null. */
    protected static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the next activity that the app asked for. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow() throws ClassNotFoundException {
        Intent intent = nextStarted();
        return (T) start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The main screen on the given tab, and that tab's fragment. */
    protected <F extends Fragment> F tab(Class<F> type, int index) {
        LauncherActivity launcher = start(LauncherActivity.class, null);
        ((ViewPager) launcher.findViewById(R.id.vp_main)).setCurrentItem(index, false);
        idle();
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts shown in a top bar (title and subtitle). */
    protected static String topBar(View view) {
        if (view instanceof QMUIQQFaceView) {
            return ((QMUIQQFaceView) view).getText() + "|";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(topBar(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
