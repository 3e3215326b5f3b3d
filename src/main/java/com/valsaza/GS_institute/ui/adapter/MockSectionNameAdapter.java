/*
 * Shows section names as tappable rows and highlights one chosen row with blue text and a visible
 * indicator view, while the other rows get grey text and no indicator. The chosen row is kept as
 * an index in the adapter. A tap stores the tapped position and rebinds every row, which clears
 * the old highlight and draws the new one.
 */
package com.valsaza.GS_institute.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.model.MockSectionName;

import java.util.ArrayList;

public class MockSectionNameAdapter extends RecyclerView.Adapter<MockSectionNameAdapter.ViewHolder>
{
    private ArrayList<MockSectionName> dataSet;

    /**
     * Index of the highlighted row; -1 means no row has been tapped yet.
     */
    int row_index = -1;

    public MockSectionNameAdapter(ArrayList<MockSectionName> dataSet)
    {
        this.dataSet = dataSet;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mock_section_name_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.txtViewSectionName.setText(dataSet.get(position).getMockSectionName());

        if(position==0)
        {
            holder.txtViewSectionName.setTextColor(Color.parseColor("#087ccd"));
            holder.view.setVisibility(View.VISIBLE);

            holder.view.setBackgroundColor(Color.parseColor("#087ccd"));
        }

        // The listener captures the position this holder was bound with. Every tap causes a full
        // rebind, so each holder gets a new listener carrying its current position.
        holder.txtViewSectionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                row_index=position;
                notifyDataSetChanged();

            }
        });



        // Runs after the position-0 block and sets the final look. For example, with row_index 2,
        // row 2 turns blue and shows its indicator, while rows 0, 1 and 3 end up grey with the
        // indicator gone.
        if(row_index==position){
            holder.txtViewSectionName.setTextColor(Color.parseColor("#087ccd"));
            holder.view.setVisibility(View.VISIBLE);

            holder.view.setBackgroundColor(Color.parseColor("#087ccd"));
        }
        else
        {
            holder.view.setVisibility(View.GONE);

            holder.txtViewSectionName.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getItemCount()
    {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txtViewSectionName;
        View view;

        public ViewHolder(View view)
        {
            super(view);
            txtViewSectionName = view.findViewById(R.id.txt_section_name);
            // This field holds the indicator view, found inside the row view that the constructor
            // parameter of the same name refers to.
            this.view=view.findViewById(R.id.view);
        }
    }
}
