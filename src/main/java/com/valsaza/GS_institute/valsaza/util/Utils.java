package com.valsaza.GS_institute.valsaza.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

public class Utils {

    /** A server date as "dd MMM yyyy", or "" when it can't be read. */
    public static String convertDateOnly(String date) {
        String formatted = Constants.formatServerDate(date, "dd MMM yyyy", Locale.ENGLISH);
        return formatted == null ? "" : formatted;
    }

    /** A server date as "dd MMM yyyy hh:mm a", or null when it can't be read. */
    public static String convertDate(String date) {
        return Constants.formatServerDate(date, "dd MMM yyyy hh:mm a", Locale.ENGLISH);
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(CharSequence number) {
        return !TextUtils.isEmpty(number) && number.length() == 10 && TextUtils.isDigitsOnly(number);
    }
}
