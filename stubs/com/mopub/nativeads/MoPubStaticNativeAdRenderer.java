package com.mopub.nativeads;

/** Stand-in (see MoPubAdRenderer): MoPub's own native ads. */
public class MoPubStaticNativeAdRenderer extends MoPubAdRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        super(binder);
    }
}
