/*
 * Activity that shows the blog layout and adds no behavior of its own beyond its base class.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;

public class Blog extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
    }
}
