/*
 * Keeps loaded adaptive banner AdViews queued for one ad unit ID and serves them first in, first
 * out. Only one request runs at a time, guarded by isLoading. When a request succeeds, the banner
 * is queued and handed to waiting listeners through getAd, and adLoaded then decides whether to
 * load again. A failure bumps retryCount and goes through the same adLoaded check, so loading
 * continues until three banners are queued or the retries run out. Load results, impressions and
 * opens are also logged as analytics events.
 */
package com.lanrabex.scantranslate.admob;

import android.content.Context;

import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BannerAdRepository {

    private static String TAG = "BannerAdRepository";
    LinkedList<AdView> bannerAdList = new LinkedList<>();
    boolean isLoading = false;
    List<AdLoadListener<AdView>> loadListeners = new ArrayList<>();
    private String adId;
    private final int preloadCount = 3;
    private int retryCount = 0;

    public BannerAdRepository(String adId) {
        this.adId = adId;
    }

    private void adLoaded(Context context) {
        // Stops at three queued banners or once retryCount exceeds 3: failures 1 to 3 each trigger
        // another request, and the fourth failure in a row ends loading. Stopping also drops every
        // waiting listener without giving it a callback.
        if (bannerAdList.size() >= preloadCount || retryCount > AdmobManager.RETRY_MAX_COUNT) {
            //已加载足够或超过重试次数，停止加载
            isLoading = false;
            loadListeners.clear();
            return;
        }
        // isLoading is cleared first; otherwise loadAds would treat the finished request as still
        // running and return.
        isLoading = false;
        loadAds(context);
    }

    public void addLoadListener(AdLoadListener<AdView> adLoadListener) {
        if (adLoadListener == null) {
            return;
        }
        loadListeners.add(adLoadListener);
    }

    public synchronized AdView getAd(Context context) {
        // poll returns null on an empty queue; the loadAds call after it starts a refill and does
        // nothing while a request is already out.
        AdView nativeAd = bannerAdList.poll();
        LogUtils.v("这里获取走了一个广告" + nativeAd + "当前广告个数" + bannerAdList.size() + "是否正在加载" + isLoading);
        loadAds(context);
        return nativeAd;
    }

    private synchronized void loadAds(Context context) {
        if (isLoading || bannerAdList.size() > preloadCount) {
            return;
        }
        isLoading = true;
        // A fresh AdView is created for each request and queued only if it loads; a failed one is
        // simply dropped.
        AdView mAdView = new AdView(context);
        // Width in dp is pixel width over density, truncated: 1080 px at density 2.75 gives 392.
        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity())));
        mAdView.setAdUnitId(adId);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                LogUtils.v(TAG, "在为广告记录点击时调用");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                LogUtils.v(TAG, "当用户点击广告后即将返回应用程序时调用。");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                //失败后重试
                retryCount++;
                adLoaded(context);
                LogUtils.v(TAG, "在广告请求失败时调用" + loadAdError.getCode() + "  message:" + loadAdError.getMessage() + "  info:" + loadAdError.getResponseInfo().toString());
                FirebaseAnalyticsUtil.scanCodeResult("AD_pull_fail", "banner");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                FirebaseAnalyticsUtil.scanCodeResult("AD_show", "banner");
                LogUtils.v(TAG, "在记录广告展示时调用。Google 横幅广告和原生广告会调用此方法。");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                retryCount = 0;
                bannerAdList.add(mAdView);
                // Listeners are served while a banner is queued; the rest wait for the next load.
                for (Iterator<AdLoadListener<AdView>> iterator = loadListeners.iterator(); iterator.hasNext() && !bannerAdList.isEmpty(); ) {
                    AdLoadListener<AdView> adLoadListener = iterator.next();
                    // getAd's refill does nothing here because isLoading is still true; adLoaded
                    // below decides about the next load.
                    AdView nativeAd1 = getAd(context);
                    adLoadListener.onNativeAdLoaded(nativeAd1);
                    iterator.remove();
                }
                adLoaded(context);
                FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "banner");
                LogUtils.v(TAG, "收到广告时调用。");

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                FirebaseAnalyticsUtil.scanCodeResult("AD_click", "banner");
                LogUtils.v(TAG, "当广告打开覆盖屏幕的叠加层时调用。");
            }
        });
    }

    public boolean isReady() {
        return bannerAdList.size() > 0;
    }


    public void removeLoadListener(AdLoadListener<AdView> adLoadListener) {
        if (adLoadListener == null) {
            return;
        }
        if (loadListeners.contains(adLoadListener)) {
            loadListeners.remove(adLoadListener);
        }

    }
}
