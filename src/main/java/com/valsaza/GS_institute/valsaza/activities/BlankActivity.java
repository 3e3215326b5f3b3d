/*
 * Activity that only shows a fixed layout and adds no behaviour of its own.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valsaza.GS_institute.R;

public class BlankActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_activity);
    }
}
