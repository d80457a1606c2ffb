package com.google.android.gms.ads;

/** Stand-in (see AdRequest): why an ad failed to load. The stand-in's loads never fail. */
public class LoadAdError {
    public int getCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }

    public Object getResponseInfo() {
        return "";
    }
}
