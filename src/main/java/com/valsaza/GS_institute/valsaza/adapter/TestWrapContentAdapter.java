/*
 * Feeds a Shuffle deck a fixed 30 cards, each inflated from the same custom-height cell layout.
 * onBindViewHolder sets nothing, so every card shows the layout as inflated.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meetic.shuffle.Shuffle;
import com.valsaza.GS_institute.R;

public class TestWrapContentAdapter extends Shuffle.Adapter<Shuffle.ViewHolder> {

	@Override
	public Shuffle.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bal_tmp_cell_custom_height, parent, false);
		Shuffle.ViewHolder holder = new Shuffle.ViewHolder(v);
		return holder;
	}

	@Override
	public void onBindViewHolder(Shuffle.ViewHolder holder, int position) {

	}

	@Override
	public int getItemCount() {
		return 30;
	}
}
