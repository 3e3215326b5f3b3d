/*
 * A Button subclass with the three standard view constructors, each passing straight to Button, so
 * it can be inflated from layouts and adds no behaviour of its own.
 */
package com.valsaza.GS_institute.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The prep screens' button, in the app's bold button face. */
public class CustomButtonFont extends Button {

    public CustomButtonFont(Context context) {
        super(context);
    }

    public CustomButtonFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButtonFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
