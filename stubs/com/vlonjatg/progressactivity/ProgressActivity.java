// Stand-in for com.vlonjatg.progressactivity.ProgressActivity, which the registry does not serve:
// a layout container whose children are swapped for a spinner while loading.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

public class ProgressActivity extends FrameLayout {

    private ProgressBar spinner;
    private final Map<View, Integer> hidden = new HashMap<>();

    public ProgressActivity(Context context) {
        super(context);
    }

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the children and shows a spinner in their place. */
    public void showLoading() {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner && !hidden.containsKey(child)) {
                hidden.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        spinner.setVisibility(VISIBLE);
    }

    /** Shows the children again, as they were before loading. */
    public void showContent() {
        for (Map.Entry<View, Integer> entry : hidden.entrySet())
            entry.getKey().setVisibility(entry.getValue());
        hidden.clear();
        if (spinner != null)
            spinner.setVisibility(GONE);
    }
}
