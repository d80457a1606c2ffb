package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Stand-in (see com.lxj.xpopup.XPopup): drawing helpers. */
public class XPopupUtils {
    /** A solid rectangle of the colour with rounded corners of the radius in pixels. */
    public static Drawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
