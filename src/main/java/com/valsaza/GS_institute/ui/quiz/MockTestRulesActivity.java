/*
 * Shows the mock test rules and, when the start button is pressed, opens MockTestActivity2 for the
 * id last passed to show().
 */
package com.valsaza.GS_institute.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.base.BaseActivity;

public class MockTestRulesActivity extends BaseActivity {

    Button btnStartMockTest;
    /**
     * Held only in this static field, not in the Intent, so it is whatever the last show() call
     * stored, or 0 if none ran in this process.
     */
    static int testId;

    /**
     * The id is stored in testId before the activity starts, because the Intent carries no extras.
     */
    public static void show(@NonNull Context context, int SubjectId ){
        testId =SubjectId;
        Intent intent=new Intent(context,MockTestRulesActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_test_rules);
        btnStartMockTest = findViewById(R.id.btn_start_mock_test);

        btnStartMockTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MockTestActivity2.show(MockTestRulesActivity.this, testId);
            }
        });
    }
}
