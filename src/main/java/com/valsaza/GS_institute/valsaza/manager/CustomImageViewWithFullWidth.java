/*
 * Measures itself to the width its parent offers and a height scaled by the drawable's aspect
 * ratio; bindImage loads a URL through FeedManager, which skips a null or empty URL.
 */
package com.valsaza.GS_institute.valsaza.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image as wide as its parent, its height following the picture's proportions. */
public class CustomImageViewWithFullWidth extends ImageView {

    public CustomImageViewWithFullWidth(Context context) {
        super(context);
    }

    public CustomImageViewWithFullWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindImage(String url) {
        FeedManager.getInstance().bindImage(this, url);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable or no intrinsic width, such as a plain colour, there is no ratio, so
        // normal measuring applies; this also avoids a division by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For a 1080-wide spec and a 400×300 picture: 1080*300/400 = 810; multiplying first keeps
        // integer division from losing precision early.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
