/*
 * Application subclass whose onCreate publishes a static instance and then runs startup in a fixed
 * order: network time, asset database copy, subscription setup, translation model database, the
 * daily scan quota and a connectivity callback. State lives in SPStaticUtils preferences under
 * "is_sub", "network_time", "last_scan_num" and "today_first_time". The subscription flag is read
 * through isAvailable, where a stored "is_sub" of true overrides the in-memory field.
 */
package com.lanrabex.scantranslate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.lanrabex.scantranslate.admob.AdConstact;
import com.lanrabex.scantranslate.admob.AdmobManager;
import com.lanrabex.scantranslate.network.NetworkCallbackImpl;
import com.lanrabex.scantranslate.subscribe.GoogleSubBase;
import com.lanrabex.scantranslate.util.InitDatabaseUtil;
import com.lanrabex.scantranslate.util.Tools;
import com.lanrabex.scantranslate.util.TranslateModelUtil;
import com.lanrabex.tool.base.BaseApplication;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TranslateApp extends BaseApplication {

    private static TranslateApp mInstance;


    private boolean available = false;

    /**
     * Once the stored "is_sub" flag is true, each call sets the field back to true, so a prior
     * setAvailable(false) is overwritten.
     */
    public boolean isAvailable() {
        if (SPStaticUtils.getBoolean("is_sub", false)) {
            available = true;
        }
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public static synchronized TranslateApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate() so getInstance() is not null for code that runs during
        // it.
        mInstance = this;
        super.onCreate();
        Tools.getNetworkTime();

        InitDatabaseUtil.copyAssetsDb(getApplicationContext());

        GoogleSubBase.initGoogleSubscribe(this);

        TranslateModelUtil.initTranslateModelDatabase(this);

        initScanNum();

        networkMonitor();

    }

    /**
     * Preloads native, rewarded and banner ads only when "is_sub" is false; analytics collection
     * is enabled in both cases.
     */
    private void initOverSeasPlatform() {
        if(!SPStaticUtils.getBoolean("is_sub", false)){
            AdmobManager.getInstance(this).getNativeAd(AdConstact.AD_NATIVE_AD_UNIT_ID, null);
            AdmobManager.getInstance(this).getRewardedAd(AdConstact.AD_REWARDED_AD_UNIT_ID, null);
            AdmobManager.getInstance(this).getBannerAd(AdConstact.AD_BANNER_AD_UNIT_ID, null);
        }
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
    }

    private void initScanNum() {
        // Seeds "network_time" with the device clock on first launch, so the comparison below
        // always has a nonzero value to use.
        if (SPStaticUtils.getLong("network_time", 0) == 0) {
            SPStaticUtils.put("network_time", System.currentTimeMillis());
        }

        int lastScanNum = SPStaticUtils.getInt("last_scan_num", 5);
        long todayFirstTime = SPStaticUtils.getLong("today_first_time", 0);
        // If both values are still at their defaults (5 scans, no stamp), no quota state has been
        // saved yet and only the stamp is written. Otherwise, for example last_scan_num 2 with an
        // older stamp, a false result from Tools.isSameData restores the count to 5 and restamps
        // it to now.
        if (lastScanNum != 5 || todayFirstTime != 0) {
            if (!Tools.isSameData(todayFirstTime, SPStaticUtils.getLong("network_time", System.currentTimeMillis()))) {
                SPStaticUtils.put("last_scan_num", 5);
                SPStaticUtils.put("today_first_time", System.currentTimeMillis());
            }
        } else {
            SPStaticUtils.put("today_first_time", System.currentTimeMillis());
        }
    }

    private void networkMonitor() {
        NetworkCallbackImpl networkCallback = new NetworkCallbackImpl();
        NetworkRequest request = new NetworkRequest.Builder().build();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, in which case no callback is registered and
        // connectivity changes go unobserved.
        if (cm != null) {
            cm.registerNetworkCallback(request, networkCallback);
        }
    }
}
