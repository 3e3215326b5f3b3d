/*
 * Hides the soft keyboard for the window that holds the given view; a null view or a missing input
 * method service makes it do nothing.
 */
package com.valsaza.GS_institute.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Keyboard {

    public static void hideSoftInput(View view) {
        if (view == null)
            return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
