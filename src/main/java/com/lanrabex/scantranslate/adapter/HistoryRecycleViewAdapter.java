/*
 * Shows the translation history as a list with two row kinds: saved history records and ad rows.
 * The constructor ties each row type code to its layout, and convert binds a row by that type. The
 * isSelect flag turns on a selection mode that shows a checkbox on every history row.
 * setSelectItem and getItemState toggle and read one record's checked flag, and ad rows never
 * count as checked.
 */
package com.lanrabex.scantranslate.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.bean.HistoryAdItem;
import com.lanrabex.scantranslate.bean.HistoryBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryRecycleViewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Selection mode flag. Every history row's checkbox visibility depends on it, which is why
     * setIsSelect redraws the whole list rather than one row.
     */
    private boolean isSelect = false;

    public HistoryRecycleViewAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(HistoryBean.LAYOUT_DEF, R.layout.item_history);
        addItemType(HistoryBean.LAYOUT_AD, R.layout.item_history_ad);
    }

    @SuppressLint("SimpleDateFormat")
    public synchronized String convertTimestamp2Date(Long timestamp) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(timestamp));
    }

    public boolean getItemState(int position) {
        if (getItem(position) instanceof HistoryBean) {
            return ((HistoryBean) getItem(position)).isCheck();
        }
        return false;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean select) {
        this.isSelect = select;
        notifyDataSetChanged();
    }

    /**
     * Flips the checked flag in the bean itself and redraws only that row. Taps on ad rows are
     * ignored.
     */
    public void setSelectItem(int position) {
        if (getItem(position) instanceof HistoryBean) {
            HistoryBean historyBean = (HistoryBean) getItem(position);
            historyBean.setCheck(!historyBean.isCheck());
            notifyItemChanged(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        int itemViewType = baseViewHolder.getItemViewType();
        // A history row skips this block. An ad row is bound here, and any other type code binds
        // nothing.
        if (itemViewType != HistoryBean.LAYOUT_DEF) {
            if (itemViewType == HistoryBean.LAYOUT_AD) {
                FrameLayout frameLayout = (FrameLayout) baseViewHolder.getView(R.id.item_admobview);
                // The holder may be recycled from another ad row, so the container is emptied
                // before the ad view is added.
                frameLayout.removeAllViews();
                HistoryAdItem historyAdItem = (HistoryAdItem) item;
                if (historyAdItem.getAdView() != null) {
                    // An Android view can have only one parent. The ad view is detached from the
                    // container it was last shown in, or addView would throw
                    // IllegalStateException.
                    ViewParent parent = historyAdItem.getAdView().getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeAllViews();
                    }
                    frameLayout.addView(historyAdItem.getAdView());
                    return;
                }
                return;
            }
            return;
        }
        HistoryBean historyBean = (HistoryBean) item;
        Glide.with(getContext()).load(historyBean.getImagePath()).into((CircleImageView) baseViewHolder.getView(R.id.item_icon));
        // The title reads as "source To target", and the subtitle is the record's time stamp
        // formatted by convertTimestamp2Date.
        baseViewHolder.setText(R.id.title_history_item, historyBean.getOriginalLocalDisplay() + " To " + historyBean.getTranslateLocalDisplay()).setText(R.id.message_history_item, convertTimestamp2Date(Long.valueOf(historyBean.getTimeStamp())));
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.item_check);
        if (this.isSelect) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The checked state is set on every bind because a recycled checkbox still holds the
        // previous row's state.
        checkBox.setChecked(historyBean.isCheck());
    }
}
