/*
 * Shows a message as a long-duration toast in the given context.
 */
package com.valsaza.GS_institute.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
