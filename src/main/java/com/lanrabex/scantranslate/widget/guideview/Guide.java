/*
 * Puts a guide over an activity. show measures the target view against the activity's content
 * frame, widens that rectangle by the padding, builds a tinted MaskView, hangs each component's
 * view around the cut-out and adds the mask over the content. dismiss takes the mask off again.
 * The listener hears onShown after the add and onDismiss after the removal.
 */
package com.lanrabex.scantranslate.widget.guideview;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * A guide over an activity: the mask with its target cut out and its components beside it.
 */
public class Guide {
    private final GuideBuilder builder;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int[] origin = new int[2];
        content.getLocationInWindow(origin);
        Rect target = Common.getViewAbsRect(builder.targetView, origin[0], origin[1]);
        // Negative insets grow the rectangle: a padding of 8 turns (20,100,300,160) into
        // (12,92,308,168).
        target.inset(-builder.highTargetPadding, -builder.highTargetPadding);
        int color = ContextCompat.getColor(activity, builder.fullingColorId);
        // The alpha fills the top byte and the resource colour supplies the low 24 bits, so an
        // alpha of 128 over 0xFF000000 gives 0x80000000.
        maskView = new MaskView(activity, target, builder.highTargetGraphStyle == 1, (builder.alpha << 24) | (color & 0xFFFFFF));
        for (Component component : builder.components) {
            maskView.addView(Common.componentToView(activity.getLayoutInflater(), component, new RectF(target)));
        }
        // A clickable mask takes every touch that lands on it, so the views beneath react only
        // when outsideTouchable is set.
        maskView.setClickable(!builder.outsideTouchable);
        if (builder.autoDismiss) {
            maskView.setOnClickListener(v -> dismiss());
        }
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        // A repeated dismiss, or one before show, returns here, so onDismiss is not called again.
        if (maskView == null) {
            return;
        }
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        maskView = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }
}
