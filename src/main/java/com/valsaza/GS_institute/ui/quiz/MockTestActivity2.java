/*
 * Runs a timed mock test for one subject. It first asks the server whether the user may attempt
 * the test; a refusal or a failed request shows a message and opens ReviewTestActivity with the
 * whole days elapsed since the user's start date. On approval it starts the test session and loads
 * the questions at the same time. The session reply gives a time limit in seconds that drives both
 * the countdown label and the progress bar. The submit button opens a submit dialog, the back
 * button a quit dialog, and a countdown that ends on 00:00:00 submits the test.
 */
package com.valsaza.GS_institute.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.model.AllMockQSModel;
import com.valsaza.GS_institute.network.model.response.UserAllow;
import com.valsaza.GS_institute.ui.adapter.MockTestAdapter2;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.valsaza.GS_institute.util.MyCustomLayoutManager;
import com.valsaza.GS_institute.util.PrepDialogsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestActivity2 extends BaseActivity {
    RecyclerView mocktestRecyclerView;
    ProgressActivity progressActivity;
    MockTestAdapter2 adapter;
    /**
     * Static so that show() can record the id before the activity exists; onCreate prefers the
     * Intent extra and falls back to this value.
     */
    private static int SubjectID;
    private CountDownTimer countDownTimer;
    AllMockQSModel.MockTest mockTest;
    ArrayList<AllMockQSModel.MockQuestion> items;
    Button btnMockTestSubmit;
    TextView txtTitle,txtTotalTime;
    ProgressBar progressBarTimer;
    AllMockQSModel allMockQS;
    /**
     * Time limit in seconds from the start-test reply; it is also the progress bar maximum and the
     * loop bound of the progress thread.
     */
    int timer;
    /**
     * Seconds counted by the progress thread; never reset, so one timed run per activity instance
     * is assumed.
     */
    Float pStatus = 0.0f;
    /**
     * Created on the main thread with the activity, so runnables posted from the progress thread
     * run on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * The id goes both into the static field and into the Intent extra read back in onCreate.
     */
    public static void show(@NonNull Context context, int SubjectId) {
        SubjectID = SubjectId;
        Intent intent = new Intent(context, MockTestActivity2.class);
        intent.putExtra("SubjectID", SubjectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_tests2);
        SubjectID = getIntent().getIntExtra("SubjectID", SubjectID);
        mocktestRecyclerView = findViewById(R.id.mocktest_recycler_view);
        progressActivity = findViewById(R.id.progressActivity);
        progressBarTimer = findViewById(R.id.progress_bar_timer);
        txtTitle=findViewById(R.id.txt_title);
        btnMockTestSubmit = findViewById(R.id.btn_submit);
        txtTotalTime = findViewById(R.id.txt_total_time);
        // Neither the timer nor the questions are requested until this permission check answers.
        CanAttemptMockTest();

        btnMockTestSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrepDialogsUtils.showSubmitTestDialog(MockTestActivity2.this, SubjectID, mUserManager.getUser().getUserId());
            }
        });

    }


    /**
     * Asks whether this user may take the test for SubjectID; the reply decides between starting
     * the test and going straight to the review screen.
     */
    private void CanAttemptMockTest() {
        prepService.canAttemptMockTest(mUserManager.getUser().getUserId(), SubjectID).enqueue(new Callback<UserAllow>() {
            @Override
            public void onResponse(Call<UserAllow> call, Response<UserAllow> response) {
                // An unsuccessful HTTP reply falls through both branches, so the screen stays
                // empty with no message.
                if (response.isSuccessful()){
                    final UserAllow object = response.body();
                    if (!object.isIsAllow()){
                        // show result page
                        Toast.makeText(MockTestActivity2.this, object.getAlert(), Toast.LENGTH_SHORT).show();

                        Calendar cal = Calendar.getInstance();
                        final long diffInMs = cal.getTimeInMillis() - mUserManager.getStartDate().getTime();

                        // TimeUnit conversion truncates, e.g. 36 hours gives diffInMs 129,600,000,
                        // which converts to "1".
                        final String numberOfDays = Long.toString(TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS));
                        ReviewTestActivity.show(self, cal.getTime(), numberOfDays, 20);
                    }else{
                        // Both requests are enqueued together, and nothing orders their replies,
                        // so the questions may appear before or after the timer starts.
                        StartTest();
                        getMockTestData();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserAllow> call, Throwable t) {

                // A network failure is handled like a refusal: message, then the review screen.
                Toast.makeText(MockTestActivity2.this, "Sorry,you have not been allowed to attempt this test !", Toast.LENGTH_SHORT).show();
                // show result page

                Calendar cal = Calendar.getInstance();
                final long diffInMs = cal.getTimeInMillis() - mUserManager.getStartDate().getTime();

                final String numberOfDays = Long.toString(TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS));
                ReviewTestActivity.show(self, cal.getTime(), numberOfDays, 20);

            }
        });
    }

    private void StartTest() {
        prepService.StartTest(SubjectID, mUserManager.getUser().getUserId()).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // A failed or empty reply leaves the timer unstarted with no message.
                if (response.isSuccessful() && response.body() != null) {


                    timer = response.body();
                    // A limit of zero or less means no time is left, so the user goes to the
                    // review screen instead of the test.
                    if(timer>=1){
                        startTimer(timer);
                        progressBarTimer.setProgress(0);   // Main Progress
                        progressBarTimer.setSecondaryProgress(timer); // Secondary Progress
                        progressBarTimer.setMax(timer); // Maximum Progress
                        // Views may only be changed on the UI thread, so this worker thread only
                        // counts and posts each progress update through the handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // For a limit of 600 the loop runs 600 times, about ten minutes;
                                // it also stops early once the activity is destroyed.
                                while (pStatus < timer && !isDestroyed()) {
                                    pStatus += 1;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressBarTimer.setProgress(Math.round(pStatus));
                                        }
                                    });
                                    try {
                                        // Advance the progress once per second
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        // An interruption only logs; the loop carries on with the
                                        // next second.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start();
                    }else{
                       Toast.makeText(MockTestActivity2.this,"Time out, Test Submit",Toast.LENGTH_SHORT).show();
                        Calendar cal = Calendar.getInstance();
                        final long diffInMs = cal.getTimeInMillis() - mUserManager.getStartDate().getTime();

                        final String numberOfDays = Long.toString(TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS));
                        ReviewTestActivity.show(self, cal.getTime(), numberOfDays, 20);

                    }
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {

                Toast.makeText(MockTestActivity2.this,"Time out\n Test Submit",Toast.LENGTH_SHORT).show();
                Calendar cal = Calendar.getInstance();
                final long diffInMs = cal.getTimeInMillis() - mUserManager.getStartDate().getTime();

                final String numberOfDays = Long.toString(TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS));
                ReviewTestActivity.show(self, cal.getTime(), numberOfDays, 20);

            }
        });
    }


    // Loads the questions of the mock test
    private List<AllMockQSModel.MockQuestion> getMockTestData() {
        // The loading view stays up if the request fails, since onFailure only shows a toast.
        progressActivity.showLoading();
        prepService.getAllMockQS(SubjectID, mUserManager.getUser().getUserId()).enqueue(new Callback<AllMockQSModel>() {
            @Override
            public void onResponse(Call<AllMockQSModel> call, Response<AllMockQSModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    allMockQS = response.body();
                    items = allMockQS.getMockQuestions();
                    mockTest = allMockQS.getMockTest();
                    // Content is shown before the null checks, so an incomplete reply leaves an
                    // empty content area.
                    progressActivity.showContent();

                    // The title and adapter are set only when the test and its question list are
                    // both present.
                    if (allMockQS != null && mockTest != null && items != null) {
                        txtTitle.setText(mockTest.getTestName());
                        adapter = new MockTestAdapter2(mocktestRecyclerView, MockTestActivity2.this, items);

                        mocktestRecyclerView.setLayoutManager(new MyCustomLayoutManager(getApplicationContext()));
                        mocktestRecyclerView.setAdapter(adapter);
                    }

                }
            }

            @Override
            public void onFailure(Call<AllMockQSModel> call, Throwable t) {
                Toast.makeText(MockTestActivity2.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        return items;
    }

    private void startTimer(int seconds) {
        // Runs for the given seconds and ticks every 500 ms, so the display refreshes twice a
        // second.
        countDownTimer = new CountDownTimer(seconds * 1000L, 500) {

            // Example: 3,725,400 ms left is 3725 s, giving 3725/3600 = 1 hour, (3725%3600)/60 = 2
            // minutes, 3725%60 = 5 seconds, shown as "01:02:05".
            public void onTick(long millisUntilFinished) {
                //Convert milliseconds into hour,minute and seconds
                String hours = String.format("%02d", (millisUntilFinished / 1000) / 3600);
                String minutes = String.format("%02d", ((millisUntilFinished / 1000) % 3600) / 60);
                String secondsLeft = String.format("%02d", (millisUntilFinished / 1000) % 60);
                txtTotalTime.setText(hours + ":" + minutes + ":" + secondsLeft);
            }

            // Submits only if the last tick already left the label at 00:00:00; otherwise it just
            // sets the label to zero and nothing is submitted.
            public void onFinish() {
                if (txtTotalTime.getText().equals("00:00:00")){
                    txtTotalTime.setText("Stop");
                    SubmitMockTest(MockTestActivity2.this,SubjectID,mUserManager.getUser().getUserId());
                }else{
                    txtTotalTime.setText("00:00:00");
                }
            }
        }.start();
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from submitting after the screen is gone; the progress thread
        // stops on its own through its isDestroyed check.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the test directly; leaving goes through the
        // quit dialog.
        PrepDialogsUtils.showQuitTestDialog(MockTestActivity2.this);
    }
}
