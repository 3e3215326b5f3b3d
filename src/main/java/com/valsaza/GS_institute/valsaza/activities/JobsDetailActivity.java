/*
 * Shows one job's details and lets the user apply for it. onCreate shows a progress dialog, reads
 * the job id, binds views and calls getData, whose Retrofit callback stores the JobsDetail and
 * hands it to fillData to fill the views, dismiss the dialog and set up the apply button. The
 * button either shows the applied state or, on click, posts an application through FeedManager and
 * switches to the applied state once the server reports success.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.valsaza.base.BaseActivity;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.JobApplyResult;
import com.valsaza.GS_institute.valsaza.models.JobsDetail;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobsDetailActivity extends BaseActivity {

    @BindView(R.id.company_profile_pic)
    ImageView CompanyProfile;
    @BindView(R.id.job_name)
    TextView JobTittle;
    @BindView(R.id.text_location)
    TextView JobLocation;
    @BindView(R.id.text_city)
    TextView JobCity;

    @BindView(R.id.text_exp)
    TextView JobExp;
    @BindView(R.id.text_job_type)
    TextView JobType;
    @BindView(R.id.job_discription)
    TextView JobDiscription;
    @BindView(R.id.apply_job)
    Button BtnApplyJob;
    @BindView(R.id.qualification)
    TextView Qualification;
    @BindView(R.id.talent)
    TextView Talent;
    @BindView(R.id.address)
    TextView Address;
    /**
     * Job id from the intent extra "jobId"; 0 when the extra is absent.
     */
    int jobId;
    /**
     * Set only in getData's response path; fillData reads it and expects it to be non-null.
     */
    JobsDetail jobsDetail;
    /**
     * Shown in onCreate and dismissed either in fillData or when the request fails.
     */
    ProgressDialog pd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_detail);

        Toolbar toolbar = findViewById(R.id.mToolbar);

        pd = new ProgressDialog(this);
        pd.setMessage("Loading , Please wait ...");
        pd.show();
        jobId = getIntent().getIntExtra("jobId",0);

        setSupportActionBar(toolbar);
        // Views must be bound before getData, since its callback writes to them.
        ButterKnife.bind(this);
        getData();
    }
    /**
     * Runs only after jobsDetail is set. hasApplied is compared ignoring case, so "TRUE" or "true"
     * both give the applied state and any other text gives the active apply button.
     */
    void fillData(){
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(jobsDetail.getJobTitle());
        }
        JobTittle.setText(jobsDetail.getJobTitle());
        JobLocation.setText(jobsDetail.getLocationName() + ",");
        JobCity.setText("India");
        JobExp.setText("Experience:" + jobsDetail.getExperience());
        JobType.setText("Job Type:" + jobsDetail.getJobtype());
        JobDiscription.setText(jobsDetail.getJobDescription());
        Qualification.setText(jobsDetail.getCourse());
        Talent.setText(jobsDetail.getTalent());
        Address.setText(jobsDetail.getLocationName());
        pd.dismiss();
        Picasso.with(getApplicationContext())
                .load(jobsDetail.getCompanyLogo())
                .into(CompanyProfile);

        setHasAppliedJob(jobsDetail.getHasApplied().equalsIgnoreCase("true"));
    }

    void getData(){
        prepServiceFory4w.getJobDetails(jobId,mUserManager.getUser().getUserId()).enqueue(new Callback<JobsDetail>() {
            @Override
            public void onResponse(Call<JobsDetail> call, Response<JobsDetail> response) {
                // A response with no body leaves any earlier jobsDetail in place; fillData runs
                // only when one exists.
                if (response != null && response.body() != null) {
                    jobsDetail = response.body();
                }
                if (jobsDetail != null) {
                    fillData();
                }
            }

            @Override
            public void onFailure(Call<JobsDetail> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(JobsDetailActivity.this, R.string.error_occured, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Closes the screen rather than navigating to a parent activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return false;
    }

    /**
     * Builds the apply URL by substituting the job id and the current user's id into its
     * placeholders, then queues an uncached POST carrying one empty parameter. The listener fires
     * only on success.
     */
    public void applyJob(String jobID, final JobApplyListener listener) {

        String url = "https://api.jobsite.example/Android/doApply/{jobid}/{userid}".replace("{jobid}", String.valueOf(jobID))
                .replace("{userid}", String.valueOf(UserManager.getInstance().getCurrentUser().getUserId()));

        FeedParams params = new FeedParams(url, JobApplyResult.class, new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject businessObject) {

                // Success needs a non-null result without a Volley error, of type JobApplyResult,
                // whose apply result is not "0"; for example "1" succeeds, while "0", a network
                // error or a null result all show the already-applied message.
                boolean result = businessObject != null && businessObject.getVolleyError() == null && businessObject instanceof JobApplyResult
                        && !"0".equalsIgnoreCase(((JobApplyResult) businessObject).getApplyJobResult());
                if (result) {
                    Toast.makeText(JobsDetailActivity.this, "Job applied successfully", Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        listener.onApplied();
                    }
                } else {
                    Toast.makeText(JobsDetailActivity.this, "You have already applied for this Job", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Map<String, String> postParams = new HashMap<>();
        postParams.put("parameter","");
        params.setMethod(Request.Method.POST);
        params.setPostParams(postParams);
        params.setShouldCache(false);
        FeedManager.getInstance().queueJob(params);
    }
    /**
     * Callback run by applyJob only after a successful application.
     */
    public interface JobApplyListener {
        void onApplied();
    }

    /**
     * Applied state: gray, unclickable, with the applied label. Otherwise the button uses the
     * primary color and its click applies for jobId, with a listener that calls this method again
     * with true so the button turns gray once the server accepts.
     */
    private void setHasAppliedJob(boolean hasApplied) {

        if (hasApplied) {
            BtnApplyJob.setText(getApplication().getString(R.string.applied));
            BtnApplyJob.setBackgroundColor(getApplication().getResources().getColor(R.color.Gray40));
            BtnApplyJob.setClickable(false);
        }
        else {
            BtnApplyJob.setText(getApplicationContext().getString(R.string.applyNow));
            BtnApplyJob.setBackgroundColor(getApplication().getResources().getColor(R.color.colorPrimary));
            BtnApplyJob.setClickable(true);

            BtnApplyJob.setOnClickListener(view -> {
                applyJob(Integer.toString(jobId), () -> setHasAppliedJob(true));
            });
        }

    }
}
