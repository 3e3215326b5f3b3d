/*
 * A TextView that sets the platform's default bold typeface after the layout attributes are
 * applied, so it replaces any typeface those attributes gave.
 */
package com.valsaza.GS_institute.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** A heading in bold type. */
public class CustomTextViewFontBold extends TextView {

    public CustomTextViewFontBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
