/*
 * Lists recommended jobs in a RecyclerView using the single_job_layout row. Each bind fills the
 * row's texts and company logo from the Job at that position and sets a click handler on the
 * view-details text that opens JobsDetailActivity for that job. The job list is held by reference,
 * so its size and contents are read when the RecyclerView asks for them.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.JobsDetailActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;

import java.util.List;

public class RecommendedJobAdapter extends RecyclerView.Adapter<RecommendedJobAdapter.RecommendedJobViewHolder> {

    private Context mContext;
    private List<Job> jobList;
    RecyclerView recyclerView;

    public RecommendedJobAdapter(RecyclerView recyclerView, List<Job> jobList, Context mContext) {
        this.recyclerView = recyclerView;
        this.jobList = jobList;
        this.mContext = mContext;
    }

    @Override
    public RecommendedJobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_job_layout, parent, false);
        return new RecommendedJobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommendedJobViewHolder holder, int position) {

        // Each bind reads the job afresh by position, so every text is overwritten and nothing
        // from a holder's earlier job remains.
        final Job job = jobList.get(position);
        holder.txtJobName.setText(job.getTitle());
        holder.txtLocation.setText(job.getLocation());
        holder.txtCompanyName.setText(job.getCompanyName());
        holder.txtExperiance.setText(job.getExperience());

        // A job type of "I" is shown as "Internship"; any other value is shown unchanged.
        if (job.getJobType().equals("I"))
            holder.txtJobType.setText("Internship");
        else
            holder.txtJobType.setText(job.getJobType());

        Picasso.with(mContext).load(job.getLogo()).into(holder.imgCompanyProfilePic);

        // The listener is replaced on every bind and captures the final job of this position, so a
        // recycled holder opens the job it currently shows rather than one bound earlier.
        holder.txtViewJobDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JobsDetailActivity.class);
                // Only the job id is passed to the detail screen, under the key "jobId".
                intent.putExtra("jobId", job.getJobId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }


    public class RecommendedJobViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCompanyProfilePic;
        /**
         * txtViewJobDetails is the tap target that opens the detail screen; the other texts only
         * display job fields.
         */
        TextView txtCompanyName, txtJobName, txtLocation, txtExperiance, txtJobType, txtViewJobDetails;


        public RecommendedJobViewHolder(View itemView) {
            super(itemView);

            imgCompanyProfilePic = itemView.findViewById(R.id.img_company_profile_pic);
            txtCompanyName = itemView.findViewById(R.id.txt_company_name);
            txtJobName = itemView.findViewById(R.id.txt_job_name);
            txtLocation = itemView.findViewById(R.id.txt_location);
            txtExperiance = itemView.findViewById(R.id.txt_experiance);
            txtJobType = itemView.findViewById(R.id.txt_job_type);
            txtViewJobDetails = itemView.findViewById(R.id.txt_view_job_details);
        }
    }
}
