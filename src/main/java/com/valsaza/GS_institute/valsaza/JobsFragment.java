/*
 * Shows a jobs screen: onCreateView inflates and binds the layout, shows a loading state and
 * requests the recommended-jobs response for the current user through Retrofit. A successful
 * response replaces the jobsResponse field, is cached as JSON in preferences and is handed to
 * fillData. Any other outcome ends in onFailure, which shows the content with an error toast.
 * fillData fills two swipeable card decks (nearby and recommended), a list of applied jobs and the
 * location field. Row clicks go through openAppliedJob, which reads that same jobsResponse.
 */
package com.valsaza.GS_institute.valsaza;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.meetic.shuffle.Shuffle;
import com.squareup.picasso.Picasso;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.util.PreferencesManager;
import com.valsaza.GS_institute.valsaza.activities.AllWebViewActivity;
import com.valsaza.GS_institute.valsaza.activities.JobsDetailActivity;
import com.valsaza.GS_institute.valsaza.adapter.TestAdapter;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;
import com.valsaza.GS_institute.valsaza.network.PrepApiFory4w;
import com.valsaza.GS_institute.valsaza.network.PrepServiceFory4w;
import com.valsaza.GS_institute.valsaza.network.model.response.AutoCompleteData;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;
import com.valsaza.GS_institute.valsaza.network.model.response.JobsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mUserManager and self members used below are not declared here and come from the superclass
 * chain.
 */
public class JobsFragment extends BaseFragment {

    /**
     * Turns the response body into the JSON string that is cached in preferences.
     */
    Gson gson;

    @BindView(R.id.left_button)
    ImageButton leftButton;
    @BindView(R.id.right_buttonrecom)
    ImageButton rightButtonRecom;
    @BindView(R.id.left_buttonrecom)
    ImageButton leftButtonRecom;
    @BindView(R.id.applied_job)
    LinearLayout applied_jobs;
    @BindView(R.id.applied_jobs_container)
    LinearLayout applied_jobs_container;
    /**
     * Starts as an empty response in onCreateView and is replaced by the body of a successful
     * call; fillData and openAppliedJob both read it.
     */
    JobsResponse jobsResponse;
    @BindView(R.id.text_location)
    EditText textLocation;
    @BindView(R.id.relativenear)
    RelativeLayout relativeNear;
    @BindView(R.id.txt_no_job)
    TextView txtNoJob;

    @BindView(R.id.txt_search_jobs)
    Button txt_search_jobs;
    @BindView(R.id.button_jobs_insights)
    Button button_jobs_insights;

    @BindView(R.id.job_progress)
    ProgressActivity progressActivity;
    @BindView(R.id.right_button)
    ImageButton rightButton;



    @BindView(R.id.shuffleRecom)
    Shuffle shuffleRecom;
    @BindView(R.id.shuffleNear)
    Shuffle shuffleNear;
    @BindView(R.id.relativerecom)
    RelativeLayout relativeRecom;

    PreferencesManager preferencesManager;

    private PrepServiceFory4w prepServiceFory4w;
    protected static AutoCompleteData mAutoCompleteData;

    public JobsFragment() {
       // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_jobs, container, false);
        // Binding must come before any view field is touched, because progressActivity and the
        // buttons below stay null until then.
        ButterKnife.bind(this, inflate);
            // fillData switches to content after a successful response, onFailure after any other.
            progressActivity.showLoading();
        preferencesManager=PreferencesManager.instance(getActivity());
        prepServiceFory4w= PrepApiFory4w.provideRetrofit();
        gson=new Gson();
        jobsResponse=new JobsResponse();
        txt_search_jobs.setOnClickListener(view -> startActivity(new Intent(getActivity(), AllJobs.class)));
        // The insights address is built by splicing the location field's current text into a fixed
        // URL pattern at click time, so edits made after fillData set the city are used.
        button_jobs_insights.setOnClickListener(view -> AllWebViewActivity.LoadWebView(getActivity(), "https://www.jobs-portal.example/Insights/work-in-"+textLocation.getText()+"-for-talents"));
            // The user id is sent together with the arguments 1 and 10; the callback runs later,
            // after this method has already returned the inflated view.
            prepServiceFory4w.GetrecomJobs(mUserManager.getUser().getUserId(), 1, 10).enqueue(new Callback<JobsResponse>() {
                @Override
                public void onResponse(Call<JobsResponse> call, Response<JobsResponse> response) {
                    // A null response and an unsuccessful status both go to onFailure with a null
                    // Throwable, so onFailure must not rely on t.
                    if(response != null && response.isSuccessful()) {
                        jobsResponse = response.body();
                        String gsonJbResponse=gson.toJson(jobsResponse);
                        // The JSON is cached before the screen is filled, so it is stored even if
                        // fillData later throws.
                        preferencesManager.setjobsResponse(gsonJbResponse);
                        fillData();
                    } else {
                        onFailure(call, null);
                    }

                }

                @Override
                public void onFailure(Call<JobsResponse> call, Throwable t) {
                    // The loading state is dropped on error as well, so the screen does not stay
                    // on the spinner.
                    progressActivity.showContent();
                    Toast.makeText(progressActivity.getContext(), R.string.error_occured, Toast.LENGTH_SHORT).show();
                }

            });


        return inflate;
    }


    /**
     * Runs only on the success path. It shows the content first, then fills each section on its
     * own, so one empty list does not hide the others.
     */
    void fillData() {
        progressActivity.showContent();
        if (jobsResponse.getJobNearByU().size()>0){
            shuffleNear.setVisibility(View.VISIBLE);
            relativeNear.setVisibility(View.VISIBLE);
            List<Job> jobs =jobsResponse.getJobNearByU();
            // Single-card case: a nearby list of 1 shows one fixed card with both arrows hidden,
            // while a list of 3 keeps the default deck and wires the arrows to swipe.
            if(jobs.size()<2){
                shuffleNear.getShuffleSettings().setNumberOfDisplayedCards(1);
                shuffleNear.setShuffleAdapter((new TestAdapter(jobs, getActivity(), "Jobs near by you")));
                shuffleNear.getFirstDraggableView().setDraggable(false);
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
            }else {
               shuffleNear.setShuffleAdapter((new TestAdapter(jobs, getActivity(), "Jobs near by you")));
                // 500 is passed to both swipe calls, and the arrow buttons stay visible in this
                // branch.
                leftButton.setOnClickListener(view -> shuffleNear.swipeLeft(500));
                rightButton.setOnClickListener(view -> shuffleNear.swipeRight(500));
            }

        }
        if (jobsResponse.getRecomJob().size()>0){
            shuffleRecom.setVisibility(View.VISIBLE);
            relativeRecom.setVisibility(View.VISIBLE);
            List<Job> recommeded=jobsResponse.getRecomJob();
            // Same rule as the nearby deck: fewer than two recommendations gives one card that
            // cannot be dragged and no arrows.
            if(recommeded.size()<2){
                shuffleRecom.getShuffleSettings().setNumberOfDisplayedCards(1);
                shuffleRecom.setShuffleAdapter((new TestAdapter(recommeded, getActivity(), "Recommended Jobs")));
                shuffleRecom.getFirstDraggableView().setDraggable(false);
                leftButtonRecom.setVisibility(View.GONE);
                rightButtonRecom.setVisibility(View.GONE);
            }else
            {
                shuffleRecom.setShuffleAdapter((new TestAdapter(recommeded, getActivity(), "Recommended Jobs")));
                leftButtonRecom.setOnClickListener(view -> shuffleRecom.swipeLeft(500));
                rightButtonRecom.setOnClickListener(view -> shuffleRecom.swipeRight(500));
            }

        }
        // The remaining steps need a hosting activity for the inflater and for starting screens;
        // if the fragment is detached when the response arrives, they are skipped.
        if (getActivity() != null) {

            // When all three lists are empty, the empty message is shown and the full job list is
            // opened at once.
            if (jobsResponse.getAppliedJobs().size()<1&&jobsResponse.getJobNearByU().size()<1&&jobsResponse.getRecomJob().size()<1) {
                txtNoJob.setVisibility(View.VISIBLE);
                startActivity(new Intent(self,AllJobs.class));
            }

            LayoutInflater mInflater = getActivity().getLayoutInflater();

            if (jobsResponse.getAppliedJobs().size()>0){
                applied_jobs_container.setVisibility(View.VISIBLE);

                // One row is inflated for each applied job and appended to applied_jobs; existing
                // rows are added to, not replaced.
                for (int i=0;i<jobsResponse.getAppliedJobs().size();i++){
                    // applied_jobs is passed so the row gets matching layout params, but it is not
                    // attached here; addView below attaches it.
                    View v=mInflater.inflate(R.layout.applied_jobs,applied_jobs,false);
                    LinearLayout layout =v.findViewById(R.id.container);
                    ImageView image =v.findViewById(R.id.company_logo);
                    TextView companyName =v.findViewById(R.id.company_name);
                    TextView designation =v.findViewById(R.id.desgination);
                    Picasso.with(self).load(jobsResponse.getAppliedJobs().get(i).getLogo()).into(image);
                    companyName.setText(jobsResponse.getAppliedJobs().get(i).getCompanyName());
                    designation.setText(jobsResponse.getAppliedJobs().get(i).getTitle());
                    // The loop index is copied to an effectively final local so the click lambda
                    // can capture it; for example, the row built at i = 2 opens the third applied
                    // job.
                    int position=i;
                    layout.setOnClickListener(view -> openAppliedJob(position));
                    applied_jobs.addView(v);
                }
            }
            // The field is prefilled with the signed-in user's city, which the insights button
            // then reads.
            textLocation.setText(UserManager.getInstance().getCurrentUser().getCity());
            textLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The field stays enabled while focused, so a city can be typed; losing focus
                    // enables it again.
                    if(!hasFocus){
                        textLocation.setEnabled(true);

                    }
                }
            });
        }
    }
    /**
     * i is the row's position in getAppliedJobs, so it indexes correctly only while jobsResponse
     * is the response the rows were built from.
     */
    private void openAppliedJob(int i){
        Intent intent=new Intent(self, JobsDetailActivity.class);
        intent.putExtra("jobId",jobsResponse.getAppliedJobs().get(i).getJobId());
        startActivity(intent);

    }
}
