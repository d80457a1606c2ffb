package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in (see RoundViewDelegate): a LinearLayout on a rounded, coloured background. */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    /**
     * Lacks the Context-only constructor that FlycoRoundView's class has.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
