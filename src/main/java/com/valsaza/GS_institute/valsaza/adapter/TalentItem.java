/*
 * Wraps one Talent as a FastAdapter row in the activity_reputation layout, binding the talent's
 * name and its total points into two text views.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.Talent;

// model class
public class TalentItem extends AbstractItem<TalentItem, TalentItem.ViewHolder> {

    public Talent talent;
    Context context;
    int answerId;
    long userId;

    public TalentItem(Talent talent, Context context, int answerId, long userId) {
        this.talent = talent;
        this.context = context;
        this.answerId = answerId;
        this.userId = userId;
    }

    @Override
    public int getType() {
        // Returns the same id that JobItem and TestItem return from getType.
        return R.id.prep_forum_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reputation;
    }

    @Override
    public void bindView(ViewHolder holder) {
        super.bindView(holder);
        //set the text for the name
        holder.txtPoint.setText(talent.getTotalPoint() + " Points");
        holder.txtTalent.setText(talent.getTalent());


    }

    // Holds the views of one row
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTalent;
        TextView txtPoint;

        /**
         * Views are found once here and reused on each bindView call.
         */
        ViewHolder(@NonNull View view) {
            super(view);
            txtTalent = view.findViewById(R.id.text_talent);
            txtPoint = view.findViewById(R.id.text_point);
        }
    }
}
