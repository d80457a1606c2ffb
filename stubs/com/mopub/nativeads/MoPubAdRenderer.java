package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in (see com.mopub.common.MoPubReward): renders a native ad into its binder's layout. Every
 * network's renderer draws the stand-in's placeholder ad the same way: its title, text and call to
 * action in the bound text views, solid colours in its icon and main image.
 */
public abstract class MoPubAdRenderer {
    private final ViewBinder binder;

    MoPubAdRenderer(ViewBinder binder) {
        this.binder = binder;
    }

    View render(Context context, ViewGroup parent, NativeAd ad) {
        View view = LayoutInflater.from(context).inflate(binder.layoutId, parent, false);
        ((TextView) view.findViewById(binder.titleId)).setText(ad.title);
        ((TextView) view.findViewById(binder.textId)).setText(ad.text);
        ((TextView) view.findViewById(binder.callToActionId)).setText(ad.callToAction);
        view.findViewById(binder.iconImageId).setBackgroundColor(0xFF1E88E5);
        view.findViewById(binder.mainImageId).setBackgroundColor(0xFFB0BEC5);
        return view;
    }
}
