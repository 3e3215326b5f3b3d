/*
 * Shows one timed sample question for a test that arrives as JSON in the launching intent.
 * onCreate parses the test, then fetchQuestion asks the service for a question by test ID. A
 * question with text fills the screen, builds one clickable row per option tagged with its option
 * ID, and starts a countdown of the question's seconds. Either tapping an option or the countdown
 * reaching zero ends the question: the correct row is highlighted, the rows stop responding, the
 * timer is cancelled and Next appears. Next hands the same test JSON to TestsActivity and closes
 * this screen.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.models.Question;
import com.valsaza.GS_institute.valsaza.network.model.response.Test;
import com.valsaza.GS_institute.valsaza.views.TimesUpView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeTest extends BaseNormalActivity implements View.OnClickListener {

    private RelativeLayout mParentLayout;
    private TextView mQuestionText, mTimeLeftText;
    private LinearLayout mOptionsLayout;
    private Button mNextButton;

    private CountDownTimer mCountDownTimer = null;
    /**
     * mTimeToSolve is the whole number of seconds the question allows; mTimeTaken is the seconds
     * used so far, recomputed on every tick.
     */
    private int mTimeToSolve, mTimeTaken;
    private Test mTest;
    private Question mQuestion;
    /**
     * Option rows in display order, so their index matches the position in the question's options
     * list.
     */
    private ArrayList<View> mArrListViewOptions;
    private String mOptionsChosen, testJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_practice_test);

        initialiseLayouts();

        // setStatusBarColor needs API 21 (Lollipop), so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        fetchQuestion(false);
    }

    private void initialiseLayouts() {
        mQuestionText = findViewById(R.id.questionText);
        mTimeLeftText = findViewById(R.id.timeLeftText);
        mOptionsLayout = findViewById(R.id.optionsParent);
        mNextButton = findViewById(R.id.nextButton);
        mNextButton.setOnClickListener(this);
        mParentLayout = findViewById(R.id.rlParentLayout);

        Gson gson = new Gson();
        // testJson is kept as the raw string so Next can pass it on to TestsActivity unchanged
        // under the same key.
        testJson = (String) getIntent().getSerializableExtra("Badatest");
        mTest = gson.fromJson(testJson, Test.class);
    }

    private void fetchQuestion(boolean cont) {
        // The layout stays hidden until a question with text arrives. A failed or empty response
        // therefore leaves it invisible; a failure is told.
        mParentLayout.setVisibility(View.INVISIBLE);
        showProgressDialog(false, "Fetching your question...");
        // The request uses mTest, so initialiseLayouts must have parsed it before this runs.
        BaseActivity.prepServiceFory4w.getSampleQuestion(mTest.getTestid()).enqueue(new Callback<Question>() {
            @Override
            public void onResponse(Call<Question> call, @NonNull Response<Question> response) {
                hideProgressDialog();

                if (response.body() != null && response.body() instanceof Question) {
                    mQuestion = response.body();

                    // An empty question text means no question is left, so the end message is
                    // shown and the layout stays hidden.
                    if (TextUtils.isEmpty(mQuestion.getQuestion())) {
                        showEndQuestions();
                        return;
                    }

                    mParentLayout.setVisibility(View.VISIBLE);

                    if (mQuestion != null) {
                        // time2solve must be numeric text, because parseInt throws
                        // NumberFormatException otherwise; "30" gives a label of "00:30".
                        mTimeToSolve = Integer.parseInt(mQuestion.getTime2solve());
                        mTimeLeftText.setText("00:" + mTimeToSolve);
                        mQuestionText.setText(Html.fromHtml(mQuestion.getQuestion()));

                        // The options are built before the timer starts, so the rows exist if
                        // onFinish runs.
                        addOptions();
                        instantiateTimer();
                    }
                }
            }

            @Override
            public void onFailure(Call<Question> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(PracticeTest.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addOptions() {
        ArrayList<Question.QuestionOption> options = mQuestion.getOptions();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (options != null && options.size() > 0) {
            // Old rows and the old view list are dropped so a new question never mixes with
            // earlier options.
            mOptionsLayout.removeAllViews();
            mArrListViewOptions = new ArrayList<>();
            String prefix = "A. ";

            for (int i = 0; i < options.size(); i++) {
                Question.QuestionOption testOption = options.get(i);
                View viewOption = inflater.inflate(R.layout.item_question_option, mOptionsLayout, false);

                // The prefix depends only on the position: i = 0 keeps "A. ", i = 2 gives "C. ",
                // and any position past 3 keeps "D. ".
                if (i == 1) {
                    prefix = "B. ";
                } else if (i == 2) {
                    prefix = "C. ";
                } else if (i == 3) {
                    prefix = "D. ";
                }

                ((TextView) viewOption.findViewById(R.id.optionText)).setText(Html.fromHtml(prefix + testOption.getOption()));
                // The tag holds the option ID, which onClick and showCorrectAnswer compare with
                // the correct ID, ignoring case.
                viewOption.setTag(testOption.getOptionID());
                viewOption.setOnClickListener(this);
                mArrListViewOptions.add(viewOption);

                mOptionsLayout.addView(viewOption);
            }
        }
    }

    private void instantiateTimer() {
        // With mTimeToSolve = 30, the timer runs 30000 ms and ticks every 1000 ms.
        mCountDownTimer = new CountDownTimer(mTimeToSolve * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before dividing, giving whole seconds left: 29400 ms gives 29,
                // and mTimeTaken is then 30 - 29 = 1.
                int value = (int) millisUntilFinished / 1000;
                mTimeTaken = mTimeToSolve - value;
                mTimeLeftText.setText("00:" + String.format("%02d", value));
            }

            @Override
            public void onFinish() {
                // The last tick can stop above zero, so the label is set to 00:00 here.
                mTimeLeftText.setText("00:00");
                // Order on time-out: the dialog, then the delayed highlight of the correct row,
                // then the rows are locked and Next is shown.
                showTimesUp();
                showCorrectAnswer();
                disableAllOptions();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and onFinish from touching the views after the activity
        // is destroyed.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroy();
    }

    private void showEndQuestions() {
        new TimesUpView(mContext, "You have attempted all questions of this section. Kindly wait for more questions", new TimesUpView.onCounterChangeListener() {
            @Override
            public void onTimeFinish() {

            }
        }).show();
    }

    private void showTimesUp() {
        new TimesUpView(mContext, "Time's Up", new TimesUpView.onCounterChangeListener() {
            @Override
            public void onTimeFinish() {
            }
        }).show();
    }

    private void showCorrectAnswer() {
        // equalsIgnoreCase is called on this value, so the question must carry a correct option
        // ID.
        String answer = mQuestion.getCorrectOptionID();
        // falls back to the first option when no tag matches
        int index = 0;
        if (mArrListViewOptions != null) {
            for (int i = 0; i < mArrListViewOptions.size(); i++) {
                if (answer.equalsIgnoreCase(String.valueOf(mArrListViewOptions.get(i).getTag()))) {
                    index = i;
                    break;
                }
            }
        }
        final int answerIndex = index;

        // The highlight runs 1000 ms later through a Handler made on the main thread; answerIndex
        // is final so the Runnable can capture it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mArrListViewOptions.get(answerIndex).setBackgroundResource(R.color.right_ans);
                ((TextView) mArrListViewOptions.get(answerIndex)).setTextColor(getResources().getColor(android.R.color.white));
            }
        }, 1000L);
    }

    private void disableAllOptions() {
        // Each row is made unclickable, so a second tap does not reach onClick.
        if (mArrListViewOptions != null)
            for (int i = 0; i < mArrListViewOptions.size(); i++) {
                mArrListViewOptions.get(i).setClickable(false);
            }

        // onClick has already cancelled the timer, and cancelling it again does nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mNextButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Option rows reach this case through their view ID; their tags hold the option IDs.
            case R.id.optionText: {
                mOptionsChosen = v.getTag().toString();
                // The timer is cancelled first so that onFinish cannot run for a question that has
                // been answered.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }

                if (mQuestion.getCorrectOptionID().equalsIgnoreCase(mOptionsChosen)) {
                    v.setBackgroundResource(R.color.right_ans);
                    if (v instanceof TextView) {
                        ((TextView) v).setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    v.setBackgroundResource(R.color.wrong_ans);
                    if (v instanceof TextView) {
                        ((TextView) v).setTextColor(getResources().getColor(R.color.white));
                    }
                    // A wrong pick keeps its wrong_ans colour, and the correct row is highlighted
                    // 1000 ms later.
                    showCorrectAnswer();
                }
                disableAllOptions();
            }
            break;
            case R.id.nextButton:
                Intent intent = new Intent(getApplicationContext(), TestsActivity.class);
                // The same test JSON goes back under "Badatest", so TestsActivity gets the test it
                // was showing.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("Badatest", testJson);
                startActivity(intent);
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish closes the screen, and the timer is cancelled
        // so it stops ticking.
        finish();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
