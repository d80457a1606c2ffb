package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in (see com.mopub.common.MoPubReward): a rewarded ad loads at once; showing it plays it to
 * the end: started, completed with its reward, closed, each on the main thread.
 */
public class MoPubRewardedAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> loaded = new HashSet<>();
    private static MoPubRewardedAdListener listener;

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    public static void loadRewardedAd(String adUnitId) {
        MAIN.post(() -> {
            loaded.add(adUnitId);
            listener.onRewardedAdLoadSuccess(adUnitId);
        });
    }

    public static boolean hasRewardedAd(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedAd(String adUnitId) {
        MoPubRewardedAdListener target = listener;
        if (!loaded.remove(adUnitId)) {
            MAIN.post(() -> target.onRewardedAdShowError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE));
            return;
        }
        MAIN.post(() -> target.onRewardedAdStarted(adUnitId));
        MAIN.post(() -> target.onRewardedAdCompleted(Collections.singleton(adUnitId), new MoPubReward()));
        MAIN.post(() -> target.onRewardedAdClosed(adUnitId));
    }
}
