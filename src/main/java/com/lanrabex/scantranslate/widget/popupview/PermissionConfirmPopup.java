/*
 * A centred confirm dialog that inflates its own permission layout and, after the base setup,
 * replaces the centre container's background with a rounded tinted drawable.
 */
package com.lanrabex.scantranslate.widget.popupview;

import android.content.Context;

import com.lanrabex.scantranslate.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PermissionConfirmPopup extends ConfirmPopupView {

    public PermissionConfirmPopup(Context context) {
        // The layout id makes ConfirmPopupView inflate this layout in place of its default confirm
        // layout.
        super(context, R.layout.popup_center_permission_confirm);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Built from the home_permission_dialog_bg colour and popupInfo.borderRadius through XPopupUtils.createDrawable.
        centerPopupContainer.setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color.home_permission_dialog_bg), popupInfo.borderRadius));
    }

}
