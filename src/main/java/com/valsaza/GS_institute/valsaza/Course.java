/*
 * Loads the user's recommended courses with one request in onCreate and adds a row for each course
 * to a plain LinearLayout. The ProgressActivity shows its loading state until either callback
 * returns; a failure or an empty body leaves the list empty with no message. Tapping a row opens
 * that course's page in AllWebViewActivity.
 */
package com.valsaza.GS_institute.valsaza;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.network.model.response.HomeResponse;
import com.valsaza.GS_institute.valsaza.util.Constants;
import com.vlonjatg.progressactivity.ProgressActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The courses recommended to the user; a course opens its page on the course site. */
public class Course extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        final ProgressActivity progressActivity = findViewById(R.id.course_progress);
        final LinearLayout list = findViewById(R.id.course_list);
        // Loading is shown before the request, so the screen is not blank while waiting; both
        // callbacks switch back to content.
        progressActivity.showLoading();
        prepServiceFory4w.GetrecomThings(mUserManager.getUser().getUserId()).enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                progressActivity.showContent();
                // A missing body or course list ends here with the content state already shown, so
                // the user sees an empty list.
                if (response.body() == null || response.body().getCourses() == null)
                    return;
                for (final com.valsaza.GS_institute.valsaza.network.model.response.Course course : response.body().getCourses()) {
                    // Inflated with the list as parent to get its layout params but not attached;
                    // list.addView attaches it at the end of the loop.
                    View row = getLayoutInflater().inflate(R.layout.single_course_layout, list, false);
                    ((TextView) row.findViewById(R.id.txt_course_name)).setText(course.getCourseName());
                    ((TextView) row.findViewById(R.id.txt_prize)).setText("₹ " + course.getOfferPrice());
                    TextView price = row.findViewById(R.id.txt_real_price);
                    price.setText("₹ " + course.getPrice());
                    // ORs the strike-through flag into the existing paint flags, so the original
                    // price shows crossed out beside the offer price.
                    price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    FeedManager.getInstance().bindImage((ImageView) row.findViewById(R.id.course_img), course.getPreviewImageUrl());
                    // The address is the course site's Course path, then the id, a dash and the
                    // course name as Constants.EncodeMaster returns it; for id 12 the path ends in
                    // /Course/12- followed by the encoded name.
                    row.setOnClickListener(v -> AllWebViewActivity.LoadWebView(Course.this, "https://www.ed.learnhub.example/Course/"
                            + course.getCourseId() + "-" + Constants.EncodeMaster(course.getCourseName())));
                    list.addView(row);
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                // No retry and no message; the screen only leaves the loading state.
                progressActivity.showContent();
            }
        });
    }
}
