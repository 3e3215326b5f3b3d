/*
 * Shows the signed-in user's discussion forums in a paged list inside a fragment, with a warning
 * banner that can be closed, pull-to-refresh, and a button to ask a new question. onCreateView
 * binds the views and then calls LoadDataFromApi. If the first page is not empty, that call builds
 * the adapter and attaches an endless-scroll listener, which hands later page numbers to
 * LoadMoreDataFromApi. Both loaders share forums and mAdapter: the first sets them and the second
 * appends to them. An empty first page replaces the list with a prompt that opens the tests
 * screen.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.AllTestsActivity;
import com.valsaza.GS_institute.valsaza.activities.AskQuestionActivity;
import com.valsaza.GS_institute.valsaza.adapter.ForumAdapter;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;
import com.valsaza.GS_institute.valsaza.network.model.response.Forum;
import com.valsaza.GS_institute.valsaza.util.EndlessRecyclerOnScrollListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllDiscussion extends BaseFragment {
    RecyclerView rclForums;
    ForumAdapter mAdapter;
    ProgressActivity progressActivity;
    @BindView(R.id.btn_take_test)
    Button btnTakeTest;
    /**
     * Forums loaded so far. Set from the first page, grown in place by each later page, and
     * indexed by list position when an item is tapped.
     */
    List<Forum> forums;
    @BindView(R.id.no_forums)
    LinearLayout noForums;
    @BindView(R.id.forum_layout)
    LinearLayout forumLayout;
    ImageView closeWarning;
    View viewq;
    SwipeRefreshLayout swipeContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.all_discussion, parent, false);
        ButterKnife.bind(this, view);
        viewq = view.findViewById(R.id.warning);
        closeWarning = view.findViewById(R.id.close_warning);
        progressActivity = view.findViewById(R.id.all_discussion_progress);

        // Hiding with GONE rather than INVISIBLE lets the content below take the banner's space.
        closeWarning.setOnClickListener(view1 -> {
            viewq.setVisibility(View.GONE);
        });

        swipeContainer = view.findViewById(R.id.swipeContainer);

        // Setup refresh listener which triggers new data loading
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Detaching and reattaching this fragment tears down and recreates its view.
                // onCreateView then runs again, so the list reloads from page 1 with fresh views
                // and listeners.
                getFragmentManager().beginTransaction()
                        .detach(AllDiscussion.this)
                        .attach(AllDiscussion.this)
                        .commit();
            }
        });

        rclForums = view.findViewById(R.id.rclForums);
        LoadDataFromApi();
        FloatingActionButton floatingActionButton = view.findViewById(R.id.ask_question);
        floatingActionButton.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), AskQuestionActivity.class);
            startActivity(intent);
        });
        return view;
    }

    /**
     * Loads page 1 with five items. An error status or a null or empty body switches to the empty
     * state.
     */
    public void LoadDataFromApi() {
        progressActivity.showLoading();


        // The call is asynchronous: this method returns with the loading state showing, and the
        // callbacks update the screen later.
        Call<List<Forum>> call = prepServiceFory4w.getForums(mUserManager.getUser().getUserId(), 1, 5);
        call.enqueue(new Callback<List<Forum>>() {
            @Override
            public void onResponse(Call<List<Forum>> call, @NonNull Response<List<Forum>> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    forums = response.body();
                    if (forums != null) {
                        if (forums.size() != 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                            mAdapter = new ForumAdapter(forums, getActivity());
                            rclForums.setHasFixedSize(true);
                            rclForums.setLayoutManager(layoutManager);
                            progressActivity.showContent();
                            noForums.setVisibility(View.GONE);
                            rclForums.setAdapter(mAdapter);
                            // Added only after a non-empty first page, so LoadMoreDataFromApi
                            // always finds forums and mAdapter already set.
                            rclForums.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                                @Override
                                public void onLoadMore(int current_page) {

                                    LoadMoreDataFromApi(current_page);
                                }
                            });
                            // The position is looked up in forums, so items appended by later
                            // pages still open their own forum id, passed as the forumid extra.
                            mAdapter.setOnItemClickListner((v, position) -> {
                                Intent intent = new Intent(getActivity(), Discussion.class);
                                intent.putExtra("forumid", forums.get(position).getForumId());
                                startActivity(intent);

                            });
                        }
                    }
                } else {
                    // An unsuccessful status or an empty page means no forums: the warning and list
                    // are hidden and the user is pointed to the tests screen.
                    viewq.setVisibility(View.GONE);
                    forumLayout.setVisibility(View.GONE);
                    progressActivity.showContent();
                    noForums.setVisibility(View.VISIBLE);

                    btnTakeTest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), AllTestsActivity.class);
                            startActivity(intent);
                        }
                    });
                }


            }


            // On a network or conversion failure the loader is hidden and a short error toast
            // appears. The list and the empty prompt are left as they were.
            @Override
            public void onFailure(Call<List<Forum>> call, Throwable t) {
                progressActivity.showContent();
                Toast.makeText(progressActivity.getContext(), R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches a later page of five forums for the same user, appends it to forums and redraws the
     * whole adapter.
     */
    public void LoadMoreDataFromApi(int page) {
        Call<List<Forum>> call = prepServiceFory4w.getForums(mUserManager.getUser().getUserId(), page, 5);
        call.enqueue(new Callback<List<Forum>>() {
            @Override
            public void onResponse(Call<List<Forum>> call, @NonNull Response<List<Forum>> response) {

                // A null or empty body adds nothing, so the list keeps what it had. For example, a
                // page of 3 forums after 10 loaded gives 13 rows.
                List<Forum> movements = response.body();
                if (movements != null) {
                    if (movements.size() != 0) {


                        forums.addAll(movements);
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }


            // A failed page request is ignored, and the list keeps its rows.
            @Override
            public void onFailure(Call<List<Forum>> call, Throwable t) {
            }
        });

    }

}
