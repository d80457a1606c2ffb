package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in (see AdRequest): a banner's size. */
public class AdSize {
    final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
