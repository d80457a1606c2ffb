package com.lanrabex.scantranslate.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The rate dialog's stars.
 */
public class MyRateBar extends AppCompatRatingBar {
    public MyRateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The number of stars chosen. */
    public float getStarStep() {
        return getRating();
    }
}
