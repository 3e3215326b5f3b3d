/*
 * Wraps one Job as a FastAdapter row: the adapter asks getType and getLayoutRes to inflate the
 * companies_jobs layout, builds a ViewHolder that looks up the row's views once, then calls
 * bindView to copy the job's title, company, experience and location into them and start a Picasso
 * logo load. The item carries the Context that Picasso needs for that load.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;

// model class
public class JobItem extends AbstractItem<JobItem, JobItem.ViewHolder> {

    public Job job;
    Context context;
    long userId;

    public JobItem(Job job, Context context, long userId) {
        this.job = job;
        this.context = context;
        this.userId = userId;
    }

    /**
     * Returns the same id that TalentItem and TestItem return from getType.
     */
    @Override
    public int getType() {
        return R.id.prep_forum_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.companies_jobs;
    }

    @Override
    public void bindView(ViewHolder holder) {
        super.bindView(holder);
        //set the text for the name

        holder.titleJobs.setText(job.getTitle());
        holder.companyname.setText(job.getCompanyName());
        holder.experience.setText(job.getExperience());
        holder.location.setText(job.getLocation());
        // The default company icon fills the image view while the logo loads, which also replaces
        // whatever logo a recycled holder last showed.
        Picasso.with(context)
                .load(job.getLogo())
                .placeholder(R.drawable.ic_company_default)
                .into(holder.companyLogo);
    }

    // Holds the views of one row
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleJobs;
        TextView companyname;
        TextView experience;
        TextView location;
        ImageView companyLogo;

        ViewHolder(@NonNull View view) {
            super(view);
            companyLogo = view.findViewById(R.id.company_logo);
            titleJobs = view.findViewById(R.id.title_jobs);
            companyname = view.findViewById(R.id.company_name);
            experience = view.findViewById(R.id.experience);
            location = view.findViewById(R.id.location);
        }
    }
}
