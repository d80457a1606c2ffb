package com.mopub.common;

/**
 * Stand-in for the MoPub SDK (com.mopub), whose ad servers closed; ad services are not rebuilt
 * here. The stand-in loads plain placeholder ads at once and calls back as the app relies on.
 * This is the reward a completed rewarded video earns.
 */
public class MoPubReward {
}
