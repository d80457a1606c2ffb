/*
 * Binds LocaleBean rows in one locale list. Each row shows the language name and flag, a letter
 * tag on the first row of each letter, and a status icon for the download state. The constructor
 * wires row taps to an OnLocalClickListener that can be set later. getPositionForSection lets a
 * letter sidebar, and convert itself, find the first row for a letter.
 */
package com.lanrabex.scantranslate.adapter;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SelectLocaleRecycleAdapter extends BaseQuickAdapter<LocaleBean, BaseViewHolder> {

    public interface OnLocalClickListener {
        void onClickItem(int position, LocaleBean localeBean);
    }

    /**
     * The same list that is given to the base adapter, so positions here match adapter positions.
     */
    private final List<LocaleBean> data;
    private OnLocalClickListener localClickListener;

    public SelectLocaleRecycleAdapter(int itemResource, List<LocaleBean> data) {
        super(itemResource, data);
        this.data = data;
        // The listener is checked at tap time, so setLocalClickListener can be called after
        // construction.
        setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (localClickListener != null)
                localClickListener.onClickItem(position, data.get(position));
        });
    }

    /**
     * Linear scan returning the first row whose uppercased letter has char code section ('A' is
     * 65), or -1. An empty letter throws.
     */
    public int getPositionForSection(int section) {
        for (int position = 0; position < getItemCount(); position++) {
            if (this.data.get(position).getLetter().toUpperCase().charAt(0) == section) {
                return position;
            }
        }
        return -1;
    }

    // Section letter of the item at the given position
    public int getSectionForPosition(int position) {
        // Returns the stored first character without uppercasing it, whereas getPositionForSection
        // compares uppercased letters.
        return this.data.get(position).getLetter().charAt(0);
    }

    public void setLocalClickListener(OnLocalClickListener listener) {
        this.localClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocaleBean item) {
        int sectionForPosition = getSectionForPosition(getItemPosition(item));
        // The section title shows only on a row marked first and not fit. The status icon shows
        // when download equals 0.
        holder.setGone(R.id.select_local_title, !item.isFirst() || item.isFit())
                .setText(R.id.local_name, item.getSpannableLanguage())
                .setImageResource(R.id.county_flag_img, item.getFlag())
                .setVisible(R.id.local_state, item.getDownload() == 0);
        // Shows the tag only on the first row of its letter. For letters A, A, B, rows 0 and 2 get
        // tags and row 1 hides its tag.
        if (holder.getLayoutPosition() == getPositionForSection(sectionForPosition)) {
            holder.setVisible(R.id.tag, true)
                    .setText(R.id.tag, item.getLetter());
        } else {
            holder.setGone(R.id.tag, true);
        }
        // These name checks override the letter rule, and Afrikaans runs last, so its tag is shown
        // even if the name also contains Auto.
        if (item.getLanguage().contains("Auto")) {
            holder.setGone(R.id.tag, true);
        }
        if (item.getLanguage().contains("Afrikaans")) {
            holder.setVisible(R.id.tag, true)
                    .setText(R.id.tag, item.getLetter());
        }
        // Download -1 shows a spinning unchecked icon. Otherwise, a selected row shows the done
        // icon, and an unselected row shows the download icon only when download equals 0.
        if (item.getDownload() == -1) {
            holder.setVisible(R.id.local_state, true)
                    .setImageResource(R.id.local_state, R.mipmap.radio_button_unchecked_black_24dp);
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.image_rotate_speed2);
            loadAnimation.setInterpolator(new LinearInterpolator());
            holder.getView(R.id.local_state).startAnimation(loadAnimation);
        } else if (item.isSelect()) {
            holder.setVisible(R.id.local_state, true)
                    .setImageResource(R.id.local_state, R.drawable.ic_round_done_24);
        } else {
            holder.setVisible(R.id.local_state, item.getDownload() == 0)
                    .setImageResource(R.id.local_state, R.drawable.ic_download_24);
        }
    }
}
