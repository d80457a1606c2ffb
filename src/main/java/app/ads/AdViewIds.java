package app.ads;

import com.lanrabex.scantranslate.R;

/**
 * The views of a native ad inside the layouts of AdLayouts.
 */
public class AdViewIds {
    public static int titleId = R.id.ad_native_title;
    public static int textId = R.id.ad_native_text;
    public static int mainImageId = R.id.ad_native_main_image;
    public static int iconImageId = R.id.ad_native_icon;
    public static int callToActionId = R.id.ad_native_call_to_action;
    public static int privacyInformationIconImageId = R.id.ad_native_privacy;
}
