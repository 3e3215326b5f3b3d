/*
 * Shows one talent's point total and a paged list of its forums. The talent arrives as JSON under
 * "obj". onCreate binds the views through ButterKnife, shows the loading state and calls
 * LoadDataFromApi for page 1. When that page arrives it becomes the forums list, and a fresh
 * adapter, layout manager and scroll listener are attached. Each later scroll to the end calls
 * LoadMoreDataFromApi, which appends to forums and refreshes the adapter. Tapping a row opens
 * Discussion with that forum's ID, and the floating button opens AskQuestionActivity.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.Discussion;
import com.valsaza.GS_institute.valsaza.adapter.ForumAdapter;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.Forum;
import com.valsaza.GS_institute.valsaza.network.model.response.Talent;
import com.valsaza.GS_institute.valsaza.util.EndlessRecyclerOnScrollListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReputationDetails extends BaseActivity {

    /**
     * These fields are package-private so ReputationDetails_ViewBinding can assign them when
     * ButterKnife.bind runs.
     */
    @BindView(R.id.activity_reputation_details)
    ProgressActivity progressActivity;
    @BindView(R.id.btn_ask_question)
    FloatingActionButton btnAskQuestion;

    RecyclerView rclForums;
    ForumAdapter mAdapter;
    TextView txtreputationScore;
    Button btnReputationBoard;
    List<Forum> forums;
    /**
     * This is read with a post-increment, so the first call sends 1 and the next sends 2.
     */
    int pageIndex = 1;
    Gson gson;
    Talent talent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reputation_details);
        gson = new Gson();
        // bind must run before showLoading, because progressActivity stays null until it is bound.
        ButterKnife.bind(this);
        progressActivity.showLoading();


        rclForums = findViewById(R.id.rclForums);
        txtreputationScore = findViewById(R.id.txtreputation_score);
        btnReputationBoard = findViewById(R.id.btn_reputation_board);

        String talentJson = getIntent().getStringExtra("obj");
        // The talent is parsed first because the title, the score and every request depend on it.
        talent = gson.fromJson(talentJson, Talent.class);

        getSupportActionBar().setTitle(talent.getTalent());
        txtreputationScore.setText(String.valueOf(talent.getTotalPoint()));

        // This adapter is never set on the RecyclerView; LoadDataFromApi attaches a new one once
        // data arrives.
        mAdapter = new ForumAdapter(forums, getApplicationContext());
        rclForums.setHasFixedSize(true);

        final LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rclForums.setLayoutManager(manager);


        LoadDataFromApi();


        btnAskQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReputationDetails.this, AskQuestionActivity.class);
                startActivity(intent);

            }
        });

        btnReputationBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reputation board is the list this screen was opened from.
                finish();

            }

        });

        rclForums.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                // This is the listener in use until page 1 succeeds with rows, after which
                // LoadDataFromApi clears it.
                LoadMoreDataFromApi(pageIndex++);
            }

        });

        mAdapter.setOnItemClickListner((view, position) -> {

            Intent intent = new Intent(getApplicationContext(), Discussion.class);
            gson = new Gson();
            intent.putExtra("forumid", forums.get(position).getForumId());
            startActivity(intent);
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Every menu item, the Up arrow included, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void btnreputationinfoclicked(View v) {

    }

    /**
     * Fetches one page of 10 forums and appends it to forums. A null or empty body leaves the list
     * as it was, and a failed call changes nothing.
     */
    public void LoadMoreDataFromApi(int page) {
        prepServiceFory4w.getForumsByTalent(talent.getTalentID(), page, 10).enqueue(new Callback<List<Forum>>() {
            @Override
            public void onResponse(Call<List<Forum>> call, @NonNull Response<List<Forum>> response) {

                if (response == null || response.body() == null) return;
                List<Forum> forumList = response.body();
                if (forumList == null || forumList.size() == 0) return;
                // forums must already hold page 1, which LoadDataFromApi stored;
                // notifyDataSetChanged then redraws the rows.
                forums.addAll(forumList);

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<Forum>> call, Throwable t) {
            }
        });
    }

    public void LoadDataFromApi() {

        // The first load asks for page 1 with 10 items, the size of the later pages.
        prepServiceFory4w.getForumsByTalent(talent.getTalentID(), 1, 10).enqueue(new Callback<List<Forum>>() {
            @Override
            public void onResponse(Call<List<Forum>> call, @NonNull Response<List<Forum>> response) {
                // showContent runs before the empty check, so the loading view goes away even when
                // the talent has no forums.
                forums = response.body();
                progressActivity.showContent();
                if (forums == null || forums.size() == 0)
                    return;

                // A new manager, adapter and listener are built around the list that came back,
                // since the ones from onCreate were made before any data existed.
                final LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                mAdapter = new ForumAdapter(forums, getApplicationContext());
                rclForums.setHasFixedSize(true);
                rclForums.setLayoutManager(manager);
                rclForums.setAdapter(mAdapter);
                // This listener replaces the one set in onCreate, so each page is asked for once.
                rclForums.clearOnScrollListeners();
                rclForums.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        LoadMoreDataFromApi(current_page);
                    }
                });
                mAdapter.setOnItemClickListner((v, position) -> {

                    Intent intent = new Intent(getApplicationContext(), Discussion.class);
                    // Like the listener set in onCreate, this one sends only the forum ID, under
                    // "forumid".
                    intent.putExtra("forumid", forums.get(position).getForumId());
                    startActivity(intent);
                });
            }

            @Override
            public void onFailure(Call<List<Forum>> call, Throwable t) {
                // A failure still leaves the loading state, showing an empty list and a toast.
                progressActivity.showContent();
                Toast.makeText(ReputationDetails.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
