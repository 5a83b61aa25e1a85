/*
 * Holds static ad settings read by AdActivity and AdFragment: on/off switches, the adMode number,
 * unit ids set at runtime through the setters, and a check for the Huawei build channel.
 */
package com.talretix.education.bthree.ad;

import com.talretix.education.bthree.App;
import com.nmbipg.guphaph.ixwkerk.R;

/**
 * 广告配置类
 */
public class AdConfig {

    private static String formatVersion = "1";

    private static String bannerId = "";

    private static String splashId = "";

    private static String interstitialId = "";

    private static String nativeId = "";

    private static String rewardId = "";

    public static String appKey = "YOUR_APP_KEY";

    public static boolean splashEnabled = true;
    public static boolean appOpenEnabled = true;
    // 全局广告开关，置为 true 则不展示广告
    public static boolean adDisabled;
    public static boolean bannerEnabled = true;
    public static boolean interstitialEnabled = true;
    public static boolean nativeEnabled = true;
    public static boolean rewardEnabled = true;

    // 广告模式
    public static int adMode = 1;

    public static String getFormatVersion() {
        return formatVersion;
    }

    public static String getNativeId() {
        return nativeId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    public static String getRewardId() {
        return rewardId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static String getSplashId() {
        return splashId;
    }

    // 判断是否是华为渠道包（true-华为渠道包，false-非华为渠道包）
    public static boolean isHuaweiChannel() {
        // Reads the channel string resource through the App instance, so App must exist before
        // this is called; the comparison is case-sensitive.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setFormatVersion(String formatVersion) {
        AdConfig.formatVersion = formatVersion;
    }

    public static void setNativeId(String nativeId) {
        AdConfig.nativeId = nativeId;
    }

    public static void setInterstitialId(String interstitialId) {
        AdConfig.interstitialId = interstitialId;
    }

    public static void setRewardId(String rewardId) {
        AdConfig.rewardId = rewardId;
    }

    public static void setBannerId(String bannerId) {
        AdConfig.bannerId = bannerId;
    }

    public static void setSplashId(String splashId) {
        AdConfig.splashId = splashId;
    }
}
