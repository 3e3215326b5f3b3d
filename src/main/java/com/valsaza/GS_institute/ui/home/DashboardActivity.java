package com.valsaza.GS_institute.ui.home;

import android.content.Context;
import android.content.Intent;

import com.valsaza.GS_institute.ui.base.BaseActivity;

/** The prep main screen for the selected exam. */
public class DashboardActivity extends BaseActivity {

    public static void show(Context context, boolean newTask) {
        Intent intent = new Intent(context, DashboardActivity.class);
        if (newTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
