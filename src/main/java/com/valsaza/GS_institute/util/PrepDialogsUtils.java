package com.valsaza.GS_institute.util;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.valsaza.GS_institute.ui.base.BaseActivity;

/** The mock test's confirmations. */
public class PrepDialogsUtils {

    /** Asks before submitting; yes has the server score the test. */
    public static void showSubmitTestDialog(final Activity activity, final int subjectId, final Long userId) {
        new AlertDialog.Builder(activity)
                .setMessage("Submit the test? You can't change your answers afterwards.")
                .setPositiveButton("Submit", (dialog, which) -> ((BaseActivity) activity).SubmitMockTest(activity, subjectId, userId))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Asks before leaving the test; yes closes it. */
    public static void showQuitTestDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the test? The time keeps running.")
                .setPositiveButton("Quit", (dialog, which) -> activity.finish())
                .setNegativeButton("Cancel", null)
                .show();
    }
}
