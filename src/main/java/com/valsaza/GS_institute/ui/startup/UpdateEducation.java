/*
 * Edits a user's education details. showeducationdeatils starts the screen with an
 * EducationDetails in the intent, and onCreate copies its college, course, specialization and
 * university into four text fields. onClick writes the trimmed field text back into that same
 * object and sends it, with the user's id, through prepService. The loading layout is shown while
 * the request runs and is hidden by either callback; only a successful response shows a toast and
 * closes the screen.
 */
package com.valsaza.GS_institute.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.model.EducationDetails;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.ui.views.PrepButton;

import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Lets the user name the college, course, specialization and university left as "other". */
public class UpdateEducation extends BaseActivity {

    /**
     * Key under which showeducationdeatils stores the details and onCreate reads them back, so
     * both sides must use this one constant.
     */
    private static final String EXTRA_DETAILS = "educationDetails";

    ScrollView sv;
    LinearLayout loadinglayout;
    PrepButton btnupdate;
    private EducationDetails details;
    private EditText college, course, specialization, university;

    /**
     * The details travel as a Serializable extra, so onCreate works on the object it reads back
     * from the intent.
     */
    public static void showeducationdeatils(Context context, EducationDetails educationDetails) {
        context.startActivity(new Intent(context, UpdateEducation.class).putExtra(EXTRA_DETAILS, educationDetails));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_education);
        ButterKnife.bind(this);
        // onCreate needs this extra, because every field below is filled from details.
        details = (EducationDetails) getIntent().getSerializableExtra(EXTRA_DETAILS);
        college = show(R.id.et_college, details.getCollege());
        course = show(R.id.et_course, details.getCourse());
        specialization = show(R.id.et_specialization, details.getSpecialization());
        university = show(R.id.et_university, details.getUniversity());
    }

    /**
     * Finds the field by id, shows the value in it and returns the field, so onCreate can keep it
     * for onClick.
     */
    private EditText show(int id, String value) {
        EditText field = findViewById(id);
        field.setText(value);
        return field;
    }

    public void onClick() {
        // Each field is trimmed before it is stored, so leading or trailing spaces never reach the
        // request. details is changed before the call, so it keeps the edited values even when the
        // request fails.
        details.setCollege(college.getText().toString().trim());
        details.setCourse(course.getText().toString().trim());
        details.setSpecialization(specialization.getText().toString().trim());
        details.setUniversity(university.getText().toString().trim());
        // Shown here and hidden in both callbacks, so it stays up only while the request is in
        // flight.
        loadinglayout.setVisibility(View.VISIBLE);
        prepService.updateeducationdetails(mUserManager.getUser().getUserId(), details).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                loadinglayout.setVisibility(View.GONE);
                // A non-successful HTTP status only hides the loading view: no message appears and
                // the form stays open for another try.
                if (response.isSuccessful()) {
                    Toast.makeText(self, R.string.education_updated, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadinglayout.setVisibility(View.GONE);
                // Network and conversion failures end here; the screen stays open with the edited
                // text still in the fields.
                Toast.makeText(self, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
