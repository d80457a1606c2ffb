package com.mopub.nativeads;

/** Stand-in (see com.mopub.common.MoPubReward): why a native ad failed. */
public enum NativeErrorCode {
    NATIVE_RENDERER_CONFIGURATION_ERROR
}
