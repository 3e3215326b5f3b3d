/*
 * Fetches the ranking for the user's selected category and shows each entry as a numbered name
 * with its score text, in the order the server sends. A missing or empty body shows the message
 * text; a failed request only ends the loading view.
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
import com.vlonjatg.progressactivity.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The exam's ranking, best score first, as the server orders it. */
public class RankingFragment extends Fragment {

    RecyclerView ranksRecyclerView;
    ProgressActivity progressActivity;
    TextView txtMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, view);
        ranksRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressActivity.showLoading();
        // The category comes from the stored user, so the ranking follows whichever exam is
        // selected.
        PrepApi.provideRetrofit().getRanking(UserManager.getInstance(getContext()).getUser().getSelectedCatID()).enqueue(new Callback<List<Result>>() {
            @Override
            public void onResponse(Call<List<Result>> call, Response<List<Result>> response) {
                progressActivity.showContent();
                List<String> names = new ArrayList<>(), scores = new ArrayList<>();
                if (response.body() != null)
                    for (Result result : response.body()) {
                        // The number is taken from names.size() before the add, so the first entry
                        // reads "1. " plus the name and the second "2. "; numbers follow list
                        // position only.
                        names.add((names.size() + 1) + ". " + result.getName());
                        // scores is filled in step with names, so row i pairs name i with score i.
                        scores.add(getString(R.string.score_of, result.getScore()));
                    }
                txtMessage.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
                // No click handler is passed, so taps on ranking rows do nothing here.
                ranksRecyclerView.setAdapter(new RowAdapter(names, scores, null));
            }

            @Override
            public void onFailure(Call<List<Result>> call, Throwable t) {
                progressActivity.showContent();
            }
        });
        return view;
    }
}
