/*
 * Shows parallel lists: row i takes titles.get(i) and, when subtitles is non-null,
 * subtitles.get(i). A subtitle list must therefore be at least as long as titles, since the row
 * count comes from titles alone. Each row is inflated from item_row, and a click is turned into
 * the row's current adapter position for the listener.
 */
package com.valsaza.GS_institute.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsaza.GS_institute.R;

import java.util.List;

/** A list of rows of a title and, unless there are none, a line under it; a tap reports the row's position. */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowHolder> {

    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    private final List<String> titles, subtitles;
    private final OnRowClickListener listener;

    public RowAdapter(List<String> titles, List<String> subtitles, OnRowClickListener listener) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.title.setText(titles.get(position));
        // A null subtitle list hides the second line in every row rather than leaving it blank.
        holder.subtitle.setVisibility(subtitles == null ? View.GONE : View.VISIBLE);
        holder.subtitle.setText(subtitles == null ? null : subtitles.get(position));
        // getAdapterPosition is read at click time, so a row that has moved since binding reports
        // where it is now. A null listener clears any click handler left on a recycled view.
        holder.itemView.setOnClickListener(listener == null ? null : v -> listener.onRowClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title, subtitle;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            subtitle = view.findViewById(R.id.row_subtitle);
        }
    }
}
