/*
 * Shows a retry screen, and each tap on its button checks the network again. With no connection,
 * the screen restarts itself in a fresh task. With a connection, it hands over to the splash
 * screen, which begins the app again.
 */
package com.valsaza.GS_institute.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.startup.SplashActivity;
import com.valsaza.GS_institute.util.CheckNetwork;

public class NoInternetActivity extends AppCompatActivity {

    Button btnTryAgain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet_prep);
        btnTryAgain = findViewById(R.id.btntryagain);
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application, not the activity, is passed as the context for the check.
                if(!CheckNetwork.isInternetAvailable(getApplication()))
                {
                    // Starts a new copy of this screen in a cleared task, which ends this one.
                    Intent i = new Intent(NoInternetActivity.this, NoInternetActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                else
                {
                    finish();
                    Intent i = new Intent(NoInternetActivity.this, SplashActivity.class);
                    // Clearing the task removes every earlier screen, so pressing back on the
                    // splash screen cannot return here or to anything before it.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
            }
        });
    }
}
