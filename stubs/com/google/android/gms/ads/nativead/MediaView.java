package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Stand-in (see com.google.android.gms.ads.AdRequest): shows an ad's media, a grey still. */
public class MediaView extends FrameLayout {
    private final ImageView still;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        still = new ImageView(context);
        addView(still, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Ignores the content and paints the still grey, where the SDK shows the ad's image or video.
     */
    public void setMediaContent(MediaContent mediaContent) {
        still.setBackgroundColor(0xFFB0BEC5);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        still.setScaleType(scaleType);
    }
}
