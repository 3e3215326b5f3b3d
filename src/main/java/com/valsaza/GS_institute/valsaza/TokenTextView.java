/*
 * A text view that shows a clear icon at its right edge, after the text, only while it is
 * selected.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.valsaza.GS_institute.R;

public class TokenTextView extends AppCompatTextView {
    public TokenTextView(Context context) {
        super(context);
    }

    public TokenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Resource id 0 means no drawable, so deselecting removes the icon.
        int close = selected ? R.drawable.ic_clear_white_18dp : 0;
        setCompoundDrawablesWithIntrinsicBounds(0, 0, close, 0);
    }
}
