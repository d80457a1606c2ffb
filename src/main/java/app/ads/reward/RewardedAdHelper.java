/*
 * Wraps MoPub's static rewarded-ad calls around the reward unit id from AppHolder's configuration,
 * so AppHolder.init must have run first.
 */
package app.ads.reward;

import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;

import app.ads.AppHolder;

/**
 * Loads and shows the rewarded video of the configured reward unit.
 */
public class RewardedAdHelper {
    public static void load(MoPubRewardedAdListener listener) {
        // The listener is set before loading so it receives this load's outcome.
        MoPubRewardedAds.setRewardedAdListener(listener);
        MoPubRewardedAds.loadRewardedAd(AppHolder.getInstance().adConfig.rewardUnitId);
    }

    public static void show() {
        String adUnitId = AppHolder.getInstance().adConfig.rewardUnitId;
        // Showing does nothing when no ad has loaded yet for the unit.
        if (MoPubRewardedAds.hasRewardedAd(adUnitId)) {
            MoPubRewardedAds.showRewardedAd(adUnitId);
        }
    }
}
