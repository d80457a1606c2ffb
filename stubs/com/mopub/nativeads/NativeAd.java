package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in (see com.mopub.common.MoPubReward): a placeholder native ad, drawn by the renderer it
 * was loaded with. It counts an impression when its view is first attached, and a click on it.
 */
public class NativeAd {
    final String title = "Placeholder ad";
    final String text = "An ad would be shown here.";
    final String callToAction = "Learn more";
    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener eventListener;

    NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        eventListener = listener;
    }

    View createAdView(Context context, ViewGroup parent) {
        View view = renderer.render(context, parent, this);
        view.setOnClickListener(v -> eventListener.onClick(v));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                eventListener.onImpression(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
