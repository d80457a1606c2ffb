package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in (see XPopup): a list of texts attached to a view; choosing one dismisses the popup and
 * tells the listener its position and text.
 */
public class AttachListPopupView extends AttachPopupView {
    private final LinearLayout list;

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextColor(0xFF212121);
            item.setPadding(padding, padding, padding * 2, padding);
            item.setOnClickListener(v -> {
                dismiss();
                listener.onSelect(position, data[position]);
            });
            list.addView(item);
        }
        attachPopupContainer.addView(list);
    }

    public AttachListPopupView setContentGravity(int gravity) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setGravity(gravity);
        }
        return this;
    }
}
