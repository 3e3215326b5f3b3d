package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.Test;

// model class
public class FragmentTestItem extends AbstractItem<FragmentTestItem, FragmentTestItem.ViewHolder> {

    public Test test;
    Context context;
    int userId;

    public FragmentTestItem(Test test, Context context, int userId) {
        this.test = test;
        this.context = context;
        this.userId = userId;
    }

    // The unique ID for this type of test to allow the fastAdapter to dynamically check types
    @Override
    public int getType() {
        // JobItem, TalentItem and TestItem return this same id, and FastAdapter uses it as the
        // view type when deciding which holders can be reused.
        return R.id.prep_forum_item_id;
    }

    // The layout to be used for this type of test
    @Override
    public int getLayoutRes() {
        return R.layout.answers_layout;
    }


    // The logic to bind your data to the view
    @Override
    public void bindView(ViewHolder holder) {
        super.bindView(holder);
        // A view keeps only one click listener, so setting it on every bind replaces the one left
        // by the previous item bound to this recycled holder.
        holder.Dn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    // Holds the views of one row
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtAnswer;
        TextView txtAnswerByName;
        TextView txtTotalComment;
        TextView txtLastModified;
        TextView Up;
        TextView Dn;
        CircularImageView imageView;

        /**
         * Views are looked up once per holder here and reused for every item bound to it, so
         * bindView never searches the layout.
         */
        ViewHolder(@NonNull View view) {
            super(view);
            txtAnswer = view.findViewById(R.id.answer);
            txtAnswerByName = view.findViewById(R.id.AnswerByName);
            txtTotalComment = view.findViewById(R.id.TotalComment);
            txtLastModified = view.findViewById(R.id.LastModified);
            imageView = view.findViewById(R.id.imageAnswer);
            Up = view.findViewById(R.id.up);
            // Dn must be found here because bindView calls a method on it straight away.
            Dn = view.findViewById(R.id.down);
        }
    }
}
