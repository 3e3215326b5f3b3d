/*
 * Registration chooser: tapping the first layout opens RegisterYouthActivity and tapping the
 * second opens BlankActivity.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.BlankActivity;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;

public class RegisterActivity extends BaseActivity {

    /**
     * Looked up by id after setContentView; the register layout must contain R.id.ome and
     * R.id.ome2, or setting the listeners fails on a null reference.
     */
    LinearLayout linearLayout;
    LinearLayout linearLayout2;
    ProgressActivity progressActivity;

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        progressActivity = findViewById(R.id.progessactivity);
        linearLayout= findViewById(R.id.ome);
        linearLayout2= findViewById(R.id.ome2);

        // Neither listener finishes this activity, so Back from the opened screen returns to this
        // chooser.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), RegisterYouthActivity.class);
                startActivity(intent);
            }
        });

        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BlankActivity.class);
                startActivity(intent);

            }
        });

    }
}
