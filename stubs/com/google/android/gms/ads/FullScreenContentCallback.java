package com.google.android.gms.ads;

/** Stand-in (see AdRequest): told when a full-screen ad shows and when it is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
