/*
 * Shows the terms layout with one accept button that finishes the screen.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.valsaza.GS_institute.R;

/**
 * Terms screen for youth registration. Accepting returns to the registration form.
 */
public class TermAndCondition extends AppCompatActivity {
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.term_and_condition);
        button = findViewById(R.id.btn_accpt);
        // Finishing only returns to the calling screen; no result or stored flag records that the
        // terms were accepted.
        button.setOnClickListener(v -> finish());
    }
}
