/*
 * View binding for the ad_mobview layout, whose root must be a NativeAdView holding an ImageView
 * and two TextViews. Both inflate overloads inflate without attaching and hand the root to bind.
 * bind looks up each required child by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdMobviewBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final ImageView adAppIcon;
    public final TextView adHeadline;
    public final TextView tvRemoveAds;

    private AdMobviewBinding(NativeAdView rootView, ImageView adAppIcon,
        TextView adHeadline, TextView tvRemoveAds) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adHeadline = adHeadline;
        this.tvRemoveAds = tvRemoveAds;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    public static AdMobviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdMobviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false uses parent only for layout params, and the view is
        // then added by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ad_mobview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdMobviewBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so breaking out leaves it at the missing one; for
        // example, if ad_headline is absent, the message carries ad_headline's resource name.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = rootView.findViewById(id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.tv_remove_ads;
            TextView tvRemoveAds = rootView.findViewById(id);
            if (tvRemoveAds == null) {
                break missingId;
            }

            return new AdMobviewBinding((NativeAdView) rootView, adAppIcon, adHeadline, tvRemoveAds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
