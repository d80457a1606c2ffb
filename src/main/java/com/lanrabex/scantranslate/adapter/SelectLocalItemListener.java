/*
 * Receives locale picker row taps, and status icon taps tagged with page type 0 or 1.
 */
package com.lanrabex.scantranslate.adapter;

import com.lanrabex.scantranslate.bean.LocaleBean;

public interface SelectLocalItemListener {
    void localChildClick(int position, LocaleBean localeBean, int type);

    void onClickItem(int position, LocaleBean localeBean);
}
