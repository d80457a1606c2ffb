package app.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.lanrabex.scantranslate.admob.AdConstact;
import com.mopub.mobileads.MoPubView;

/**
 * One MoPub banner: loaded off screen, shown in a container once it has loaded, destroyed when the
 * container lets it go.
 */
public class BannerAdHelper {
    private final Activity activity;
    private MoPubView mopubView;

    /** autoRefresh: whether the banner may refresh itself while shown. */
    public BannerAdHelper(Activity activity, boolean autoRefresh) {
        this.activity = activity;
    }

    public void load(MoPubView.MoPubAdSize size, MoPubView.BannerAdListener listener) {
        mopubView = new MoPubView(activity);
        mopubView.setAdUnitId(AdConstact.MOPUB_BANNER);
        mopubView.setBannerAdListener(listener);
        mopubView.loadAd(size);
    }

    public void show(ViewGroup container) {
        container.removeAllViews();
        container.addView(mopubView);
    }

    public void destroy() {
        mopubView.destroy();
    }
}
