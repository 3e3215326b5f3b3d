/*
 * Card holder in a Shuffle deck that shows one job. ButterKnife fills the annotated fields from
 * the card view in the constructor, then bind writes the job's details into them and makes the
 * card open the job's detail screen.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meetic.shuffle.Shuffle;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.JobsDetailActivity;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;

public class TestShuffleViewHolder extends Shuffle.ViewHolder {

	@BindView(R.id.imageView)
	ImageView imageView;

	@BindView(R.id.title)
	TextView title;

	@BindView(R.id.location)
	TextView location;

	@BindView(R.id.company)
	TextView company;

	@BindView(R.id.experience)
	TextView experience;

	@BindView(R.id.jobType)
	TextView jobType;

	@BindView(R.id.textView20)
	TextView deckName;

	@BindView(R.id.swipeable_cards_container)
	RelativeLayout relativeLayout;

	public TestShuffleViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * The type string becomes the deck label. Experience and job type get fixed prefixes, so an
	 * experience of "3" is shown as "Experience : 3".
	 */
	public void bind(int position, Job job, Context context, String type) {

		deckName.setText(type);
		title.setText(job.getTitle());
		location.setText(job.getLocation());
		company.setText(job.getCompanyName());
		experience.setText("Experience : "+job.getExperience());
		jobType.setText("Job Type : "+job.getJobType());
		Picasso.with(context).load(job.getLogo()).into(imageView);
		// Each bind replaces the listener, so a tap always opens the job bound last, passing its
		// id under "jobId".
		relativeLayout.setOnClickListener(view -> {
			Intent intent = new Intent(context,JobsDetailActivity.class);
			intent.putExtra("jobId",job.getJobId());
			context.startActivity(intent);
		});

	}



}
