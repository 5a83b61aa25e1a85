/*
 * Base for screens that show ads, keeping an app-wide throttle and handing display to the
 * AdManager singleton. Subclasses call showBannerAdWithFallback or showBannerAdThrottled to show
 * an interstitial and banners at most once per interval. They call showAdOrContinue before moving
 * on; it records the class name and later leads to onAdClosed. That callback arrives through
 * EventBus, with each instance registered between onCreate and onDestroy. AdFragment writes the
 * same lastAdActivityName slot.
 */
package com.talretix.education.bthree.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talretix.education.bthree.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带广告展示的 Activity 基类
 */
public abstract class AdActivity extends BaseActivity {

    public static boolean adEnabled = true;

    /**
     * 最近一次请求退出广告的页面类名
     */
    public static String lastAdActivityName;

    /**
     * 广告展示时间间隔（毫秒）
     */
    public static long adIntervalMillis = 1000 * 60 * 60;

    public static long lastAdLoadTime;

    /**
     * 上次展示广告的时间戳（用于频率控制）
     */
    public static long lastAdShowTime;

    // ======================= 广告展示控制 =======================

    /**
     * 展示插屏广告
     */
    private void showInterstitialAd() {
        // Skipped when adMode is 0, or on the Huawei channel when adMode is 4.
        if (AdConfig.adMode != 0 && (!AdConfig.isHuaweiChannel() || AdConfig.adMode != 4)) {
            adDialogShowing = true;
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.showInterstitial();
        }
    }

    /**
     * 展示 Banner 广告
     *
     * @param container Banner 容器
     */
    private void showBannerAd(ViewGroup container) {
        // On the Huawei channel, adMode 5 suppresses banners; other modes fall through.
        if (AdConfig.isHuaweiChannel() && AdConfig.adMode == 5) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showBanner(container);
    }

    // ======================= 生命周期控制 =======================

    /**
     * 插屏广告是否已请求展示
     */
    protected boolean adDialogShowing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // ======================= 子类可调用的广告 API =======================

    /**
     * 广告关闭或被跳过后的回调，子类可重写以执行后续操作
     */
    protected void onAdClosed() {
    }

    /**
     * 根据频率控制展示插屏广告和两个 Banner 广告
     *
     * @param bannerContainer Banner 广告容器
     */
    protected void showBannerAdWithFallback(ViewGroup bannerContainer, ViewGroup nativeContainer) {
        if (AdConfig.adDisabled) {
            return;
        }
        if (System.currentTimeMillis() - lastAdShowTime < adIntervalMillis) {
            return;
        }
        // The timestamp is set before anything is shown, so a second call within the interval
        // returns early even if adMode suppressed every ad this time.
        lastAdShowTime = System.currentTimeMillis();

        showInterstitialAd();
        // The second container gets a banner only when adMode is not 0; the first gets one
        // whenever the checks above pass.
        if (AdConfig.adMode != 0) {
            showBannerAd(nativeContainer);
        }
        showBannerAd(bannerContainer);
    }

    /**
     * 根据频率控制展示 Banner 广告
     *
     * @param bannerContainer Banner 广告容器
     */
    protected void showBannerAdThrottled(ViewGroup bannerContainer) {
        if (AdConfig.adDisabled) {
            return;
        }
        if (System.currentTimeMillis() - lastAdShowTime < adIntervalMillis) {
            return;
        }
        lastAdShowTime = System.currentTimeMillis();
        showInterstitialAd();
        showBannerAd(bannerContainer);
    }

    /**
     * 展示广告，或在不展示广告时直接回调 onAdClosed
     */
    protected void showAdOrContinue() {
        if (AdConfig.adDisabled) {
            onAdClosed();
            return;
        }
        lastAdActivityName = getClass().getName();
        // The full-screen ad runs off the Huawei channel, or on it only in mode 2; otherwise
        // onAdClosed runs at once, as when ads are disabled.
        if (AdConfig.adMode == 2 || !AdConfig.isHuaweiChannel()) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.showFullScreenAd();
        } else {
            onAdClosed();
        }
    }

    // ======================= EventBus 回调 =======================

    /**
     * 接收广告关闭事件，匹配当前 Activity 则触发 onAdClosed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        if (this.getClass().getName().equals(lastAdActivityName)) {
            // Clearing the name means the close is handled once, so a later AdCloseEvent does not
            // rerun onAdClosed.
            lastAdActivityName = null;
            onAdClosed();
        }
    }

    /**
     * 接收广告弹窗关闭事件，重置 adDialogShowing 标志
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adDialogCloseEvent) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }
}
