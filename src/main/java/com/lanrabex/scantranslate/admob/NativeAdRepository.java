/*
 * Keeps loaded NativeAd objects queued for one ad unit ID, building a new AdLoader that requests a
 * single ad each time loadAds runs. One request runs at a time under isLoading. An arrived ad is
 * queued and handed to waiting listeners, and adLoaded then decides whether to load again. A
 * failure notifies every waiting listener, bumps retryCount and goes through the same check, so
 * loading goes on until three ads are queued or four consecutive requests have failed. Click,
 * close, impression, open and loaded events from the SDK are forwarded to every listener still
 * registered, which excludes those already given an ad.
 */
package com.lanrabex.scantranslate.admob;

import android.content.Context;
import android.util.Log;

import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.VideoOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class NativeAdRepository {


    LinkedList<NativeAd> nativeAdList = new LinkedList<>();
    boolean isLoading = false;
    int loadingCount = 0;
    List<AdLoadListener<NativeAd>> loadListenerList = new ArrayList<>();
    private String adId;
    private int preloadCount = 3;
    private int retryCount = 0;

    public NativeAdRepository(String adId) {
        this.adId = adId;
    }

    private void adLoaded(Context context) {
        // Stops once three ads are queued or retryCount reaches 4, and drops the listeners still
        // waiting, which then get no further callback.
        if (nativeAdList.size() >= preloadCount || retryCount > AdmobManager.RETRY_MAX_COUNT) {
            //已加载足够或超过重试次数，停止加载
            isLoading = false;
            loadListenerList.clear();
            return;
        }
        isLoading = false;
        loadAds(context);
    }

    public void addLoadListener(AdLoadListener<NativeAd> adLoadListener) {
        if (adLoadListener == null) {
            return;
        }
        // Without this check, a listener registered twice would be served two ads from one queue.
        if (!loadListenerList.contains(adLoadListener)) {
            loadListenerList.add(adLoadListener);
        }

    }

    public NativeAd getAd(Context context) {
        // Returns the oldest ad, or null when none is queued, and starts a refill that is skipped
        // while a request is in flight.
        NativeAd nativeAd = nativeAdList.poll();
        loadAds(context);
        return nativeAd;
    }

    public boolean isReady() {
        return nativeAdList.size() > 0;
    }

    public void loadAds(Context context) {
        // Only a queue of more than three ads blocks a load, so a direct call with exactly three
        // queued still sends a request.
        if (isLoading || nativeAdList.size() > preloadCount) {
            Log.v("NativeAdRepository", "不需要进行加载广告");
            return;
        }
        LogUtils.v("这里加载几次了" + nativeAdList.size() + "是否正在加载" + isLoading);
        isLoading = true;
        // A new loader and new listeners are built per request, each holding the context passed to
        // this call for use in its retries.
        AdLoader.Builder builder = (new AdLoader.Builder(context, adId))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        for (AdLoadListener<NativeAd> itemCallback : loadListenerList) {
                            itemCallback.onAdClicked();
                        }
                        FirebaseAnalyticsUtil.scanCodeResult("AD_click", "native");
                        Log.v("NativeAdRepository", "在为广告记录点击时调用");

                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        for (AdLoadListener<NativeAd> itemCallback : loadListenerList) {
                            itemCallback.onAdClosed();
                        }
                        Log.v("NativeAdRepository", "当用户点击广告后即将返回应用程序时调用。");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        isLoading = false;
                        retryCount++;
                        // Listeners that are told of a failure stay registered, so they can still
                        // receive an ad from a later retry or from a request started by another
                        // get call.
                        for (AdLoadListener<NativeAd> itemCallback : loadListenerList) {
                            itemCallback.onAdFailedToLoad(loadAdError.getMessage());
                        }
                        adLoaded(context);
                        Log.v("NativeAdRepository", "在广告请求失败时调用" + loadAdError.getCode() + "  message:" + loadAdError.getMessage() + "  info:" + loadAdError.getResponseInfo().toString());
                        FirebaseAnalyticsUtil.scanCodeResult("AD_pull_fail", "native");

                    }


                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        for (AdLoadListener<NativeAd> adLoadListener : loadListenerList) {
                            adLoadListener.onAdImpression();
                        }
                        FirebaseAnalyticsUtil.scanCodeResult("AD_show", "native");
                        Log.v("NativeAdRepository", "在记录广告展示时调用。Google 横幅广告和原生广告会调用此方法。");

                    }

                    @Override
                    public void onAdLoaded() {
                        // This SDK callback carries no ad; the ad itself arrives through the
                        // forNativeAd listener below.
                        super.onAdLoaded();
                        for (AdLoadListener<NativeAd> itemCallback : loadListenerList) {
                            itemCallback.onAdLoaded();
                        }
                        Log.v("NativeAdRepository", "收到广告时调用。onAdLoaded");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        for (AdLoadListener<NativeAd> adLoadListener : loadListenerList) {
                            adLoadListener.onAdOpened();
                        }
                        Log.v("NativeAdRepository", "当广告打开覆盖屏幕的叠加层时调用。");
                    }
                });

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Queued first; a waiting listener takes it from the queue and is removed, so the
                // ad is handed out once.
                nativeAdList.add(nativeAd);
                // A success resets the consecutive-failure count that adLoaded checks against the
                // limit.
                retryCount = 0;
                for (Iterator<AdLoadListener<NativeAd>> iterator = loadListenerList.iterator(); iterator.hasNext() && !nativeAdList.isEmpty(); ) {
                    AdLoadListener<NativeAd> itemCallback = iterator.next();
                    if(itemCallback!=null){
                        itemCallback.onNativeAdLoaded(nativeAdList.poll());
                    }
                    iterator.remove();
                }
                FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "native");
                Log.v("NativeAdRepository", "收到广告时调用。");
                // Runs after delivery, so the queue size it checks reflects ads already handed
                // out: if a listener took the only ad, the size is 0 and another load starts.
                adLoaded(context);
            }
        });
        VideoOptions videoOptions = (new VideoOptions.Builder())
                .setStartMuted(true)
                .build();
        NativeAdOptions.Builder optionsBuilder = (new NativeAdOptions.Builder())
                .setVideoOptions(videoOptions)
                .setMediaAspectRatio(2)
                .setAdChoicesPlacement(3);
        builder.withNativeAdOptions(optionsBuilder.build());
        AdLoader adLoader = builder.build();
        loadingCount = preloadCount - nativeAdList.size();
        // Each request asks the SDK for one ad, so filling the queue takes one onNativeAdLoaded
        // and adLoaded round per ad.
        adLoader.loadAds(new AdManagerAdRequest.Builder().build(), 1);

    }


    public void removeLoadListener(AdLoadListener<NativeAd> adLoadListener) {
        // If a listener is removed before its ad arrives, that ad stays queued for the next getAd.
        if (loadListenerList.contains(adLoadListener)) {
            loadListenerList.remove(adLoadListener);
        }

    }

}
