/*
 * Lets the user choose between two sections, stores the choice as userWantsPrepOrYouth in the
 * MyPref preferences, then moves on. Youth opens Dashboard directly. Prep sends a user with no
 * selected exam to ChooseExamActivity; otherwise it loads the user's prep list, caches it, picks
 * the category matching the selected exam id and opens DashboardActivity. The editor is created in
 * onCreate, so both click handlers rely on onCreate having run.
 */
package com.valsaza.GS_institute.ui.startup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.ui.home.ChooseExamActivity;
import com.valsaza.GS_institute.ui.home.DashboardActivity;
import com.valsaza.GS_institute.valsaza.Dashboard;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewActivity extends BaseActivity {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ProgressActivity progressActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newactivity);
        progressActivity = findViewById(R.id.progressActivity);

        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Unlike the Prep path, this activity is not finished, so going back from Dashboard returns
     * here.
     */
    public void btngotoy4wclicked(View view) {
        editor.putString("userWantsPrepOrYouth", "Youth");
        editor.apply();
        startActivity(new Intent(NewActivity.this, Dashboard.class));

    }

    public void btngotoprepclicked(View view) {
        editor.putString("userWantsPrepOrYouth", "Prep");
        editor.apply();

        // A selected category id of 0 counts as no exam chosen yet.
        if (mUserManager.getUser().getSelectedCatID() == 0) {
            progressActivity.showContent();
            finish();
            ChooseExamActivity.show(this);

        } else {
            // The request runs asynchronously, and this activity stays on screen until the
            // callback finishes it.
            prepService.getMyPrepList(mUserManager.getUser().getUserId(), 1, 100)
                    .enqueue(new Callback<List<Category>>() {
                        @Override
                        public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                            if (response.isSuccessful()) {

                                // Only a successful response is cached, but the matching loop
                                // below still runs on any non-null body.
                                mPreferencesManager.setMYPrepList(response.body());

                            }
                            // Pick the user's selected exam out of the loaded list.
                            if (response.body() != null) {
                                for (Category category : response.body()) {
                                    // There is no break, so if several categories share the id the
                                    // last one wins; if none matches, the stored category is left
                                    // unchanged.
                                    if (category.getCatid() == mUserManager.getUser().getSelectedCatID()) {
                                        mUserManager.setCategory(category);
                                    }
                                }
                            }
                            // The activity finishes and the dashboard opens even when the response
                            // failed or no category matched.
                            NewActivity.this.finish();
                            progressActivity.showContent();
                            DashboardActivity.show(NewActivity.this.self, true);

                        }

                        // On failure the activity stays open with a message, and the stored choice
                        // remains "Prep".
                        @Override
                        public void onFailure(Call<List<Category>> call, Throwable t) {
                            Toast.makeText(NewActivity.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
}
