/*
 * Single shared instance reached through getInstance. The two show methods that post events use
 * different event classes: AdDialogCloseEvent for the interstitial and AdCloseEvent for full
 * screen. A subscriber must listen for the event that matches the call it made.
 */
package com.talretix.education.bthree.ad;

import android.app.Activity;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告服务的替身（stand-in）：不加载、不展示任何广告。插屏与全屏广告立即发出关闭事件，
 * 横幅与信息流广告的容器保持为空，使每个 onAdClosed 之后的页面跳转照常进行。
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 不展示广告，无需页面
     */
    public void setActivity(Activity activity) {
    }

    public void showInterstitial() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public void showBanner(ViewGroup container) {
    }

    public void showExpressAd(ViewGroup container) {
    }

    public void showFullScreenAd() {
        EventBus.getDefault().post(new AdCloseEvent());
    }
}
