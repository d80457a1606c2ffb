/*
 * Compound view that fills itself with the R.layout.instant_layout hierarchy as soon as it is
 * built; every constructor chains down to the four-argument one, which calls initView.
 */
package com.lanrabex.scantranslate.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanrabex.scantranslate.R;

public class InstantLayout extends FrameLayout {
    public InstantLayout(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {
        // Passing this as the root attaches the inflated views directly as children of this
        // FrameLayout.
        LayoutInflater.from(getContext())
                .inflate(R.layout.instant_layout, this);
    }


    public InstantLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstantLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InstantLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
