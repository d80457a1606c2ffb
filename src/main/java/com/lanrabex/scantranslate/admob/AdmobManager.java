/*
 * Hands out banner, native and rewarded ads through one shared instance that keeps a repository
 * per ad unit ID, in a separate map for each format. A get call does one of two things. If no
 * repository exists for the ID, it creates one, registers the listener and starts the first load.
 * Otherwise it polls a queued ad and passes it straight to onNativeAdLoaded, or registers the
 * listener when nothing is queued. The get methods are synchronized, so a map check and the create
 * that follows cannot interleave with another get call.
 */
package com.lanrabex.scantranslate.admob;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

/**
 * 广告加载工具类
 */
public class AdmobManager {
    /**
     * 广告最大重试数
     */
    public static final int RETRY_MAX_COUNT = 3;

    private static AdmobManager mInstance;

    /**
     * Every repository loads with this context: the one passed to the first getInstance call,
     * because later calls return the existing instance and ignore their own argument.
     */
    private final Context mContext;
    /**
     * Keys are ad unit ID strings, so two callers with the same ID share one queue of ads and one
     * in-flight load.
     */
    private final HashMap<String, RewardedAdRepository> rewardedAdRepoMap = new HashMap<>();
    private final HashMap<String, NativeAdRepository> nativeAdRepoMap = new HashMap<>();
    private final HashMap<String, BannerAdRepository> bannerAdRepoMap = new HashMap<>();

    private AdmobManager(Context context) {
        this.mContext = context;
    }

    /**
     * 获取单例实例
     */
    public static AdmobManager getInstance(Context context) {

        LogUtils.v("这里获取实例加载广告咯" + context);

        if (mInstance == null) {
            synchronized (AdmobManager.class) {
                if (mInstance == null) {
                    mInstance = new AdmobManager(context);
                }
            }
        }
        return mInstance;
    }

    public synchronized void getBannerAd(String adId, AdLoadListener<AdView> adLoadListener) {
        // A null or empty ID returns without any callback, so the listener never hears back.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        BannerAdRepository adRepository = bannerAdRepoMap.get(adId);
        if (adRepository == null) {
            BannerAdRepository bannerAdRepository = new BannerAdRepository(adId);
            // The listener is added before getAd, so the load that getAd starts on the new, empty
            // queue delivers its banner to this listener.
            bannerAdRepository.addLoadListener(adLoadListener);
            bannerAdRepository.getAd(mContext);
            bannerAdRepoMap.put(adId, bannerAdRepository);
        } else {
            // Polls the oldest queued banner and, as a side effect, asks the repository to start a
            // refill load.
            AdView nativeAd = adRepository.getAd(mContext);
            if (nativeAd != null) {
                adLoadListener.onNativeAdLoaded(nativeAd);
            } else {
                adRepository.addLoadListener(adLoadListener);
            }
        }
    }

    public synchronized void getNativeAd(String adId, AdLoadListener<NativeAd> adLoadListener) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        NativeAdRepository adRepository = nativeAdRepoMap.get(adId);
        if (adRepository == null) {
            NativeAdRepository nativeAdRepository = new NativeAdRepository(adId);
            nativeAdRepository.addLoadListener(adLoadListener);
            nativeAdRepository.getAd(mContext);
            nativeAdRepoMap.put(adId, nativeAdRepository);
        } else {
            NativeAd nativeAd = adRepository.getAd(mContext);
            if (nativeAd != null) {
                adLoadListener.onNativeAdLoaded(nativeAd);
            } else {
                adRepository.addLoadListener(adLoadListener);
            }
        }
    }

    public synchronized void getRewardedAd(String adId, AdLoadListener<RewardedAd> adLoadListener) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        RewardedAdRepository adRepository = rewardedAdRepoMap.get(adId);
        if (adRepository == null) {
            RewardedAdRepository repository = new RewardedAdRepository(adId);
            repository.addLoadListener(adLoadListener);
            // A new rewarded repository is loaded directly, since its queue is known to be empty.
            repository.loadAds(mContext);
            rewardedAdRepoMap.put(adId, repository);
        } else {
            RewardedAd ad = adRepository.getAd(mContext);
            // A null listener goes to addLoadListener, which discards it; with no ad queued, a
            // real listener waits for the next successful load.
            if (ad == null || adLoadListener == null) {
                adRepository.addLoadListener(adLoadListener);
            } else {
                adLoadListener.onNativeAdLoaded(ad);
            }
        }
    }

    /**
     * 关闭并清空队列数据
     */
    public void release() {
        // Only the rewarded and native maps are emptied, so the next get call for those IDs builds
        // a fresh repository that starts its own load.
        rewardedAdRepoMap.clear();
        nativeAdRepoMap.clear();
    }

    /**
     * 移除前当前的广告监听接口
     *
     * @param adId                 广告id
     */
    public void removeNativeAdLoadListener(String adId, AdLoadListener adLoadListener) {
        // Nothing is removed for an empty ID or a null listener.
        if (TextUtils.isEmpty(adId) || adLoadListener == null) {
            return;
        }
        // The map searched is the one that holds a repository for this ad unit ID.
        if( bannerAdRepoMap.containsKey(adId)){
            BannerAdRepository nativeAdLoadListener = bannerAdRepoMap.get(adId);
            if (nativeAdLoadListener != null) {
                nativeAdLoadListener.removeLoadListener(adLoadListener);
            }
        }else if(nativeAdRepoMap.containsKey(adId)){
            NativeAdRepository nativeAdLoadListener = nativeAdRepoMap.get(adId);
            if (nativeAdLoadListener != null) {
                nativeAdLoadListener.removeLoadListener(adLoadListener);
            }
        }else if(rewardedAdRepoMap.containsKey(adId)){
            RewardedAdRepository nativeAdLoadListener = rewardedAdRepoMap.get(adId);
            if (nativeAdLoadListener != null) {
                nativeAdLoadListener.removeLoadListener(adLoadListener);
            }
        }
    }
}
