/*
 * Shows the company details form and, when the proceed button is tapped, starts
 * TermAndConditionCompany on top of this screen.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.valsaza.GS_institute.R;

public class RegisterCompanyActivity extends AppCompatActivity {
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_company_details);
        // If proceed is absent from register_company_details, findViewById returns null and
        // setting the listener on the next line throws.
        button = findViewById(R.id.proceed);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is not called, so Back from the terms screen returns to this form.
                Intent intent = new Intent(RegisterCompanyActivity.this,TermAndConditionCompany.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Casts view to RadioButton, so a call with any other view type throws ClassCastException; the
     * switch on the id has only a default branch, so the checked state changes nothing.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            default:
                break;
        }
    }
}
