package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in (see XPopup): a popup attached to the view given by atView(): shown just below it, or
 * above it when there is no room below. A tap anywhere else dismisses it.
 */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        setBackgroundColor(0);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layout of the attached content; 0 when a subclass builds it in code. */
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        if (getInnerLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), attachPopupContainer, true);
        }
        attachPopupContainer.setBackground(XPopupUtils.createDrawable(0xFFFFFFFF, popupInfo.borderRadius));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo.atView == null) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        popupInfo.atView.getLocationInWindow(at);
        getLocationInWindow(self);
        Rect anchor = new Rect(at[0] - self[0], at[1] - self[1], at[0] - self[0] + popupInfo.atView.getWidth(), at[1] - self[1] + popupInfo.atView.getHeight());
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchor.left, getWidth() - width));
        int y = anchor.bottom + height <= getHeight() ? anchor.bottom : Math.max(0, anchor.top - height);
        attachPopupContainer.layout(x, y, x + width, y + height);
    }
}
