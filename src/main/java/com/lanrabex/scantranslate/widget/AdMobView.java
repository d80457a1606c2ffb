/*
 * Shows a native AdMob ad inside a FrameLayout. loadNativeAdvance stores the host activity and
 * asks the AdmobManager singleton for an ad through adLoadListener. When an ad arrives, the
 * listener checks the activity, destroys any previous ad and inflates a NativeAdView, which
 * populateNativeAdView binds and makes the only child. releaseAd unregisters the listener and
 * destroys the held ad. loadNativeAdvance must run before an ad is delivered, because the listener
 * reads mActivity.
 */
package com.lanrabex.scantranslate.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.admob.AdConstact;
import com.lanrabex.scantranslate.admob.AdLoadListener;
import com.lanrabex.scantranslate.admob.AdmobManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.VideoController;

import java.util.Locale;

public class AdMobView extends FrameLayout {
    /**
     * Host activity recorded by loadNativeAdvance; the listener uses it to decide whether a
     * delivered ad may still be shown.
     */
    private Activity mActivity;
    /**
     * Ad currently bound to the view; this view destroys it when a newer ad replaces it or when
     * releaseAd runs.
     */
    private NativeAd mNativeAd;

    public AdMobView(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {

    }

    /**
     * Kept in a final field so the instance passed to getNativeAd is the same one later handed to
     * removeNativeAdLoadListener.
     */
    private final AdLoadListener<NativeAd> adLoadListener = new AdLoadListener<NativeAd>() {
        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {
            super.onNativeAdLoaded(nativeAd);
            if (nativeAd == null) {
                return;
            }
            // If the activity is finishing, destroyed or being recreated, the new ad is destroyed
            // at once instead of being attached to its views, and any older ad stays as it is.
            if (mActivity.isDestroyed() || mActivity.isFinishing()
                    || mActivity.isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }
            if (mNativeAd != null) {
                mNativeAd.destroy();
            }
            LogUtils.v("广告展示咯");
            mNativeAd = nativeAd;
            // Inflated with a null root, so the XML root's layout parameters are ignored;
            // populateNativeAdView sets its own before adding the view.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext())
                    .inflate(R.layout.admob_constraint_layout, null);
            populateNativeAdView(nativeAd, adView);
        }
    };

    /**
     * The asset views must be registered with the set...View calls before the getters below return
     * them; the casts rely on the widget types in R.layout.admob_constraint_layout.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body or call to action is made INVISIBLE and keeps its space, while a missing
        // icon is made GONE and frees its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        adView.getMediaView().setImageScaleType(ImageView.ScaleType.FIT_CENTER);

        // Register the populated native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Logs whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            // The aspect ratio is printed with two decimals, so 1.7777 is logged as 1.78:1.
            LogUtils.v(String.format(Locale.getDefault(), "Video status: Ad contains a %.2f:1 video asset.",
                    nativeAd.getMediaContent().getAspectRatio()));

            // Pass video lifecycle callbacks to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    LogUtils.v("Video status: Video playback has ended.");
                    super.onVideoEnd();
                }
            });
        } else {
            LogUtils.v("Video status: Ad does not contain a video asset.");
        }
        // Clearing old children keeps the ad view the only child; it spans the width, wraps its
        // height and sits at the bottom.
        removeAllViews();
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        adView.setLayoutParams(params);
        addView(adView);
    }

    /**
     * Returns null until an ad has been accepted, and again after releaseAd.
     */
    public NativeAd getNativeAd() {
        return mNativeAd;
    }

    /**
     * Does nothing unless SPStaticUtils.getBoolean("is_sub", false) returns false. The activity is stored first so the
     * listener can check its state when the ad arrives.
     */
    public void loadNativeAdvance(Activity activity) {
        if (SPStaticUtils.getBoolean("is_sub", false)) {
            return;
        }
        LogUtils.v("广告加载开始咯");
        mActivity = activity;
        // The listener is registered under AD_NATIVE_AD_UNIT_ID, the same key releaseAd uses to
        // remove it.
        AdmobManager.getInstance(getContext()).getNativeAd(AdConstact.AD_NATIVE_AD_UNIT_ID, adLoadListener);
    }

    public void releaseAd() {
        // Acts only when an ad is held: the listener is unregistered, the ad destroyed and the
        // reference cleared, so repeat calls do nothing.
        if (mNativeAd != null) {
            AdmobManager.getInstance(getContext())
                    .removeNativeAdLoadListener(AdConstact.AD_NATIVE_AD_UNIT_ID, adLoadListener);
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    public AdMobView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdMobView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AdMobView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
