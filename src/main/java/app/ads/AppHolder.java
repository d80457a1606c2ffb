package app.ads;

import android.app.Activity;
import android.content.Context;

import app.ads.nativecontrol.NativeAdController;

/**
 * Holds the ad SDK's set-up: the application context and the ad configuration the app gave.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();
    public Context context;
    public Config adConfig;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    /** Readies the ads with the configuration, then runs the callback on the main thread. */
    public static void init(Activity activity, Config config, Runnable callback) {
        INSTANCE.context = activity.getApplicationContext();
        INSTANCE.adConfig = config;
        activity.runOnUiThread(callback);
    }

    /** Starts filling the native ad pool. */
    public void showAd(Activity activity) {
        NativeAdController.getInstance().preload(activity);
    }

    public static class Config {
        public String appId;
        public String secretKey;
        public String rewardUnitId;
        public String nativeAdUnitId;
        public boolean debug;

        public Config setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Config setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Config setRewardUnitId(String rewardUnitId) {
            this.rewardUnitId = rewardUnitId;
            return this;
        }

        public Config setNativeUnitId(String nativeAdUnitId) {
            this.nativeAdUnitId = nativeAdUnitId;
            return this;
        }

        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
