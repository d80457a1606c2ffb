/*
 * Public string constants holding ad unit IDs for native, banner and rewarded ads, followed by
 * further ad unit and app ID strings; callers can pass them to AdmobManager as the adId that keys
 * each ad repository.
 */
package com.lanrabex.scantranslate.admob;

public class AdConstact {
    /**
     * 测试广告id
     */
    public static final String AD_NATIVE_AD_UNIT_ID="ca-app-pub-3940256099942544/2247696110";
    public static final String AD_BANNER_AD_UNIT_ID="ca-app-pub-3940256099942544/6300978111";
    public static final String AD_REWARDED_AD_UNIT_ID="ca-app-pub-3940256099942544/5224354917";



    public  final static String MOPUB_BANNER = "YOUR_MOPUB_BANNER_AD_UNIT_ID";

    public  final static String MOPUB_FULL_SCREEN = "YOUR_MOPUB_FULL_SCREEN_AD_UNIT_ID";

    public  final static String MOPUB_NATIVE = "YOUR_MOPUB_NATIVE_AD_UNIT_ID";

    public  final static String MOPUB_REWARD_VIDEO = "YOUR_MOPUB_REWARD_VIDEO_AD_UNIT_ID";

    public final static String PANGLE_ID="YOUR_PANGLE_APP_ID";
}
