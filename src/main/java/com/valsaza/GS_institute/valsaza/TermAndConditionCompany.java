/*
 * Shows the company terms screen, and tapping accept starts HomeScreenCompany without finishing
 * this activity, so Back returns to the terms.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.valsaza.GS_institute.R;

public class TermAndConditionCompany  extends AppCompatActivity {
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.term_and__condition_company);
        // btn_accpt must exist in the layout, or the next statement throws.
        button = findViewById(R.id.btn_accpt);
        button.setOnClickListener(
                v -> startActivity(new Intent(TermAndConditionCompany.this,HomeScreenCompany.class)));
    }
}
