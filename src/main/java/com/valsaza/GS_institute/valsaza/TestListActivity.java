/*
 * Shows the activity_bootom__sheet layout and gives its test_layout a click listener with an empty
 * body. Setting a listener makes that view clickable.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;

public class TestListActivity extends BaseActivity {
    LinearLayout test_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bootom__sheet);
        // test_layout must exist in this layout, or the next statement throws.
        test_layout = findViewById(R.id.test_layout);
        test_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


}
