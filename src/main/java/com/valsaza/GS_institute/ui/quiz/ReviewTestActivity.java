/*
 * Shows a review of the user's latest test: the title carries a day count and a date taken from
 * the intent, and the body comes from getReview with a question count. Each answer becomes a row
 * holding the question's HTML as plain text and a line with the chosen and the correct option,
 * with "-" when nothing was chosen. show() packs the three extras; showLatest derives them from
 * now and the stored start date.
 */
package com.valsaza.GS_institute.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.Review;
import com.valsaza.GS_institute.ui.adapter.RowAdapter;
import com.valsaza.GS_institute.ui.base.BaseActivity;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The review of the user's last finished mock test: its score and, for up to the given number of
 * questions, the option chosen and the correct one.
 */
public class ReviewTestActivity extends BaseActivity {

    /**
     * Keys of the extras that show writes and onCreate reads back.
     */
    private static final String EXTRA_DATE = "date", EXTRA_DAY = "day", EXTRA_QUESTIONS = "questions";

    TextView txtScore;
    RecyclerView reviewRecyclerView;
    ProgressActivity progressActivity;

    public static void show(Context context, Date date, String numberOfDays, int questions) {
        // The date travels as epoch milliseconds, since the intent stores a long, and onCreate
        // rebuilds a Date from it.
        context.startActivity(new Intent(context, ReviewTestActivity.class)
                .putExtra(EXTRA_DATE, date.getTime()).putExtra(EXTRA_DAY, numberOfDays).putExtra(EXTRA_QUESTIONS, questions));
    }

    /** The review as of now, its day counted from the start of the user's plan. */
    public static void showLatest(Context context) {
        Date now = new Date();
        // toDays truncates toward zero, so a start 50 hours ago gives 2 days and one 23 hours ago
        // gives 0.
        long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - UserManager.getInstance(context).getStartDate().getTime());
        // 20 is passed as the question count, the same value onCreate falls back to.
        show(context, now, Long.toString(days), 20);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_test);
        ButterKnife.bind(this);
        // A missing date extra falls back to 0, which the date format shows as the epoch.
        setTitle(getString(R.string.review_title, getIntent().getStringExtra(EXTRA_DAY),
                DateFormat.getDateInstance().format(new Date(getIntent().getLongExtra(EXTRA_DATE, 0)))));
        reviewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressActivity.showLoading();
        // The question count read here falls back to 20, matching showLatest.
        prepService.getReview(mUserManager.getUser().getUserId(), getIntent().getIntExtra(EXTRA_QUESTIONS, 20)).enqueue(new Callback<Review>() {
            @Override
            public void onResponse(Call<Review> call, Response<Review> response) {
                progressActivity.showContent();
                Review review = response.body();
                // A null review or null answer list shows the no-data text and leaves the list
                // without an adapter.
                if (review == null || review.getAnswers() == null) {
                    txtScore.setText(R.string.no_data_found);
                    return;
                }
                txtScore.setText(getString(R.string.review_score, review.getTestName(), review.getScore()));
                List<String> questions = new ArrayList<>(), answers = new ArrayList<>();
                for (Review.Answer answer : review.getAnswers()) {
                    // fromHtml turns the question's markup into styled text, and toString keeps
                    // only its plain characters.
                    questions.add(Html.fromHtml(answer.getQuestion()).toString());
                    // A null chosen option is shown as "-" so unanswered questions still get a
                    // row.
                    answers.add(getString(R.string.review_answer, answer.getChosen() == null ? "-" : answer.getChosen(), answer.getCorrect()));
                }
                reviewRecyclerView.setAdapter(new RowAdapter(questions, answers, null));
            }

            @Override
            public void onFailure(Call<Review> call, Throwable t) {
                progressActivity.showContent();
            }
        });
    }
}
