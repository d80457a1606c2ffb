package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** Stand-in (see com.google.android.gms.ads.AdRequest): a placeholder native ad. */
public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();
    private final Image icon = new Image();

    /**
     * Headline, body and call to action are fixed texts, not those of a served ad.
     */
    public String getHeadline() {
        return "Placeholder ad";
    }

    public String getBody() {
        return "An ad would be shown here.";
    }

    public String getCallToAction() {
        return "Learn more";
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
    }

    /** The ad's icon: a solid colour. */
    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(0xFF1E88E5);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
