/*
 * Holds a prepared ad View as one row of a multi-type list; getItemType returns the stored type,
 * which the list adapter uses to pick the row layout.
 */
package com.lanrabex.scantranslate.bean;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryAdItem implements MultiItemEntity {

    private int itemType;
    private View adView;

    /**
     * The type is stored as given with no check, so it must match a layout the adapter registers,
     * such as HistoryBean.LAYOUT_AD.
     */
    public HistoryAdItem(int itemType, View adView) {
        this.itemType = itemType;
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
