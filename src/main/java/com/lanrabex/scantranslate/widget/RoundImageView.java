/*
 * Clips the image to a rounded rectangle the size of the view, with a corner radius of 4 dp.
 */
package com.lanrabex.scantranslate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final float radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels: at density 2 the radius is 8 px.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so that size changes apply, and it reuses one object.
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw so that the image is drawn inside it.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
