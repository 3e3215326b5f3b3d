package com.valsaza.GS_institute.valsaza;

import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;

/** All companies, on the companies' site. */
public class JobWebViewActivity extends AllWebViewActivity {

    @Override
    protected String getUrl() {
        return "https://www.cos.learnhub.example/";
    }
}
