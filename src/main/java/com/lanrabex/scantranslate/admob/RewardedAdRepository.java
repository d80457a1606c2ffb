/*
 * Keeps loaded RewardedAd objects queued for one ad unit ID, one by default, and loads them one
 * request at a time through RewardedAd.load. On success the ad is queued and handed to waiting
 * listeners, and adLoaded decides whether to load again. On failure every waiting listener is told
 * and removed, then the same check decides whether to retry. Loading stops once the queue holds
 * preloadCount ads or after four failures in a row.
 */
package com.lanrabex.scantranslate.admob;

import android.content.Context;

import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class RewardedAdRepository {

    private static String TAG = "RewardedAdRepository";
    LinkedList<RewardedAd> rewardAdList = new LinkedList<>();
    boolean isLoading = false;
    List<AdLoadListener<RewardedAd>> loadListenerList = new ArrayList<>();
    private String adId;
    /**
     * Target queue size: loading stops at this many, and setPreloadCount changes it for later
     * checks.
     */
    private int preloadCount = 1;
    private int retryCount = 0;


    public RewardedAdRepository(String adId) {
        this.adId = adId;
    }

    private void adLoaded(Context context) {
        if (rewardAdList.size() >= preloadCount || retryCount > AdmobManager.RETRY_MAX_COUNT) {
            //已加载足够或超过重试次数，停止加载
            isLoading = false;
            // Listeners are dropped only when an ad is queued; with an empty queue they stay
            // registered and can be served by a later load started through getAd.
            if (rewardAdList.size() > 0) {
                loadListenerList.clear();
            }
            return;
        }
        isLoading = false;
        loadAds(context);
    }


    public void addLoadListener(AdLoadListener<RewardedAd> adLoadListener) {
        if (adLoadListener == null) {
            return;
        }
        if (!loadListenerList.contains(adLoadListener)) {
            loadListenerList.add(adLoadListener);
        }
    }

    /**
     * Hands out the oldest ad or null, and starts a refill unless a request is already out.
     */
    public RewardedAd getAd(Context context) {
        RewardedAd nativeAd = rewardAdList.poll();
        loadAds(context);
        return nativeAd;
    }

    public int getPreloadCount() {
        return preloadCount;
    }

    public boolean isReady() {
        return rewardAdList.size() > 0;
    }

    public void loadAds(Context context) {
        // A load is blocked only when more than preloadCount ads are queued, so with the default
        // of 1, a direct call with one ad queued still sends a request.
        if (isLoading || rewardAdList.size() > preloadCount) {
            LogUtils.v(TAG, "不需要进行加载广告");
            return;
        }
        isLoading = true;
        RewardedAd.load(context, adId,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        LogUtils.v(TAG, "广告加载成功");
                        retryCount = 0;
                        rewardAdList.add(rewardedAd);
                        // Each waiting listener takes an ad through getAd and is removed, while an
                        // ad is queued. The refill inside getAd is skipped while isLoading is
                        // still true.
                        for (Iterator<AdLoadListener<RewardedAd>> iterator = loadListenerList.iterator(); iterator.hasNext() && !rewardAdList.isEmpty(); ) {
                            AdLoadListener<RewardedAd> adLoadListener = iterator.next();
                            RewardedAd nativeAd1 = getAd(context);
                            adLoadListener.onNativeAdLoaded(nativeAd1);
                            iterator.remove();
                        }
                        FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "video");
                        // With the default target of 1: if a listener took the ad, the queue is
                        // empty and another load starts; otherwise one ad stays queued and loading
                        // stops.
                        adLoaded(context);
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        LogUtils.v(TAG, "广告加载失败" + loadAdError.getResponseInfo().toString());
                        // Unlike the native queue, a failure removes every waiting listener, so a
                        // caller has to ask again to hear about later loads.
                        for (Iterator<AdLoadListener<RewardedAd>> iterator = loadListenerList.iterator(); iterator.hasNext(); ) {
                            AdLoadListener<RewardedAd> adLoadListener = iterator.next();
                            adLoadListener.onAdFailedToLoad(loadAdError.getMessage());
                            iterator.remove();
                        }
                        // Counted after listeners are notified; with no success in between, the
                        // fourth consecutive failure ends retrying.
                        retryCount++;
                        adLoaded(context);
                        FirebaseAnalyticsUtil.scanCodeResult("AD_pull_fail", "video");
                    }
                });
    }

    public void removeLoadListener(AdLoadListener adLoadListener) {
        if (adLoadListener == null) {
            return;
        }
        if (loadListenerList.contains(adLoadListener)) {
            loadListenerList.remove(adLoadListener);
        }
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }
}
