/*
 * Passes each scroll-position change to one optional listener, after ScrollView has done its own
 * handling.
 */
package com.valsaza.GS_institute.valsaza.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports its scrolling to a listener. */
public class CustomScrollView extends ScrollView {

    /**
     * Only one listener is kept; setting another replaces it, and null stops the callbacks.
     */
    private ScrollViewListener mScrollViewListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null)
            mScrollViewListener.onScrollChanged(x, y, oldx, oldy);
    }

    public interface ScrollViewListener {
        /**
         * Receives the new and previous scroll offsets in pixels, as ScrollView reported them.
         */
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
