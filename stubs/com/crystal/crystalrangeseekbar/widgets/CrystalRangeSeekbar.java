// Stand-in for the crystalrangeseekbar library, which the registry does not serve: a bar from 0 to
// 100 with a min and a max thumb; a touch moves the nearer thumb and reports the range.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    /**
     * This stub fixes the range at 0 to 100. The library's bar takes its minimum and maximum from
     * XML attributes and setters.
     */
    private static final int MIN = 0, MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue = MIN, maxValue = MAX;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(48);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        listener.valueChanged(minValue, maxValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0)
            return false;
        int value = Math.round((event.getX() - getPaddingLeft()) * MAX / width);
        value = Math.max(MIN, Math.min(MAX, value));
        if (Math.abs(value - minValue) <= Math.abs(value - maxValue))
            minValue = Math.min(value, maxValue);
        else
            maxValue = Math.max(value, minValue);
        if (listener != null)
            listener.valueChanged(minValue, maxValue);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), width = getWidth() - left - getPaddingRight(), y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(left, y - 2, left + width, y + 2, paint);
        float from = left + width * minValue / MAX, to = left + width * maxValue / MAX;
        paint.setColor(Color.rgb(21, 101, 192));
        canvas.drawRect(from, y - 3, to, y + 3, paint);
        canvas.drawCircle(from, y, 12, paint);
        canvas.drawCircle(to, y, 12, paint);
    }
}
