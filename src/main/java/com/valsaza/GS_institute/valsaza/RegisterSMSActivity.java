/*
 * Shows the SMS registration layout; demo opens Dashboard as the start of a new task.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valsaza.GS_institute.R;

public class RegisterSMSActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sms);
    }

    public void demo(View view){
        Intent home = new Intent(RegisterSMSActivity.this , Dashboard.class);
        // Together these flags start Dashboard in a fresh task and clear the current one, so Back
        // from Dashboard cannot return to this screen.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
    }
}
