/*
 * Feeds a Shuffle card deck from a list of jobs, inflating job_card per card and handing each
 * holder its position, its Job, a Context and the deck label to fill the card.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meetic.shuffle.Shuffle;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.Job;

import java.util.List;

/**
 * A deck of job cards; each card names its deck ("Jobs near by you", "Recommended Jobs").
 */
public class TestAdapter extends Shuffle.Adapter<TestShuffleViewHolder> {

	private final List<Job> jobs;
	private final Context context;
	/**
	 * Passed unchanged to every card's bind call; the adapter itself never reads it.
	 */
	private final String type;

	public TestAdapter(List<Job> jobs, Context context, String type) {
		this.jobs = jobs;
		this.context = context;
		this.type = type;
	}

	@Override
	public TestShuffleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new TestShuffleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.job_card, parent, false));
	}

	@Override
	public void onBindViewHolder(TestShuffleViewHolder holder, int position) {
		holder.bind(position, jobs.get(position), context, type);
	}

	@Override
	public int getItemCount() {
		// The list is held by reference, not copied, so the count follows whatever the list's
		// owner has put in it.
		return jobs.size();
	}
}
