package com.lxj.xpopup.interfaces;

/** Stand-in (see com.lxj.xpopup.XPopup): an item of a list popup was chosen. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
