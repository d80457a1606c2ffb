package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in (see AdRequest): a banner's size; the placeholder banner takes the size of its view. */
public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
