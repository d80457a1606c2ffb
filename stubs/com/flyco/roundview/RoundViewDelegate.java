package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for FlycoRoundView (com.flyco.roundview), which no registry this project reaches
 * serves. Written from the app's calls: the delegate gives its view a rounded background of the
 * rv_* colours, corner radius and stroke, and a text colour for the pressed state.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int textPressColor;
    private final float cornerRadius;
    private final int strokeWidth;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = a.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        cornerRadius = a.getDimension(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        textPressColor = a.getColor(R.styleable.RoundView_rv_textPressColor, 0);
        a.recycle();
        apply();
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public void setTextPressColor(int color) {
        textPressColor = color;
        apply();
    }

    /**
     * Only a plain rounded background is made; FlycoRoundView's delegate uses a state list with
     * pressed background and stroke colours.
     */
    private void apply() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
        // A pressed colour of 0 counts as unset, so a transparent one is dropped; FlycoRoundView
        // marks unset with Integer.MAX_VALUE.
        if (view instanceof TextView && textPressColor != 0) {
            TextView text = (TextView) view;
            int normal = text.getTextColors().getDefaultColor();
            text.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{textPressColor, normal}));
        }
    }
}
