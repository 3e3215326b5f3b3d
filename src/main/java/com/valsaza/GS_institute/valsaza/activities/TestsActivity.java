/*
 * Runs a timed quiz session: fetches one question at a time from a remote service, shows its
 * options as lettered rows, and starts a countdown. A tap, or the timer running out, is graded
 * against the question's correct option ID. Either way the grade updates the win/lose run in
 * setPreviousWinOrLoseCount, and handleAnswerGiven then locks the options, shows the footer and
 * rating bar, and posts the answer, whose reply replaces mCurrentScore. The Next button sends the
 * run length, last outcome and score with the next fetch. After ten questions, an empty question
 * or any failed fetch, ScoresActivity opens and this activity finishes.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.InsertSkillProvenResult;
import com.valsaza.GS_institute.valsaza.models.LikeDislikeyTestQsResult;
import com.valsaza.GS_institute.valsaza.models.Question;
import com.valsaza.GS_institute.valsaza.models.TestSubCategories;
import com.valsaza.GS_institute.valsaza.views.CustomDialogView;
import com.valsaza.GS_institute.valsaza.views.TimesUpView;

import java.util.ArrayList;

/**
 * Every click (option rows, rating items, Next, comment button) comes to the single onClick, which
 * dispatches on the view's id.
 */
public class TestsActivity extends BaseNormalActivity implements View.OnClickListener{

    private TextView mTimeLeftText, mQuestionText;
    private LinearLayout mOptionsLayout, mBottomLayout, mRatingBarLayout;
    private RelativeLayout mParentLayout;
    private TextView mNextButton;

    private Question mQuestion;
    private TestSubCategories.TestSubCategory mTest;
    private User mUser;
    /**
     * Seconds allowed for the current question, parsed from its time2solve; it sets the countdown
     * length and is the base for mTimeTaken.
     */
    private int mTimeToSolve;
    /**
     * Option ID taken from the tapped view's tag and sent as the {optionChoosen} path segment.
     */
    private String mOptionsChosen;
    /**
     * Recomputed on every tick as mTimeToSolve minus whole seconds remaining, so after a tap it
     * holds the value from the last tick.
     */
    private int mTimeTaken;
    /**
     * 1 for a correct answer and 0 otherwise, written by setPreviousWinOrLoseCount and sent as the
     * {result} segment.
     */
    private int mAnswerResult;
    /**
     * Starts at 1500 and is replaced by the server's reply after each answer when that reply
     * parses as an int; sent as Prev_Score on the next fetch.
     */
    private int mCurrentScore = 1500;
    /**
     * Length of the current run of identical outcomes; it only takes the values 0 (before any
     * answer), 1 or 2.
     */
    private int mPreviousWinOrLoseCount = 0;
    private boolean mPreviousWon = false;
    /**
     * Incremented for every successful question response, including the empty one that signals no
     * more questions.
     */
    private int mQuestionCount = 0;
    /**
     * Option views in the order of getOptions, so an index here matches the option's position;
     * read by showCorrectAnswer and disableAllOptions.
     */
    private ArrayList<View> mArrListViewOptions;
    private CountDownTimer mCountDownTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initialiseLayouts, because findViewById searches the
        // inflated layout.
        setContentView(R.layout.activity_test);
        initialiseLayouts();
        // setStatusBarColor exists only from Lollipop on; the translucent flag is cleared so the
        // color is actually drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }
        // The first fetch carries no previous-answer parameters.
        fetchQuestion(false);
    }

    private void initialiseLayouts() {
        mQuestionText = findViewById(R.id.questionText);
        mTimeLeftText = findViewById(R.id.timeLeftText);
        mOptionsLayout = findViewById(R.id.optionsParent);
        mBottomLayout = findViewById(R.id.bottomLayout);
        mRatingBarLayout = findViewById(R.id.ratingBar);
        mParentLayout = findViewById(R.id.rlParentLayout);
        mNextButton = findViewById(R.id.nextButton);
        mNextButton.setOnClickListener(this);
        findViewById(R.id.comment_button).setOnClickListener(this);
        // The test arrives as a JSON string extra and is parsed with Gson; mTest must be set here
        // because fetchQuestion reads its test ID.
        String json = (String) getIntent().getSerializableExtra("Badatest");
        mTest = new Gson().fromJson(json, TestSubCategories.TestSubCategory.class);
    }

    private void fetchQuestion(final boolean isNext) {
        String finalUrl = "https://apis.quizhub.example/Android/getQuestion?";
        mUser = UserManager.getInstance().getCurrentUser();
        // The user ID and test ID are appended only for a logged-in user.
        if (mUser != null && mUser.isLoggedIn()) {
            finalUrl = finalUrl.concat("UserId=" + mUser.getUserId());
            finalUrl = finalUrl.concat("&testid=" + mTest.getTestId());
        }
        // Example: after a second correct answer in a row, with the reply score 1520, this appends
        // &Prev_w_l_Count=2&Prev_winOrLose=1&Prev_Score=1520.
        if(isNext) {
            finalUrl = finalUrl.concat("&Prev_w_l_Count=" + String.valueOf(mPreviousWinOrLoseCount));
            finalUrl = finalUrl.concat("&Prev_winOrLose=" + String.valueOf(mPreviousWon?1:0));
            finalUrl = finalUrl.concat("&Prev_Score=" + mCurrentScore);
        }
        // Content stays hidden until a question arrives; resetQuestionView makes it visible again.
        mParentLayout.setVisibility(View.INVISIBLE);
        showProgressDialog(false, "Fetching your question...");
        FeedParams params = new FeedParams(finalUrl, Question.class, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject businessObject) {
                hideProgressDialog();
                // A null result, a result of the wrong type, or a Volley error ends the session on
                // the score page.
                if (businessObject != null && businessObject instanceof  Question && businessObject.getVolleyError() == null) {
                    // Counted before the emptiness check, so the reply saying no questions remain
                    // also increments the count.
                    mQuestionCount++;
                    mQuestion = (Question) businessObject;
                    // Empty question text means the section is exhausted: a dialog appears, and
                    // its button leads to the score page.
                    if(TextUtils.isEmpty((mQuestion.getQuestion())))
                    {
                        showEndQuestions();
                        return;
                    }
                    resetQuestionView();
                    if(mQuestion != null) {
                        // time2solve must be numeric or parseInt throws; "30" shows "00:30", while
                        // "5" shows "00:5" until the first tick reformats it to two digits.
                        mTimeToSolve = Integer.parseInt(mQuestion.getTime2solve());
                        mTimeLeftText.setText("00:" + mTimeToSolve);
                        mQuestionText.setText(Html.fromHtml(mQuestion.getQuestion()));
                        addOptions();
                        instantiateTimer();
                    }
                    else
                        showFinalScorePage();
                } else {
                    showFinalScorePage();
                }
            }
        });
        // Caching is off so each request returns a fresh question rather than a stored one.
        params.setShouldCache(false);
        FeedManager.getInstance().queueJob(params);
    }

    /**
     * Tracks runs of identical outcomes. Win, win gives 1 then 2; a third win gives 3, which wraps
     * to 1. Any change of outcome resets to 1, and from the initial state the first answer also
     * gives 1.
     */
    private void setPreviousWinOrLoseCount(boolean isWin)
    {
        mAnswerResult = isWin?1:0;
        if((mPreviousWon && isWin) || (!mPreviousWon && !isWin))
        {
            mPreviousWinOrLoseCount +=1;
            mPreviousWinOrLoseCount = mPreviousWinOrLoseCount > 2? 1:mPreviousWinOrLoseCount;
        }
        else
        {
            mPreviousWinOrLoseCount = 1;
        }

        // Stored only after the comparison above, which needs the previous outcome.
        mPreviousWon = isWin;
    }

    /**
     * Builds the answer URL by filling path placeholders, then POSTs it. mOptionsChosen,
     * mAnswerResult and mTimeTaken must already be set, which is why every caller grades first.
     */
    private void submitAnswer() {
        // On a timeout no option was tapped, so mOptionsChosen keeps the last tap's value, or
        // null, which String.valueOf writes as the text null.
        String finalUrl = "https://apis.quizhub.example/Android/pushAnswer4Qs/{optionChoosen}/{questionid}/{answerby}/{result}/{defaulttime_in_sec}/{timetaken_in_sec}"
                .replace("{optionChoosen}", String.valueOf(mOptionsChosen))
                .replace("{questionid}", String.valueOf(mQuestion.getId()));
        // With no user, the {answerby} placeholder text stays in the URL.
        if (mUser != null) {
            finalUrl = finalUrl.replace("{answerby}", String.valueOf(mUser.getUserId()));
        }
        finalUrl = finalUrl.replace("{result}", String.valueOf(mAnswerResult));
        // The original time2solve string is sent, not the parsed mTimeToSolve.
        finalUrl = finalUrl.replace("{defaulttime_in_sec}", mQuestion.getTime2solve());
        finalUrl = finalUrl.replace("{timetaken_in_sec}", String.valueOf(mTimeTaken));

        showProgressDialog(false, "Submitting your answer...");
        FeedParams params = new FeedParams(finalUrl, InsertSkillProvenResult.class, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject businessObject) {
                hideProgressDialog();
                if (businessObject != null && businessObject instanceof InsertSkillProvenResult && businessObject.getVolleyError() == null) {
                    InsertSkillProvenResult results = (InsertSkillProvenResult) businessObject;
                    String score = results.getInsertSkillProvenResult();
                    // A non-numeric reply is ignored and the previous score is kept.
                    try {
                        mCurrentScore = Integer.parseInt(score);
                        Log.d("Test", "Current Score : " + mCurrentScore);

                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // POST is used even though every value travels in the path.
        params.setMethod(Request.Method.POST);
        params.setShouldCache(false);
        FeedManager.getInstance().queueJob(params);
    }

    /**
     * id is the rating item's tag ("1", "0", "3" or "4", set in addRatingBar) and fills the
     * {opinionId} segment.
     */
    private void submitOpinion(String id) {
        if (mUser == null) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
            return;
        }
        String finalUrl = "https://apis.quizhub.example/Android/LikeDislikeyTestQs/{QuestionId}/{opinionId}/{UserId}".replace("{QuestionId}", mQuestion.getId()).replace("{opinionId}", id);
        if (mUser != null) {
            finalUrl = finalUrl.replace("{UserId}", String.valueOf(mUser.getUserId()));
        }
        String message = "Posting your opinion...";
        showProgressDialog(false, message);
        FeedParams params = new FeedParams(finalUrl, LikeDislikeyTestQsResult.class, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject businessObject) {
                hideProgressDialog();
                if (businessObject != null && businessObject instanceof LikeDislikeyTestQsResult && businessObject.getVolleyError() == null) {
                    LikeDislikeyTestQsResult result = (LikeDislikeyTestQsResult) businessObject;
                    String likeDislike = result.getLikeDislikeyTestQsResult();
                    try {
                        // Only the text "true", in any case, counts as success; success hides the
                        // rating bar for the rest of this question.
                        if ("true".equalsIgnoreCase(likeDislike)) {
                            Toast.makeText(mContext, "Your opinion was successfully posted.", Toast.LENGTH_SHORT).show();
                            removeRatingBar();
                        } else {
                            Toast.makeText(mContext, "Some error occurred in posting your opinion.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                }
            }
        });
        params.setMethod(Request.Method.POST);
        params.setShouldCache(false);
        FeedManager.getInstance().queueJob(params);
    }

    /**
     * Inflates one row per option with a letter prefix: index 0 gets "A. ", 2 gets "C. ", and any
     * index from 3 up keeps "D. ".
     */
    private void addOptions() {
        ArrayList<Question.QuestionOption> options = mQuestion.getOptions();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        String prefix = "A. ";
        if (options != null && options.size() > 0) {
            // Old rows are cleared only when new options exist; with null or empty options, the
            // previous rows and list stay in place.
            mOptionsLayout.removeAllViews();
            mArrListViewOptions = new ArrayList<>();
            for (int i = 0; i < options.size(); i++) {
                Question.QuestionOption option = options.get(i);
                View view = inflater.inflate(R.layout.item_question_option, mOptionsLayout, false);
                if (i == 1) {
                    prefix = "B. ";
                } else if (i == 2) {
                    prefix = "C. ";
                } else if (i == 3) {
                    prefix = "D. ";
                }
                ((TextView)view.findViewById(R.id.optionText)).setText(Html.fromHtml(prefix + option.getOption()));
                // The option ID tag is what onClick compares with getCorrectOptionID and what is
                // submitted as the chosen option.
                view.setTag(option.getOptionID());
                // onClick matches these rows by R.id.optionText, so the inflated row's root view
                // must carry that id.
                view.setOnClickListener(this);
                mArrListViewOptions.add(view);
                mOptionsLayout.addView(view);
            }


        }
    }

    /**
     * Counts down mTimeToSolve seconds in 1-second ticks. For 30 s, a tick with 25400 ms left
     * gives sec 25, mTimeTaken 5 and the label "00:25".
     */
    private void instantiateTimer() {
        mCountDownTimer = new CountDownTimer(mTimeToSolve*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The int cast applies to millisUntilFinished before the division, and integer
                // division then drops the fraction.
                int sec = (int) millisUntilFinished/1000;
                mTimeTaken = mTimeToSolve-sec;
                mTimeLeftText.setText("00:" + String.format("%02d", sec));
            }

            @Override
            public void onFinish() {
                // A timeout is graded as a wrong answer: the dialog shows, the correct option is
                // highlighted, a loss is recorded, and the same answer handling as a tap runs.
                mTimeLeftText.setText("00:00");
                    showTimesUp();
                showCorrectAnswer();
                setPreviousWinOrLoseCount(false);
                handleAnswerGiven();
            }
        };

        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks and onFinish from touching views after the activity is destroyed.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Shown when the server returns an empty question; its button leads to the score page.
     */
    private void showEndQuestions() {
        TimesUpView timesUpView = new TimesUpView(mContext, "You have attempted all questions of this section. Kindly wait for more questions", new TimesUpView.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                showFinalScorePage();

            }
        });
        timesUpView.show();
    }
    /**
     * Informational dialog only; its button does nothing beyond what the dialog itself does.
     */
    private void showTimesUp() {
        TimesUpView timesUpView = new TimesUpView(mContext, "Time's Up", new TimesUpView.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {

            }
        });
        timesUpView.show();
    }

    /**
     * Finds the row whose tag matches the correct option ID, ignoring case, and turns it green one
     * second later.
     */
    private void showCorrectAnswer() {
        String correctAnswerTag = mQuestion.getCorrectOptionID();
        int i = 0;
        if(mArrListViewOptions != null)
        {
            for(i = 0; i < mArrListViewOptions.size();i++)
            {
                if(correctAnswerTag.equalsIgnoreCase(String.valueOf(mArrListViewOptions.get(i).getTag())))
                    break;
            }
            // No matching option: fall back to the first one
            if(i >= mArrListViewOptions.size())
                i = 0;
        }
        final int index = i;
        // Handler() binds to the current thread's looper, which is the main thread here, so the
        // delayed view update runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mArrListViewOptions.get(index).setBackgroundResource(R.color.right_ans);
                ((TextView)mArrListViewOptions.get(index)).setTextColor(getResources().getColor(R.color.white));
            }
        },1000);

    }

    /**
     * Disabling clicks stops a second tap from grading and submitting the same question again.
     */
    private void disableAllOptions() {
        if(mArrListViewOptions != null)
        {
            for(int i = 0;i < mArrListViewOptions.size(); i++)
            {
                mArrListViewOptions.get(i).setClickable(false);
            }
        }
    }

    /**
     * Clears the previous question's rating bar and footer before the new question shows.
     */
    private void resetQuestionView() {
        mParentLayout.setVisibility(View.VISIBLE);
        removeRatingBar();
        removeFooterView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.optionText:
                // The tag is the option ID set in addOptions.
                mOptionsChosen = view.getTag().toString();
                // Cancelled first so onFinish cannot also grade this question as a timeout.
                if(TestsActivity.this.mCountDownTimer != null) {
                    TestsActivity.this.mCountDownTimer.cancel();
                }
                if(mQuestion.getCorrectOptionID().equalsIgnoreCase(mOptionsChosen))
                {
                    view.setBackgroundResource(R.color.right_ans);
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    }
                    setPreviousWinOrLoseCount(true);
                }
                else
                {
                    view.setBackgroundResource(R.color.wrong_ans);
                    if(view instanceof TextView)
                        ((TextView)view).setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));;
                    showCorrectAnswer();
                    setPreviousWinOrLoseCount(false);
                }
                handleAnswerGiven();
                break;
            case R.id.ThumbsUp:
            case R.id.ThumbsDown:
            case R.id.Irrelevant:
            case R.id.BadTime:
                submitOpinion(String.valueOf(view.getTag()));
                break;
            // mQuestionCount rises as each question arrives, so Next on the tenth question goes to
            // the score page.
            case R.id.nextButton:
                if(mQuestionCount >= 10)
                    showFinalScorePage();
                else
                    fetchQuestion(true);
                break;
            case R.id.comment_button:
                showCommentPopup();
                break;
        }
    }

    /**
     * Shared by the tap path and the timeout path; it runs after grading so submitAnswer sees the
     * final result fields.
     */
    private void handleAnswerGiven(){
        disableAllOptions();
        mBottomLayout.setVisibility(View.VISIBLE);
        addRatingBar();
        submitAnswer();
    }

    /**
     * Opens comments through an implicit intent with a custom action string and passes the
     * question under the BusinessObject class-name key.
     */
    private void launchCommentsActivity() {
        Intent intent = new Intent("android.intent.action.TestCommentsActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra(BusinessObject.class.getName(), mQuestion);
        mContext.startActivity(intent);
    }
    /**
     * Builds a new comments dialog for the current question on each call.
     */
    public void showCommentPopup() {
        TestCommentsDialog mPopup = new TestCommentsDialog(mContext, mQuestion);
        if (!mPopup.isShowing()) {
            mPopup.show();
        }
    }
    /**
     * Passes mTest under the BusinessObject class-name key, and finish() takes this quiz off the
     * back stack.
     */
    private void showFinalScorePage() {
        //Show final Score Activity
        //Finish this activity
        Intent intent = new Intent(TestsActivity.this, ScoresActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(BusinessObject.class.getName(), mTest);
        this.mContext.startActivity(intent);
        finish();
    }
    /**
     * Rebuilds the four rating items on each answer; removeAllViews stops them from piling up
     * across questions.
     */
    private void addRatingBar() {
        mRatingBarLayout.setVisibility(View.VISIBLE);
        mRatingBarLayout.removeAllViews();
        // A weight sum of 4 with weight 1 per item gives each of the four items a quarter of the
        // width.
        mRatingBarLayout.setWeightSum(4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        View greatView = getRatingBar();
        ((ImageView) greatView.findViewById(R.id.imageView)).setImageResource(R.drawable.assets_01_ic_great);
        ((TextView) greatView.findViewById(R.id.textView)).setText("It's Great");
        // Each tag is the opinion ID that submitOpinion sends; the view id routes the click to the
        // rating case in onClick.
        greatView.setTag("1");
        greatView.setId(R.id.ThumbsUp);
        greatView.setOnClickListener(this);
        mRatingBarLayout.addView(greatView, params);

        View badView = getRatingBar();
        ((ImageView) badView.findViewById(R.id.imageView)).setImageResource(R.drawable.assets_01_ic_bad);
        ((TextView) badView.findViewById(R.id.textView)).setText("It's Bad");
        badView.setTag("0");
        badView.setId(R.id.ThumbsDown);
        badView.setOnClickListener(this);
        mRatingBarLayout.addView(badView, params);

        View irrelevantView = getRatingBar();
        ((ImageView) irrelevantView.findViewById(R.id.imageView)).setImageResource(R.drawable.assets_01_ic_irrelevant);
        ((TextView) irrelevantView.findViewById(R.id.textView)).setText("Irrelevant");
        irrelevantView.setTag("3");
        irrelevantView.setId(R.id.Irrelevant);
        irrelevantView.setOnClickListener(this);
        mRatingBarLayout.addView(irrelevantView, params);

        View badTimeView = getRatingBar();
        ((ImageView) badTimeView.findViewById(R.id.imageView)).setImageResource(R.drawable.assets_01_ic_bad_time);
        ((TextView) badTimeView.findViewById(R.id.textView)).setText("Bad Time");
        badTimeView.setTag("4");
        badTimeView.setId(R.id.BadTime);
        badTimeView.setOnClickListener(this);
        mRatingBarLayout.addView(badTimeView, params);
    }

    private void removeRatingBar() {
        mRatingBarLayout.setVisibility(View.GONE);
    }

    private void removeFooterView() {
        mBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Inflated against the rating layout for its layout params but not attached; addRatingBar
     * attaches it with addView.
     */
    private View getRatingBar() {
        return LayoutInflater.from(mContext).inflate(R.layout.view_item_rating, mRatingBarLayout, false);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; confirming finishes the activity and stops the countdown,
        // and cancelling leaves the quiz running.
        CustomDialogView dialogView = new CustomDialogView(mContext, "Want to quit from current Test?", new CustomDialogView.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                finish();
                if(mCountDownTimer != null)
                    mCountDownTimer.cancel();
            }

            @Override
            public void onNegativeButtonClick() {
                //Nothing on Cancel clicked. Just dismiss the dialog.
            }
        });
        dialogView.show();
    }
}
