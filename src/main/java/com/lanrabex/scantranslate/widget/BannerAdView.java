/*
 * Hosts a MoPub banner of height 50 on a white background. loadBannerAd creates one
 * BannerAdHelper, records analytics events for load success, failure and clicks, and shows the
 * banner inside this view once it loads; releaseAd clears, hides and destroys it.
 */
package com.lanrabex.scantranslate.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.ads.banner.BannerAdHelper;

public class BannerAdView extends FrameLayout {
    /**
     * Non-null from the first accepted loadBannerAd until releaseAd, and used as the guard against
     * loading twice.
     */
    private BannerAdHelper bannerAD;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ARGB 0xffffffff is opaque white.
        setBackgroundColor(0xffffffff);
    }

    public void loadBannerAd(Activity activity) {
        LogUtils.v("这里开始加载广告" + getContext() + "当前view"+ this);
        // Nothing is loaded while the stored "is_sub" flag is true, or while a helper already
        // exists.
        if (SPStaticUtils.getBoolean("is_sub", false)) {
            return;
        }
        if (bannerAD != null) {
            return;
        }
        bannerAD = new BannerAdHelper(activity, true);
        bannerAD.load(MoPubView.MoPubAdSize.HEIGHT_50, new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                FirebaseAnalyticsUtil.scanCodeResult("AD_show", "banner");
                FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "banner");
                // BannerAdView.this is needed because a plain this would be the anonymous
                // listener.
                bannerAD.show(BannerAdView.this);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                FirebaseAnalyticsUtil.scanCodeResult("AD_pull_fail", "banner");
            }

            @Override
            public void onBannerClicked(MoPubView banner) {
                FirebaseAnalyticsUtil.scanCodeResult("AD_click", "banner");
            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
    }

    public void releaseAd() {
        removeAllViews();
        setVisibility(GONE);
        if (bannerAD != null) {
            // Nulling the helper lets a later loadBannerAd create a new one.
            bannerAD.destroy();
            bannerAD = null;
        }
    }

}
