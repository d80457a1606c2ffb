package com.lxj.xpopup.interfaces;

/** Stand-in (see com.lxj.xpopup.XPopup): the cancel button was tapped. */
public interface OnCancelListener {
    void onCancel();
}
