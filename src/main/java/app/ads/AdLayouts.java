package app.ads;

import com.lanrabex.scantranslate.R;

/**
 * The layout each ad network's native ads are drawn into. The networks share one layout.
 */
public class AdLayouts {
    public static int mopubLayoutId = R.layout.ad_native;
    public static int googlePlayLayoutId = R.layout.ad_native;
    public static int pangleLayoutId = R.layout.ad_native;
    public static int facebookLayoutId = R.layout.ad_native;
}
