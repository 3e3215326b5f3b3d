package com.valsaza.GS_institute.ui.home;

import android.content.Context;
import android.content.Intent;

import com.valsaza.GS_institute.ui.base.BaseActivity;

/** Where the user chooses an exam. */
public class ChooseExamActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, ChooseExamActivity.class));
    }
}
