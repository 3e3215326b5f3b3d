/*
 * Loads one URL into a WebView with JavaScript enabled. The URL comes from getUrl, which reads the
 * extra set by LoadWebView unless a subclass overrides it to return a fixed address.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsaza.GS_institute.R;

/** Shows a web page in the app. */
public class AllWebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";

    public static void LoadWebView(Context context, String url) {
        Intent intent = new Intent(context, AllWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links tapped in the page inside this WebView instead of
        // handing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getUrl());
    }

    /** The page to show. */
    protected String getUrl() {
        // Null when the activity was started without the extra.
        return getIntent().getStringExtra(EXTRA_URL);
    }
}
