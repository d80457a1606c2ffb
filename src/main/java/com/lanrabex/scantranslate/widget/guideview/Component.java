package com.lanrabex.scantranslate.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece shown on the guide's mask beside the target: its view, the side of the target it sits on
 * (MaskView's ANCHOR_*), how it lines up with the target (MaskView's FIT_*), and its offsets in dp.
 */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
