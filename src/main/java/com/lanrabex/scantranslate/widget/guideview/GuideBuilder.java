package com.lanrabex.scantranslate.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a guide shows: the target view it points at, the mask's colour and alpha, how the
 * target is cut out, and the components around it.
 */
public class GuideBuilder {
    View targetView;
    int fullingColorId;
    int alpha = 255;
    boolean outsideTouchable;
    boolean autoDismiss;
    int highTargetGraphStyle;
    int highTargetPadding;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** The mask's colour, a colour resource. */
    public GuideBuilder setFullingColorId(int fullingColorId) {
        this.fullingColorId = fullingColorId;
        return this;
    }

    /** The mask's alpha, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Whether touches outside the target reach the views under the mask. */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    /** Whether a tap on the mask dismisses the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** 1 cuts the target out as a circle, anything else as a rectangle. */
    public GuideBuilder setHighTargetGraphStyle(int highTargetGraphStyle) {
        this.highTargetGraphStyle = highTargetGraphStyle;
        return this;
    }

    /** Space around the target, in pixels. */
    public GuideBuilder setHighTargetPadding(int highTargetPadding) {
        this.highTargetPadding = highTargetPadding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
