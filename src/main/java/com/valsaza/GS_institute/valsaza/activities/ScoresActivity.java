/*
 * Shows the result report for a finished test and lets the user retry it, close the report, or
 * share a challenge. onCreate builds the REST service, binds the views and reads the test from the
 * intent. It then starts two independent background requests: one for the user's education record
 * and one for the score. The score request fills the score, win, loss, time, rank and talent
 * views. A per-app open counter kept in "progress" preferences opens the Rating screen on the 1st,
 * 5th, 100th and 500th time this screen is created.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.PrepService;
import com.valsaza.GS_institute.network.model.EducationDetails;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.ui.startup.UpdateEducation;
import com.valsaza.GS_institute.valsaza.Dashboard;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.manager.Score;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.TestSubCategories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Functionality to display the result report and share the result
 *
 */
public class ScoresActivity extends BaseNormalActivity implements View.OnClickListener {

    private TextView mScoreTextView;
    private TextView mTestButton;
    private TextView mPlayButton;
    private TextView mCityRank;
    private TextView mCollegeRank;
    private TextView mWorldRank;
    private TextView mTalent;
    private TextView mTimeTaken;
    private TextView mWin;
    private TextView mLose;
    private CircularImageView mProfileImage;
    /**
     * Score text from the latest successful score response; set only in getTestScore's callback.
     */
    private String mScoreText;
    protected UserManager mUserManager;
    /**
     * Test whose result is shown, read from the intent in initialiseLayouts; null when the extra
     * is absent.
     */
    private TestSubCategories.TestSubCategory mTest;
    private PrepService prepService;
    /**
     * Education record from the last successful education-details response.
     */
    private EducationDetails educationDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Must be created before getEducationdetails, which uses it at once to build its call.
        prepService = PrepApi.provideRetrofit();

        mUserManager = UserManager.getInstance(this);

        // Must run before getTestScore, which reads mTest and writes into the views bound here.
        initialiseLayouts();
        getEducationdetails();
        getTestScore();

        SharedPreferences prefs = this.getSharedPreferences("progress", MODE_PRIVATE);
        // Each onCreate adds one to the stored count, so rotating or recreating the screen also
        // counts as an open.
        int timesOpened = prefs.getInt("appUsedCountReview", 0); //0 is the default value.
        timesOpened++;

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("appUsedCountReview", timesOpened); //value to store
        editor.apply();

        // Only exact matches trigger the prompt: counts 2 to 4, 6 to 99 and so on, and every count
        // above 500, open nothing.
        if (timesOpened == 1) {
            Intent rateintent = new Intent(ScoresActivity.this, Rating.class);
            startActivity(rateintent);
        }else if (timesOpened == 5) {
            Intent rateintent = new Intent(ScoresActivity.this, Rating.class);
            startActivity(rateintent);
        }else if (timesOpened == 100) {
            Intent rateintent = new Intent(ScoresActivity.this, Rating.class);
            startActivity(rateintent);

        }else if (timesOpened == 500) {
            Intent rateintent = new Intent(ScoresActivity.this, Rating.class);
            startActivity(rateintent);
        }


    }

    /**
     * Asynchronous request for the signed-in user's education record. If any of college, course,
     * specialization or university equals "other" in any letter case, the record goes to
     * UpdateEducation so the user can fill it in. Failed calls and empty bodies are ignored.
     */
    private void getEducationdetails() {
        Callback<EducationDetails> EducationDetailsCallback = new Callback<EducationDetails>() {
            @Override
            public void onResponse(Call<EducationDetails> call, Response<EducationDetails> response) {
                if(response.isSuccessful() && response.body()!= null){
                    educationDetails = response.body();


                    // Null fields are skipped, so a record with a null college and a course of
                    // "Other" still matches, because "Other" lowercases to "other".
                    if(educationDetails != null && (educationDetails.getCollege() != null && educationDetails.getCollege().toLowerCase().equals("other")
                            || educationDetails.getCourse() != null && educationDetails.getCourse().toLowerCase().equals("other")
                            || educationDetails.getSpecialization() != null && educationDetails.getSpecialization().toLowerCase().equals("other")
                            || educationDetails.getUniversity() != null && educationDetails.getUniversity().toLowerCase().equals("other"))){
                        UpdateEducation.showeducationdeatils(ScoresActivity.this,educationDetails);
                    }


                }
            }

            @Override
            public void onFailure(Call<EducationDetails> call, Throwable t) {

            }
        };

        // The user id comes from the instance's stored user. getTestScore uses the current user
        // from UserManager instead.
        Call<EducationDetails> call = prepService.geteducationdetails(mUserManager.getUser().getUserId());
        call.enqueue(EducationDetailsCallback);
    }

    /**
     * Binds the views, reads the test extra and wires the click listeners. The profile picture
     * loads only when a user is logged in and a test was passed.
     */
    private void initialiseLayouts() {
        mScoreTextView = findViewById(R.id.score);
        mTestButton = findViewById(R.id.new_test);
        mPlayButton = findViewById(R.id.attempt_again);
        mTimeTaken = findViewById(R.id.time_taken);
        mWorldRank = findViewById(R.id.world_rank);
        mTalent = findViewById(R.id.talent);
        mCityRank = findViewById(R.id.city_rank);
        mCollegeRank = findViewById(R.id.college_rank);
        mProfileImage = findViewById(R.id.profile_pic);
        mWin = findViewById(R.id.win);
        mLose = findViewById(R.id.lose);
        // The extra key is BusinessObject's class name. A missing extra leaves mTest null, and
        // getTestScore then returns to the dashboard.
        mTest = (TestSubCategories.TestSubCategory) getIntent().getSerializableExtra(BusinessObject.class.getName());

        User user = UserManager.getInstance().getCurrentUser();
        if (user != null && user.isLoggedIn()) {
            if (mTest != null) {
                Picasso.with(mContext)
                        .load(user.getImgUrl())
                        .into(mProfileImage);
            }
        }

        mPlayButton.setOnClickListener(this);
        mTestButton.setOnClickListener(this);
        findViewById(R.id.share_button).setOnClickListener(this);
    }

    /**
     * Fills the URL template by text replacement. For example, user 42 and test id "7" give
     * UserId=42&TalentID=7. A placeholder stays literal when its value is missing, but no request
     * is sent in that case.
     */
    private void getTestScore() {
        final String SOLVED_TESTS_URL = "https://api.examprep.example/Android/getyTestResult?UserId={UserId}&TalentID={TalentID}";

        String testUrl = SOLVED_TESTS_URL;
        User user = UserManager.getInstance().getCurrentUser();
        if (user != null && user.isLoggedIn()) {
            testUrl = testUrl.replace("{UserId}", String.valueOf(user.getUserId()));
        }
        if (mTest != null) {
            testUrl = testUrl.replace("{TalentID}", mTest.getTestId());
        }
        // Without a signed-in user or a test, no request is sent. An error toast is shown and
        // launchHome closes this screen.
        if (user != null && user.isLoggedIn() && mTest != null) {
            // Non-cancelable progress dialog; the callback hides it for both success and failure.
            showProgressDialog(false, "Fetching your score...");
            FeedParams params = new FeedParams(testUrl, Score.class,
                    new Interfaces.IDataRetrievalListener() {
                        @Override
                        public void onDataRetrieved(BusinessObject refreshedObject) {
                            hideProgressDialog();
                            // A response counts as success only if it is a Score with no Volley
                            // error. Otherwise the views keep their layout text and an error toast
                            // is shown.
                            if (refreshedObject != null && refreshedObject instanceof Score
                                    && refreshedObject.getVolleyError() == null) {
                                Score score = (Score) refreshedObject;

                                mScoreText = score.getyScore();
                                mScoreTextView.setText("yScore: " + mScoreText);
                                mWin.setText(score.getWin());
                                mLose.setText(score.getLost());
                                mTimeTaken.setText(score.getTimeTaken());
                                mWorldRank.setText(score.getGlobalYrank());
                                mCityRank.setText(score.getCityyRank());
                                mCollegeRank.setText(score.getCollegeyRank());
                                mTalent.setText(score.getTest());


                            } else {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            params.setShouldCache(false);
            FeedManager.getInstance().queueJob(params);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
            launchHome();
        }
    }

    /**
     * Dispatches by view id: retry relaunches the same test, "new test" just closes the report,
     * and share sends the challenge text.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.attempt_again) {
            launchTest();
        } else if (id == R.id.new_test) {
            finish();
        } else if (id == R.id.share_button) {
            share(getString(R.string.challenge_text_me));
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent shown through a chooser. The subject is added only
     * when it is non-empty. The body names the test and adds the store link, but only when the
     * subject is non-empty; otherwise the shared text is empty.
     */
    public void share(String subject) {

        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");

        if (!TextUtils.isEmpty(subject))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        String body = "";

        String fullUrl = "https://play.google.com/store/apps/details?id=com.example.examprep&hl=en";

        if (!TextUtils.isEmpty(fullUrl) && !TextUtils.isEmpty(subject)) {
            body = "I Challenge you to beat my score in " + mTest.getTestName() + " YTestFragment via @ExamPrep. Get the App from Play Store "
                    + fullUrl;
        }

        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * CLEAR_TOP brings an existing Dashboard forward and drops the screens above it. finish then
     * removes this report.
     */
    private void launchHome() {
        Intent intent = new Intent(this, Dashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The test travels as a Gson JSON string under the "Badatest" extra. Finishing keeps the
     * report off the back stack once the retry starts.
     */
    private void launchTest() {
        Intent intent = new Intent(this, TestsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Badatest",new Gson().toJson(mTest));
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return false;
    }

}
