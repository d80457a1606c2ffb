package com.mopub.mobileads;

/** Stand-in (see com.mopub.common.MoPubReward): why an ad failed. */
public enum MoPubErrorCode {
    VIDEO_NOT_AVAILABLE
}
