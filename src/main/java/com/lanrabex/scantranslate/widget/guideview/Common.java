/*
 * Helpers for placing guide components over a MaskView: one wraps a component's view in layout
 * params that carry its offsets and anchor, the other measures a view's rectangle in window
 * coordinates.
 */
package com.lanrabex.scantranslate.widget.guideview;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class Common {
    static View componentToView(LayoutInflater inflater, Component component, RectF rect) {
        View view = component.getView(inflater);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        // Limits the view's height to the space above the target's top edge, minus the vertical
        // offset.
        lp.height = (int) rect.top - component.getYOffset();
        lp.targetAnchor = component.getAnchor();
        lp.targetParentPosition = component.getFitPosition();
        view.setLayoutParams(lp);
        return view;
    }

    static Rect getViewAbsRect(View view, int dx, int dy) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect bound = new Rect();
        bound.set(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        // Moves the window coordinates to the given origin; for example, location (100, 300) with
        // dy 50 gives a top of 250.
        bound.offset(-dx, -dy);
        return bound;
    }
}
