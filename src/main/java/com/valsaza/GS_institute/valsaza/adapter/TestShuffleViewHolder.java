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

/**
 * A card for one job in a Shuffle deck. Its views are injected by ButterKnife when the holder is
 * constructed.
 */
public class TestShuffleViewHolder extends Shuffle.ViewHolder {

	@BindView(R.id.imageView)
	ImageView imageView;

	@BindView(R.id.title)
	TextView textView2;

	@BindView(R.id.location)
	TextView textView3;

	@BindView(R.id.company)
	TextView textView4;

	@BindView(R.id.experience)
	TextView textView5;

	@BindView(R.id.jobType)
	TextView textView6;

	@BindView(R.id.textView20)
	TextView textView7;

	@BindView(R.id.swipeable_cards_container)
	RelativeLayout relativeLayout;

	public TestShuffleViewHolder(View itemView) {
		super(itemView);
		// This must run before bind, which reads the injected fields.
		ButterKnife.bind(this, itemView);
	}

	public void bind(int position, Job job, Context context, String type) {

		textView7.setText(type);
		textView2.setText(job.getTitle());
		textView3.setText(job.getLocation());
		textView4.setText(job.getCompanyName());
		textView5.setText("Experience : "+job.getExperience());
		textView6.setText("Job Type : "+job.getJobType());
		Picasso.with(context).load(job.getLogo()).into(imageView);
		// Tapping the card opens the job detail screen and passes the job id under the key
		// "jobId".
		relativeLayout.setOnClickListener(view -> {
			Intent intent1 = new Intent(context,JobsDetailActivity.class);
			intent1.putExtra("jobId",job.getJobId());
			context.startActivity(intent1);
		});

	}



}
