package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve
 * in a usable form; ad services are not rebuilt here. Loads succeed at once, on the main thread,
 * with placeholder content. This is an ad request; it carries nothing.
 */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
