package com.lxj.xpopup.interfaces;

/** Stand-in (see com.lxj.xpopup.XPopup): the confirm button was tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
