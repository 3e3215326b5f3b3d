/*
 * Lists jobs for the signed-in user, twenty per page, and loads more as the list is scrolled.
 * onCreate sets up a FastItemAdapter wrapped by a footer adapter that can show a progress row,
 * requests page 1, and adds an endless-scroll listener. Each response goes through fillList, which
 * appends items and records each job in loadedJobs so a tapped position maps back to its job. The
 * loading flag is cleared by an empty page and stops further requests.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.JobsDetailActivity;
import com.valsaza.GS_institute.valsaza.adapter.JobItem;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllJobs extends BaseActivity {
    @Nullable
    @BindView(R.id.all_jobs)
    RecyclerView jobsListView;
    FastItemAdapter<JobItem> JobsFastItemAdapter;
    FooterAdapter<ProgressItem> footerAdapter;
    @BindView(R.id.activity_all_jobs)
    ProgressActivity progressActivity;
    /**
     * Stays true while pages keep returning jobs. A null or empty page sets it false, and later
     * scroll events then skip the request.
     */
    private boolean loading = true;
    int test, index = 1;
    List<Job> jobs;
    // All jobs shown in the list so far, in adapter order
    private final List<Job> loadedJobs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_jobs);
        ButterKnife.bind(this);
        progressActivity.showLoading();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        JobsFastItemAdapter = new FastItemAdapter<>();
        footerAdapter = new FooterAdapter<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        jobsListView.setLayoutManager(mLayoutManager);
        jobsListView.setHasFixedSize(true);
        jobsListView.setItemAnimator(new DefaultItemAnimator());
        // Wrapping puts the footer's progress row after the job items, so job positions start at 0
        // and match loadedJobs.
        jobsListView.setAdapter(footerAdapter.wrap(JobsFastItemAdapter));
        getMoreQS(1);
        jobsListView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int current_page) {

                // Add progress item
                footerAdapter.clear();
                footerAdapter.add(new ProgressItem().withEnabled(false));

                if (loading) {
                    getMoreQS(current_page);
                }
            }
        });


    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button in the action bar closes this screen.
        finish();
        return false;
    }

    private void getMoreQS(int page) {

        // Requests the given page, twenty jobs at a time, for the current user.
        prepServiceFory4w.GetyJobs(mUserManager.getUser().getUserId(),page, 20).enqueue(
                new Callback<List<Job>>() {
                    @Override
                    public void onResponse( Call<List<Job>> call, Response<List<Job>> response) {
                        footerAdapter.clear();
                        progressActivity.showContent();
                        // A null or empty body marks the end of the list. Otherwise jobs holds
                        // just this page and fillList appends it; for example, pages of 20 and
                        // then 7 give 27 rows.
                        if (response.body() == null || response.body().size() <= 0) {
                            loading = false;
                        } else {
                            jobs= response.body();

                            fillList();
                            loading = true;
                        }
                    }


                    @Override
                    public void onFailure(Call<List<Job>> call, Throwable t) {
                        footerAdapter.clear();
                        progressActivity.showContent();
                        Toast.makeText(AllJobs.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Appends the latest page to the adapter and to loadedJobs in the same order. jobsListView is
     * an optional binding, so nothing is added when the layout has no list. The click listener is
     * set again on each call and opens the detail screen with that job's id.
     */
    void fillList() {

        if (jobsListView != null) {

            for (Job job : jobs) {
                JobsFastItemAdapter.add(new JobItem(job, getApplicationContext(),mUserManager.getUser().getUserId()));
                loadedJobs.add(job);
            }

            JobsFastItemAdapter.withOnClickListener((v, adapter, item, position) -> {
                Intent intent = new Intent(getApplicationContext(), JobsDetailActivity.class);
                intent.putExtra("jobId", loadedJobs.get(position).getJobId());

                startActivity(intent);
                return true;
            });


        }
    }

}
