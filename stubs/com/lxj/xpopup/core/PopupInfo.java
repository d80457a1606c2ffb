package com.lxj.xpopup.core;

import android.content.res.Resources;
import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in (see XPopup): the settings a popup is shown with.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public int navigationBarColorRes;
    public View atView;
    public SimpleCallback popupCallback;
    /** Corner radius of the popup's card, in pixels. */
    public float borderRadius = 12 * Resources.getSystem().getDisplayMetrics().density;
}
