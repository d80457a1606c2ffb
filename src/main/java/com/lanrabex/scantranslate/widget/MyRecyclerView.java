/*
 * RecyclerView that decides, on each touch event, whether its parent may intercept the gesture, so
 * a nested list keeps the gesture while it can still scroll in the dragged direction and hands it
 * over otherwise; super always receives the event.
 */
package com.lanrabex.scantranslate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    /**
     * Touch-down position; each move is measured against it, not against the previous move.
     */
    private int startX;
    private int startY;


    public MyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int endX = 0;
        int endY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Claiming the gesture on down keeps the parent from taking it before the first
                // move is judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                endX = (int) ev.getX();
                endY = (int) ev.getY();
                // The larger absolute delta picks the axis and a tie counts as vertical; e.g. from
                // (100,50) to (40,60), dx 60 beats dy 10, and canScrollHorizontally(60) asks
                // whether the list can scroll toward its end.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {//左右滑动
                    if (canScrollHorizontally(startX - endX)) {//可滑动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {//上下滑动
                    if (canScrollVertically(startY - endY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
