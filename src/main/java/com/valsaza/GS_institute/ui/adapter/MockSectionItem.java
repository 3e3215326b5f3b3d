/*
 * Shows a list of sections as cards, each with its subject name and a lock or unlock icon, and
 * passes taps on a card to a listener. The adapter keeps the section list and an upgrade flag
 * given at construction, and binding reads both to pick the icon. The click listener is a static
 * field, so every instance of this adapter shares one listener, and the last call to
 * setOnItemClickListener replaces it for all of them.
 */
package com.valsaza.GS_institute.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.network.model.Section;

import java.util.List;

public class MockSectionItem extends RecyclerView.Adapter<MockSectionItem.SectionItemHolder>
{

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never asked to read
     * from it.
     */
    private List<Section> sections;


    private static OnItemClickListener listener;
    /**
     * Read on every bind, so a new value only shows on rows bound after it changes.
     */
    boolean isUserUpgraded;

    public MockSectionItem(List<Section> sections, boolean isUserUpgraded)
    {
        this.sections = sections;
        this.isUserUpgraded = isUserUpgraded;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        MockSectionItem.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View itemView, int position);
    }


    @Override
    public int getItemCount()
    {
        return sections != null ? sections.size() :0;
    }



    @NonNull
    @Override
    public SectionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_prep, parent, false);
        return new SectionItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionItemHolder holder, int position) {

        // The first section is always unlocked; the rest only for upgraded users
        if(position == 0)
        {
            holder.imageView.setBackgroundResource(R.drawable.ic_unlock_icon);

        }else if(isUserUpgraded){
            holder.imageView.setBackgroundResource(R.drawable.ic_unlock_icon);
        }else{
            holder.imageView.setBackgroundResource(R.drawable.ic_lock_icon);
        }
        // The position indexes straight into the list, so list order is display order.
        holder.subjectName.setText(sections.get(position).getSubject());
    }

    public static class SectionItemHolder extends RecyclerView.ViewHolder
    {

        CardView cv;
        TextView subjectName;
        ImageView imageView;

        SectionItemHolder(@NonNull View itemView)
        {
            super(itemView);
            cv = itemView.findViewById(R.id.cv);
            subjectName = itemView.findViewById(R.id.txt_subject_name);
            imageView = itemView.findViewById(R.id.lock_image_view);

            // Reads the static listener when the tap happens, so a listener set after this holder
            // was created is still used; if none is set, the tap does nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null)
                {
                    // Passes the layout position, which can differ from the adapter position while
                    // list changes are still pending.
                    listener.onItemClick(itemView, getLayoutPosition());
                }
            });
        }
    }

}
