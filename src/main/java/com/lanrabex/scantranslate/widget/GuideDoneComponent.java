/*
 * Guide-view Component that inflates R.layout.guide_done, forwards taps on its root to the
 * listener given at construction, and reports fixed placement values: anchor 2, fit position 64, x
 * offset 0 and y offset -10.
 */
package com.lanrabex.scantranslate.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.widget.guideview.Component;

public class GuideDoneComponent implements Component {

    private View.OnClickListener mClickListener;

    public GuideDoneComponent(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with a null root, so it is returned unattached; a null listener turns taps into
        // no-ops.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_done, null);
        ll.setOnClickListener( v -> {
            if (mClickListener != null) {
                mClickListener.onClick(v);
            }
        });

        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 64;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
