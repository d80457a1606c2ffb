/*
 * Keeps a process-wide pool of loaded MoPub native ads and hands them out one at a time as
 * rendered views. preload starts a chain of requests unless the pool is full or a chain is thought
 * to be running. Each successful load in requestAds appends the ad and requests again until the
 * pool reaches poolSize, which clears isLoading. getNativeAd removes the oldest ad, forwards its
 * impression and click events to the caller, renders it, and calls preload to refill.
 * AdLoadListener2 objects hear of every request's start, success and failure, and once two or more
 * ads are pooled a broadcast goes to the app's own package.
 */
package app.ads.nativecontrol;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.PangleAdRenderer;
import com.mopub.nativeads.PangleAdViewBinder;
import com.mopub.nativeads.ViewBinder;

import app.ads.AdLayouts;
import app.ads.AdViewIds;
import app.ads.AppHolder;
import app.ads.log.AdLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class NativeAdController {

    /**
     * FIFO queue: onNativeLoad appends at the end and getNativeAd removes index 0, so the oldest
     * loaded ad is served first.
     */
    private final List<NativeAd> adPool;
    /**
     * A HashSet, so adding the same listener twice keeps a single entry and each callback reaches
     * it once.
     */
    private final Set<AdLoadListener2> listeners;
    /**
     * The chain in onNativeLoad stops once the pool reaches this size, and preload returns early
     * at or above it.
     */
    private final int poolSize = 3;
    /**
     * Set by preload when it starts a chain. Cleared only when a load fills the pool, or by
     * preload when the pool is empty and more than 30 s have passed since lastLoadTime.
     */
    private boolean isLoading;
    /**
     * Epoch millis when the latest request started. preload measures its 30 000 ms staleness
     * window from this.
     */
    private long lastLoadTime;
    private static NativeAdController instance;

    private NativeAdController() {
        adPool = new LinkedList<>();
        listeners = new HashSet<>();
        isLoading = false;
        lastLoadTime = System.currentTimeMillis();
    }

    /**
     * Sends one MoPub native request. The success callback calls this method again with the same
     * activity, so one preload can produce up to poolSize requests in a row.
     */
    private void requestAds(final Activity activity) {
        lastLoadTime = System.currentTimeMillis();
        AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController doLoad ");
        // All four binders reuse the AdViewIds ids, so the title, text, icon, media and
        // call-to-action slots share ids across every layout.
        MoPubStaticNativeAdRenderer mopubAdRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(AdLayouts.mopubLayoutId)
                        .titleId(AdViewIds.titleId)
                        .textId(AdViewIds.textId)
                        .mainImageId(AdViewIds.mainImageId)
                        .iconImageId(AdViewIds.iconImageId)
                        .callToActionId(AdViewIds.callToActionId)
                        .privacyInformationIconImageId(AdViewIds.privacyInformationIconImageId)
                        .build()
        );
        GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(
                new GooglePlayServicesViewBinder.Builder(AdLayouts.googlePlayLayoutId)
                        .mediaLayoutId(AdViewIds.mainImageId)
                        .iconImageId(AdViewIds.iconImageId)
                        .titleId(AdViewIds.titleId)
                        .textId(AdViewIds.textId)
                        .callToActionId(AdViewIds.callToActionId)
                        .privacyInformationIconImageId(AdViewIds.privacyInformationIconImageId)
                        .build()
        );
        // Unlike the other three binders, this one sets no privacy-information id.
        PangleAdRenderer pangleAdRenderer = new PangleAdRenderer(
                new PangleAdViewBinder.Builder(AdLayouts.pangleLayoutId)
                        .callToActionId(AdViewIds.callToActionId)
                        .decriptionTextId(AdViewIds.textId)
                        .iconImageId(AdViewIds.iconImageId)
                        .titleId(AdViewIds.titleId)
                        .mediaViewIdId(AdViewIds.mainImageId)
                        .build()
        );
        // The Facebook binder places privacyInformationIconImageId into its AdChoices layout slot
        // instead of an icon slot.
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(AdLayouts.facebookLayoutId)
                        .titleId(AdViewIds.titleId)
                        .textId(AdViewIds.textId)
                        .mediaViewId(AdViewIds.mainImageId)
                        .adIconViewId(AdViewIds.iconImageId)
                        .callToActionId(AdViewIds.callToActionId)
                        .adChoicesRelativeLayoutId(AdViewIds.privacyInformationIconImageId)
                        .build()
        );
        // Runs once per request, before it is sent. A chain that fills an empty pool therefore
        // calls fill three times.
        if (listeners.size() > 0) {
            for (AdLoadListener2 listener : listeners) {
                listener.fill();
            }
        }
        // A new MoPubNative is built for every request, using the native ad unit id from
        // AppHolder's adConfig.
        MoPubNative mopubNative = new MoPubNative(activity,
                AppHolder.getInstance().adConfig.nativeAdUnitId,
                new MoPubNative.MoPubNativeNetworkListener() {
                    @Override
                    public void onNativeLoad(NativeAd nativeAd) {
                        if (listeners.size() > 0) {
                            for (AdLoadListener2 listener : listeners) {
                                listener.loaded();
                            }
                        }
                        AdLogger.info("MoPub1", "onNativeLoad:" + nativeAd.toString());
                        AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController onAdLoaded newAd = " + nativeAd);
                        // Example: pool empty, first load gives size 1, so it requests again; the
                        // second gives 2 and requests again; the third gives 3, so isLoading
                        // becomes false and the chain ends.
                        adPool.add(nativeAd);
                        final int size = adPool.size();
                        if (size < poolSize) {
                            AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController onAdLoaded not full , pool size = " + size);
                            requestAds(activity);
                        } else {
                            AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController onAdLoaded full , pool size = " + size);
                            isLoading = false;
                        }
                        // Fires on every load that leaves two or more ads pooled. In the example
                        // above it broadcasts at size 2 and again at size 3.
                        if (size >= 2) {
                            Intent intent = new Intent();
                            // Setting the package limits delivery to receivers inside this app.
                            intent.setPackage(AppHolder.getInstance().context.getPackageName());
                            intent.setAction("AD_CACHE_FULL");
                            AppHolder.getInstance().context.sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onNativeFail(NativeErrorCode errorCode) {
                        if (listeners.size() > 0) {
                            for (AdLoadListener2 listener : listeners) {
                                listener.failed(errorCode);
                            }
                        }
                        AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController onError :" + errorCode.toString());
                    }
                }
        );
        HashMap<String, Object> localExtras = new HashMap<>();
        localExtras.put("ad_choices_placement", 0);
        mopubNative.setLocalExtras(localExtras);
        mopubNative.registerAdRenderer(mopubAdRenderer);
        mopubNative.registerAdRenderer(googlePlayServicesAdRenderer);
        mopubNative.registerAdRenderer(pangleAdRenderer);
        mopubNative.registerAdRenderer(facebookAdRenderer);
        // The load is asynchronous. Results arrive only through the listener above, after this
        // method has returned.
        mopubNative.makeRequest();
    }

    /**
     * Creates the single instance lazily on first call and returns the same object afterwards.
     */
    public static NativeAdController getInstance() {
        if (instance == null) {
            instance = new NativeAdController();
        }
        return instance;
    }

    /**
     * Returns null when the pool is empty, and in that case does not call preload. Callers must
     * trigger loading themselves.
     */
    public synchronized View getNativeAd(final Activity activity, final NativeAd.MoPubNativeEventListener listener) {
        if (!adPool.isEmpty()) {
            final NativeAd nativeAd = adPool.remove(0);
            // The caller's listener is captured and used directly, so a null listener makes the
            // first impression or click throw.
            nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                @Override
                public void onImpression(View view) {
                    listener.onImpression(view);
                }

                @Override
                public void onClick(View view) {
                    listener.onClick(view);
                }
            });
            final AdapterHelper mopubHelper = new AdapterHelper(activity, 0, 3);
            View mopubAdView = mopubHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
            // With the pool usually capped at poolSize, one removal leaves two or fewer, so this
            // refill normally runs on every hand-out. preload's own checks decide whether a
            // request is actually sent.
            if (adPool.size() <= 2) {
                preload(activity);
            }
            AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController getNativeAd , pool size = " + adPool.size());
            return mopubAdView;
        }
        return null;
    }

    /**
     * Decides whether to start a new request chain. Example: isLoading is true, the last request
     * was 40 s ago and one ad is pooled. The first check fails (1 < 3), the second fails (pool not
     * empty), and at the third 40 s is not under 30 s, so a request starts anyway. A set flag
     * therefore blocks new requests for at most 30 s.
     */
    public void preload(Activity activity) {
        if (adPool.size() >= poolSize) {
            AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController preload return because full");
            return;
        } else if (adPool.isEmpty() && System.currentTimeMillis() - lastLoadTime > 1000 * 30) {
            AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController preload poll is empty, force loading");
            isLoading = false;
        }
        if (isLoading && System.currentTimeMillis() - lastLoadTime < 1000 * 30) {
            AdLogger.debug("NativeAdController", "FunAdSdk NativeAdController preload return because isLoading");
            return;
        } else {
            isLoading = true;
            requestAds(activity);
        }
    }

    public void addListener(AdLoadListener2 listener) {
        listeners.add(listener);
    }

    public void removeListener(AdLoadListener2 listener) {
        listeners.remove(listener);
    }

    /**
     * Callbacks fire per request, not per chain. failed receives the MoPub error code of the
     * request that failed.
     */
    public interface AdLoadListener2 {
        public void fill();//开始加载

        public void loaded();//加载成功

        public void failed(NativeErrorCode errorCode);

    }
}
