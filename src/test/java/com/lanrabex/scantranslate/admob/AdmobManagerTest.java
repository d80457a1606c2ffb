/*
 * Checks how AdmobManager hands loaded ads to listeners: every request registers a listener for a
 * unit id, each listener should get an ad of its own, and a listener removed before loading ends
 * gets none.
 */
package com.lanrabex.scantranslate.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanrabex.scantranslate.HostTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdmobManagerTest extends HostTestBase {

    /** A listener that keeps every ad it is handed. */
    private static <T> AdLoadListener<T> keeping(List<T> ads) {
        // Only onNativeAdLoaded is overridden, and being generic it receives banners as well as
        // native ads.
        return new AdLoadListener<T>() {
            @Override
            public void onNativeAdLoaded(T ad) {
                ads.add(ad);
            }
        };
    }

    @Test
    public void eachLoadedAdGoesToOneWaitingListenerAndARemovedListenerGetsNone() throws Exception {
        AdmobManager ads = AdmobManager.getInstance(app());

        List<AdView> banners = new ArrayList<>();
        ads.getBannerAd("banner-unit", keeping(banners));
        // Both requests come before either banner loads; the second listener must not be dropped
        // or given the first banner.
        ads.getBannerAd("banner-unit", keeping(banners));
        idleUntil("two banners", () -> banners.size() == 2);
        assertNotNull("the second listener waits for its own banner", banners.get(1));
        assertNotSame(banners.get(0), banners.get(1));

        List<NativeAd> removed = new ArrayList<>();
        AdLoadListener<NativeAd> closed = keeping(removed);
        ads.getNativeAd("closed-unit", closed);
        ads.removeNativeAdLoadListener("closed-unit", closed);
        // The condition here is what must not happen; the bounded wait gives a late call time to
        // show before the check.
        idleUpTo(500, () -> !removed.isEmpty());
        assertTrue("a removed listener is not called", removed.isEmpty());

        List<NativeAd> natives = new ArrayList<>();
        ads.getNativeAd("native-unit", keeping(natives));
        idleUntil("a native ad", () -> !natives.isEmpty());
        // Asked only after the first ad arrived, so a manager that reused that ad would fail the
        // checks below.
        ads.getNativeAd("native-unit", keeping(natives));
        idleUntil("a second native ad", () -> natives.size() >= 2);
        assertEquals("one ad for each request", 2, natives.size());
        assertNotSame("an ad handed out is not handed out again", natives.get(0), natives.get(1));
    }
}
