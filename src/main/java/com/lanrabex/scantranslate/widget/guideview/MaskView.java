/*
 * Draws the guide's dimming layer and places its child views around a fixed target rectangle in
 * the mask's own coordinates. onMeasure takes the full size offered and measures each child from
 * its own layout params. onLayout picks each child's corner from the anchor side and the fit value
 * in its MaskView.LayoutParams, then adds the dp offsets. onDraw paints the whole view minus the
 * target hole with one paint.
 */
package com.lanrabex.scantranslate.widget.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The guide's mask: dims the screen but for the target, cut out as a circle or a rectangle, and
 * lays its components out around the target.
 */
class MaskView extends ViewGroup {
    static final int ANCHOR_LEFT = 1;
    static final int ANCHOR_TOP = 2;
    static final int ANCHOR_RIGHT = 3;
    static final int ANCHOR_BOTTOM = 4;
    /**
     * Any fit value other than these three, including 0, centres the child along the target's
     * edge.
     */
    static final int FIT_START = 0x10;
    static final int FIT_END = 0x30;
    /** Lined up with the screen's start rather than the target. */
    static final int FIT_PARENT = 0x40;
    private final Rect target;
    private final boolean circle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MaskView(Context context, Rect target, boolean circle, int color) {
        super(context);
        this.target = target;
        this.circle = circle;
        paint.setColor(color);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Children get the parent's specs with no padding taken off, so a MATCH_PARENT child spans
        // the whole mask.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width), getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child must carry MaskView.LayoutParams, because a child added with plain
            // ViewGroup.LayoutParams fails this cast.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int x;
            int y;
            switch (lp.targetAnchor) {
                case ANCHOR_LEFT:
                    x = target.left - width;
                    y = fit(lp.targetParentPosition, target.top, target.bottom, height);
                    break;
                case ANCHOR_RIGHT:
                    x = target.right;
                    y = fit(lp.targetParentPosition, target.top, target.bottom, height);
                    break;
                case ANCHOR_BOTTOM:
                    // For example, with target (12,92,308,168), a 100 by 40 child centred below it
                    // gets x = (12 + 308 - 100) / 2 = 110 and y = 168.
                    x = fit(lp.targetParentPosition, target.left, target.right, width);
                    y = target.bottom;
                    break;
                case ANCHOR_TOP:
                    x = fit(lp.targetParentPosition, target.left, target.right, width);
                    y = target.top - height;
                    break;
                // An unknown anchor lays the child over the target, fitted along both axes.
                default:
                    x = fit(lp.targetParentPosition, target.left, target.right, width);
                    y = fit(lp.targetParentPosition, target.top, target.bottom, height);
            }
            // Offsets are in dp, scaled by density and truncated: 10 dp at density 2.75 moves the
            // child 27 px.
            x += (int) (lp.offsetX * density);
            y += (int) (lp.offsetY * density);
            child.layout(x, y, x + width, y + height);
        }
    }

    private static int fit(int fitPosition, int start, int end, int size) {
        switch (fitPosition) {
            case FIT_START:
                return start;
            case FIT_END:
                return end - size;
            case FIT_PARENT:
                // FIT_PARENT ignores the target and puts the child at 0 on that axis, the mask's
                // left or top edge.
                return 0;
            default:
                return (start + end - size) / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Path hole = new Path();
        if (circle) {
            // The radius is half the longer side, so a 296 by 76 target gets a circle of radius
            // 148 around its centre.
            hole.addCircle(target.exactCenterX(), target.exactCenterY(), Math.max(target.width(), target.height()) / 2f, Path.Direction.CW);
        } else {
            hole.addRect(target.left, target.top, target.right, target.bottom, Path.Direction.CW);
        }
        // DIFFERENCE leaves the full rectangle with the hole removed, so the target stays
        // undimmed.
        mask.op(hole, Path.Op.DIFFERENCE);
        canvas.drawPath(mask, paint);
    }

    static class LayoutParams extends ViewGroup.LayoutParams {
        int offsetX;
        int offsetY;
        int targetAnchor;
        int targetParentPosition;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
