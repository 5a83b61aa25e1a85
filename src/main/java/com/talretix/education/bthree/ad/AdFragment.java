/*
 * Fragment counterpart of AdActivity: it is registered with EventBus between onCreate and
 * onDestroy and shows an express banner on request. It runs onAdClosed either at once or after an
 * AdCloseEvent whose recorded class name matches its own.
 */
package com.talretix.education.bthree.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talretix.education.bthree.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void onAdClosed() {
    }

    /**
     * Unlike the banner methods in AdActivity, this has no time throttle or adMode check;
     * requireActivity throws if the fragment is not attached.
     */
    protected void showBannerAd(ViewGroup bannerViewGroup) {
        if (AdConfig.adDisabled) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(requireActivity());
        adManager.showExpressAd(bannerViewGroup);
    }

    protected void showAdOrContinue() {
        if (AdConfig.adDisabled) {
            onAdClosed();
            return;
        }
        // Writes the slot shared with AdActivity, so the screen or fragment that asked last is the
        // one matched by the next close event.
        AdActivity.lastAdActivityName = this.getClass().getName();
        if (AdConfig.adMode == 2 || !AdConfig.isHuaweiChannel()) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            adManager.showFullScreenAd();
        } else {
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        if (this.getClass().getName().equals(AdActivity.lastAdActivityName)) {
            AdActivity.lastAdActivityName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adDialogCloseEvent) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }
}
