/*
 * An attach-style popup whose inner layout is left to AttachPopupView, since getInnerLayoutId only
 * returns the base value.
 */
package com.lanrabex.scantranslate.widget.popupview;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class ResultMorePopup extends AttachPopupView {

    public ResultMorePopup(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return super.getInnerLayoutId();
    }
}
