/*
 * Wraps one Test as a FastAdapter row in the activity_test_list layout; bindView writes the test
 * name, two count lines and the test logo into views that the ViewHolder looks up once. The
 * Context passed in is the one Picasso loads the logo with.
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
import com.valsaza.GS_institute.valsaza.network.model.response.Test;

// model class
public class TestItem extends AbstractItem<TestItem, TestItem.ViewHolder> {

    public Test test;
    Context context;
    int answerId;
    long userId;


    public TestItem(Test test, Context context, int answerId, long userId) {
        this.test = test;
        this.context = context;
        this.answerId = answerId;
        this.userId = userId;
    }

    @Override
    public int getType() {
        // Returns the same id that JobItem and TalentItem return from getType.
        return R.id.prep_forum_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_test_list;
    }

    @Override
    public void bindView(ViewHolder holder) {
        super.bindView(holder);

        holder.text_talent.setText(test.getTestname());
        // With 5 attempts this shows "5 Q Attempts ", trailing space included.
        holder.Q_attempts.setText(test.getNoAttempts() + " Q " + "Attempts ");
        // This line is built from getNoOfQs(), so a value of 20 shows "20 Ranked Youth ", again
        // with a trailing space.
        holder.ranked_youth.setText(test.getNoOfQs() + " " + "Ranked Youth ");
        Picasso.with(context).load(test.getLogoUrl()).into(holder.imageTest);

    }

    // Holds the views of one row
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_talent;
        TextView Q_attempts;
        TextView ranked_youth;
        ImageView imageTest;

        ViewHolder(@NonNull View view) {
            super(view);
            // The image view carries the id image_talent in this layout, and text_talent holds the
            // test name.
            imageTest = view.findViewById(R.id.image_talent);
            text_talent = view.findViewById(R.id.text_talent);
            Q_attempts = view.findViewById(R.id.Q_attempts);
            ranked_youth = view.findViewById(R.id.ranked_youth);
        }
    }
}
