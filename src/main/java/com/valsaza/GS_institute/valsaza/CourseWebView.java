package com.valsaza.GS_institute.valsaza;

import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;

/** All courses, on the course site. */
public class CourseWebView extends AllWebViewActivity {

    @Override
    protected String getUrl() {
        return "https://www.ed.learnhub.example/Course";
    }
}
