/*
 * Hosts two tabs in a ViewPager, the user's own exams first and discovery by category second. It
 * also provides choose as the step both paths end in. choose is static and takes a Context, so
 * other screens such as CategoryExamsActivity can call it. It tells the server first and changes
 * local state only after a successful response.
 */
package com.valsaza.GS_institute.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.model.Category;
import com.valsaza.GS_institute.ui.base.BaseActivity;

import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Where the user chooses an exam: their own exams, or all exams by category. */
public class ChooseExamActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager mViewPager;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ChooseExamActivity.class));
    }

    /**
     * Makes the exam the user's selected one on the server (which adds it to the prep list) and
     * here, then opens its dashboard.
     */
    public static void choose(final Context context, final Category exam) {
        final UserManager userManager = UserManager.getInstance(context);
        // Builds its own Retrofit service, because a static method has no BaseActivity prepService
        // to use.
        PrepApi.provideRetrofit().selectExam(userManager.getUser().getUserId(), exam.getCatid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An error status counts as failure: nothing is stored locally and the dashboard
                // is not opened.
                if (!response.isSuccessful()) {
                    Toast.makeText(context, R.string.error_occured, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The selected id is set on the user object, which is then handed back to setUser.
                // The exam itself is stored as the current category before the dashboard opens.
                userManager.getUser().setSelectedCatID(exam.getCatid());
                userManager.setUser(userManager.getUser());
                userManager.setCategory(exam);
                DashboardActivity.show(context, true);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(context, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ButterKnife.bind(this);
        setTitle(R.string.choose_exam);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is MyPrepFragment and any other position is DiscoverExamsFragment;
                // with getCount at 2, that other position is 1.
                return position == 0 ? new MyPrepFragment() : new DiscoverExamsFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles follow the same position rule as getItem, so the two must change
                // together.
                return getString(position == 0 ? R.string.my_exams : R.string.discover_exams);
            }
        });
        tabLayout.setupWithViewPager(mViewPager);
    }
}
