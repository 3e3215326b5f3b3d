/*
 * Shows the user's results for the selected category as subject and score rows, plus a review
 * button that opens ReviewTestActivity.showLatest. After a response the button is shown only when
 * at least one result came back; a failed request ends the loading view and leaves the button as
 * laid out.
 */
package com.valsaza.GS_institute.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.network.model.Result;
import com.valsaza.GS_institute.ui.adapter.RowAdapter;
import com.valsaza.GS_institute.ui.quiz.ReviewTestActivity;
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's finished mock tests of this exam, with their scores; "review" opens the last one's review. */
public class ReportsFragment extends Fragment {

    ProgressActivity progressActivity;
    TextView btn_review_qs;
    RecyclerView reportsRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        ButterKnife.bind(this, view);
        reportsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final UserManager userManager = UserManager.getInstance(getContext());
        progressActivity.showLoading();
        // Needs both the stored user's id and the selected category id, so results are per user
        // and per exam.
        PrepApi.provideRetrofit().getReports(userManager.getUser().getUserId(), userManager.getUser().getSelectedCatID()).enqueue(new Callback<List<Result>>() {
            @Override
            public void onResponse(Call<List<Result>> call, Response<List<Result>> response) {
                progressActivity.showContent();
                List<String> subjects = new ArrayList<>(), scores = new ArrayList<>();
                if (response.body() != null)
                    for (Result result : response.body()) {
                        // subjects and scores are filled together, so row i pairs subject i with
                        // score i.
                        subjects.add(result.getSubject());
                        scores.add(getString(R.string.score_of, result.getScore()));
                    }
                reportsRecyclerView.setAdapter(new RowAdapter(subjects, scores, null));
                // With zero results there is nothing to review, so the button is hidden.
                btn_review_qs.setVisibility(subjects.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<List<Result>> call, Throwable t) {
                progressActivity.showContent();
            }
        });
        // The listener is set at once, not in the callback; showLatest builds the review from the
        // current date and the stored start date.
        btn_review_qs.setOnClickListener(v -> ReviewTestActivity.showLatest(getContext()));
        return view;
    }
}
