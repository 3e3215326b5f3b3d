package com.valsaza.GS_institute.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/** A vertical list that scrolls slowly to the next question, so the move can be followed. */
public class MyCustomLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds taken to scroll one inch; raising it slows every smooth scroll this manager
     * starts.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public MyCustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Gives milliseconds per pixel. At 480 dpi this is 100 / 480, about 0.21 ms, so a
                // 960-pixel (two-inch) scroll takes about 200 ms; the rate per inch is the same on
                // every density.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
