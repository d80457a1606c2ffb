package com.lanrabex.scantranslate.admob;

import android.content.Context;

import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.r;
import com.google.android.gms.ads.a0.b_2;
import com.google.android.gms.ads.a0.c_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.k;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * By default preloads one rewarded ad per ad unit ID. preloadCount can be changed through
 * setPreloadCount.
 */
public class RewardedAdRepository {

    private static String TAG = "RewardedAdRepository";
    LinkedList<b_2> rewardAdList = new LinkedList<>();
    boolean isLoading = false;
    List<AdLoadListener<b_2>> loadListenerList = new ArrayList<>();
    private String adId;
    private int preloadCount = 1;
    private int retryCount = 0;


    public RewardedAdRepository(String adId) {
        this.adId = adId;
    }

    private void adLoaded(Context context) {
        if (rewardAdList.size() >= preloadCount || retryCount > 3) {
            //已加载足够或超过重试次数，停止加载
            isLoading = false;
            // The listener list is cleared only when an ad is queued.
            if (rewardAdList.size() > 0) {
                loadListenerList.clear();
            }
            return;
        }
        isLoading = false;
        loadAds(context);
    }


    public void addLoadListener(AdLoadListener<b_2> adLoadListener) {
        if (adLoadListener == null) {
            return;
        }
        if (!loadListenerList.contains(adLoadListener)) {
            loadListenerList.add(adLoadListener);
        }
    }

    public b_2 getAd(Context context) {
        b_2 nativeAd = rewardAdList.poll();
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
        // With preloadCount 1, a load starts only when no load is in flight and at most 1 ad is
        // queued. adLoaded stops refilling once 1 ad is queued.
        if (isLoading || rewardAdList.size() > preloadCount) {
            r.J(TAG, "不需要进行加载广告");
            return;
        }
        isLoading = true;
        b_2.a(context, adId,
                new f_2.a().c(), new c_2() {
                    @Override
                    public void onAdLoaded(b_2 rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        r.J(TAG, "广告加载成功");
                        retryCount = 0;
                        rewardAdList.add(rewardedAd);
                        // Each waiting listener takes an ad through getAd and is removed. The
                        // refill inside getAd is skipped while isLoading is still true.
                        for (Iterator<AdLoadListener<b_2>> iterator = loadListenerList.iterator(); iterator.hasNext(); ) {
                            AdLoadListener<b_2> adLoadListener = iterator.next();
                            b_2 nativeAd1 = getAd(context);
                            adLoadListener.onNativeAdLoaded(nativeAd1);
                            iterator.remove();
                        }
                        FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "video");
                        adLoaded(context);
                    }


                    @Override
                    public void onAdFailedToLoad(k loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        r.J(TAG, "广告加载失败" + loadAdError.g().toString());
                        // Every waiting listener gets the failure once and is removed, so retries
                        // only serve listeners added afterwards.
                        for (Iterator<AdLoadListener<b_2>> iterator = loadListenerList.iterator(); iterator.hasNext(); ) {
                            AdLoadListener<b_2> adLoadListener = iterator.next();
                            adLoadListener.onAdFailedToLoad(loadAdError.d());
                            iterator.remove();
                        }
                        // Counted after notifying. The fourth failure in a row (retryCount 4) ends
                        // retries until getAd is called again.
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

    /**
     * No range check: 0 or below makes adLoaded stop on every call, so only getAd starts new
     * loads.
     */
    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }
}
