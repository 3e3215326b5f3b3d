/*
 * Shows the rating prompt: rate now opens this app's store page, built from its own package name,
 * and closes the prompt, while later only closes it.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valsaza.GS_institute.R;

/** Asks the user to rate the app in the store, or later. */
public class Rating extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        findViewById(R.id.rate_now).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            // Finishing here means that backing out of the store returns past the prompt rather
            // than to it.
            finish();
        });
        findViewById(R.id.rate_later).setOnClickListener(v -> finish());
    }
}
