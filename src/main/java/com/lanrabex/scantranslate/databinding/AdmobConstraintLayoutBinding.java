/*
 * View binding for the admob_constraint_layout layout, whose root must be a NativeAdView. It
 * requires eight child views: an ImageView, four TextViews, a Button, a LinearLayout and a
 * MediaView. inflate builds the view tree without attaching it, optionally adds it to the parent,
 * then passes it to bind. bind resolves each id in a fixed order and returns a binding only when
 * all eight are found; otherwise it throws.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobConstraintLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned as NativeAdView by getRoot, so callers get the ad container type
     * without casting.
     */
    private final NativeAdView rootView;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final LinearLayout adChoicesContainer;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final TextView adNotificationView;
    public final TextView tvRemoveAds;

    private AdmobConstraintLayoutBinding(NativeAdView rootView,
        ImageView adAppIcon, TextView adBody, Button adCallToAction,
        LinearLayout adChoicesContainer, TextView adHeadline,
        MediaView adMedia, TextView adNotificationView,
        TextView tvRemoveAds) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adChoicesContainer = adChoicesContainer;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adNotificationView = adNotificationView;
        this.tvRemoveAds = tvRemoveAds;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout_ params are not applied, so the caller must supply
     * params when adding the root to a view tree.
     */
    public static AdmobConstraintLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdmobConstraintLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the returned view is the inflated root itself rather
        // than parent; attaching is done just below.
        View root = inflater.inflate(R.layout.admob_constraint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdmobConstraintLayoutBinding bind(View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the id that failed,
        // skipping all later lookups.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = rootView.findViewById(id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = rootView.findViewById(id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            Button adCallToAction = rootView.findViewById(id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = rootView.findViewById(id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = rootView.findViewById(id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_notification_view;
            TextView adNotificationView = rootView.findViewById(id);
            if (adNotificationView == null) {
                break missingId;
            }

            id = R.id.tv_remove_ads;
            TextView tvRemoveAds = rootView.findViewById(id);
            if (tvRemoveAds == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a NativeAdView,
            // even when all eight children exist.
            return new AdmobConstraintLayoutBinding((NativeAdView) rootView, adAppIcon, adBody,
                adCallToAction, adChoicesContainer, adHeadline, adMedia, adNotificationView,
                tvRemoveAds);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, a missing ad_media reports the ad_media entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
