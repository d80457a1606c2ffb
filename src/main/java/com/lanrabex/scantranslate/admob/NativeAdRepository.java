package com.lanrabex.scantranslate.admob;

import android.content.Context;
import android.util.Log;

import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.r;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.nativead.a;
import com.google.android.gms.ads.nativead.b_2;
import com.google.android.gms.ads.u;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Queue of loaded native ads for one ad unit ID. Listeners stay registered after a delivery and
 * receive every load, click, impression and close event. Each loaded ad is both queued and passed
 * to every listener.
 */
public class NativeAdRepository {


    LinkedList<a> nativeAdList = new LinkedList<>();
    boolean isLoading = false;
    int loadingCount = 0;
    List<AdLoadListener<a>> loadListenerList = new ArrayList<>();
    private String adId;
    private int preloadCount = 3;
    private int retryCount = 0;

    public NativeAdRepository(String adId) {
        this.adId = adId;
    }

    /**
     * Stops once 3 ads are queued or after the fourth failure in a row. The listener list is
     * cleared in either case.
     */
    private void adLoaded(Context context) {
        if (nativeAdList.size() >= preloadCount || retryCount > 3) {
            //已加载足够或超过重试次数，停止加载
            isLoading = false;
            loadListenerList.clear();
            return;
        }
        isLoading = false;
        loadAds(context);
    }

    public void addLoadListener(AdLoadListener<a> adLoadListener) {
        if (adLoadListener == null) {
            return;
        }
        // Duplicates are ignored, so a listener is called once per event.
        if (!loadListenerList.contains(adLoadListener)) {
            loadListenerList.add(adLoadListener);
        }

    }

    /**
     * Returns null when the queue is empty. Either way, a refill is attempted.
     */
    public a getAd(Context context) {
        a nativeAd = nativeAdList.poll();
        loadAds(context);
        return nativeAd;
    }

    public boolean isReady() {
        return nativeAdList.size() > 0;
    }

    public void loadAds(Context context) {
        if (isLoading || nativeAdList.size() > preloadCount) {
            Log.v("NativeAdRepository", "不需要进行加载广告");
            return;
        }
        r.J("这里加载几次了" + nativeAdList.size() + "是否正在加载" + isLoading);
        isLoading = true;
        e_2.a builder = (new e_2.a(context, adId))
                .e(new c_2() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        for (AdLoadListener<a> itemCallback : loadListenerList) {
                            itemCallback.onAdClicked();
                        }
                        FirebaseAnalyticsUtil.scanCodeResult("AD_click", "native");
                        Log.v("NativeAdRepository", "在为广告记录点击时调用");

                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        for (AdLoadListener<a> itemCallback : loadListenerList) {
                            itemCallback.onAdClosed();
                        }
                        Log.v("NativeAdRepository", "当用户点击广告后即将返回应用程序时调用。");
                    }

                    @Override
                    public void onAdFailedToLoad(k loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Each failure passes the error message to every listener. After the
                        // fourth failure in a row, adLoaded stops retrying and drops the
                        // listeners.
                        isLoading = false;
                        retryCount++;
                        for (AdLoadListener<a> itemCallback : loadListenerList) {
                            itemCallback.onAdFailedToLoad(loadAdError.d());
                        }
                        adLoaded(context);
                        Log.v("NativeAdRepository", "在广告请求失败时调用" + loadAdError.c() + "  message:" + loadAdError.d() + "  info:" + loadAdError.g().toString());
                        FirebaseAnalyticsUtil.scanCodeResult("AD_pull_fail", "native");

                    }


                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        for (AdLoadListener<a> adLoadListener : loadListenerList) {
                            adLoadListener.onAdImpression();
                        }
                        FirebaseAnalyticsUtil.scanCodeResult("AD_show", "native");
                        Log.v("NativeAdRepository", "在记录广告展示时调用。Google 横幅广告和原生广告会调用此方法。");

                    }

                    // Only notifies listeners; the ad object itself arrives through
                    // onNativeAdLoaded below.
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        for (AdLoadListener<a> itemCallback : loadListenerList) {
                            itemCallback.onAdLoaded();
                        }
                        Log.v("NativeAdRepository", "收到广告时调用。onAdLoaded");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        for (AdLoadListener<a> adLoadListener : loadListenerList) {
                            adLoadListener.onAdOpened();
                        }
                        Log.v("NativeAdRepository", "当广告打开覆盖屏幕的叠加层时调用。");
                    }
                });

        builder.c(new a.c_2() {
            @Override
            public void onNativeAdLoaded(a nativeAd) {
                // Queued before the listeners are told, so isReady() is already true inside their
                // callbacks. The same ad stays in the queue after it is passed to them.
                nativeAdList.add(nativeAd);
                retryCount = 0;
                for (AdLoadListener<a> itemCallback : loadListenerList) {
                    if(itemCallback!=null){
                        itemCallback.onNativeAdLoaded(nativeAd);
                    }

                }
                FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "native");
                Log.v("NativeAdRepository", "收到广告时调用。");
                // Runs last, so when this ad makes 3 queued, the listeners are cleared only after
                // they have been notified.
                adLoaded(context);
            }
        });
        u videoOptions = (new u.a())
                .b(true)
                .a();
        b_2.a optionsBuilder = (new b_2.a())
                .g(videoOptions)
                .c(2)
                .b(3);
        // The options have to be set before builder.a() builds the loader.
        builder.g(optionsBuilder.a());
        e_2 adLoader = builder.a();
        loadingCount = preloadCount - nativeAdList.size();
        adLoader.b(new com.google.android.gms.ads.admanager.a.a_2().c(), 1);

    }


    public void removeLoadListener(AdLoadListener<a> adLoadListener) {
        if (loadListenerList.contains(adLoadListener)) {
            loadListenerList.remove(adLoadListener);
        }

    }

}
