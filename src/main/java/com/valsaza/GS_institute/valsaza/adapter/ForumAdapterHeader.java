/*
 * Shows the question at the top of a forum thread as a FastAdapter item using the
 * question_forum_header layout. Its ViewHolder's fields carry @BindView ids and are filled by
 * ButterKnife.bind in the constructor. bindView then copies the title, description, talent,
 * creator, time, counts and picture from the Forum into those fields.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.Forum;

public class ForumAdapterHeader extends AbstractItem<ForumAdapterHeader, ForumAdapterHeader.ViewHolder> {

    /**
     * The question shown in the header; bindView reads it on every bind.
     */
    public Forum forum;
    Context context;
    int questionId;
    int userId;

    public ForumAdapterHeader(Forum forum, Context context, int questionId, int userId) {
        this.forum = forum;
        this.context = context;
        this.questionId = questionId;
        this.userId = userId;
    }

    //bind the data to the layout
    @Override
    public void bindView(ViewHolder holder) {
        super.bindView(holder);

        holder.question.setText(forum.getTitle());
        holder.question_hint.setText(forum.getForumDesc());
        holder.talent.setText(forum.getTalent());
        holder.userName.setText(forum.getCreatedByName());
        holder.time.setText(forum.getLastModified());
        // The counts are turned into strings first, because setText with an int would treat the
        // value as a string resource id.
        holder.total_comments.setText(Integer.toString(forum.getTotalAnswer()));
        holder.total_views.setText(Integer.toString(forum.getTotalView()));
        Picasso.with(context).load(forum.getCreatedByPic()).into(holder.profile_pic);

    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.prep_forum_item_id;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.question_forum_header;
    }

    //The viewHolder for this item
    //static class used for faster lookups (recycle the views)
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.question)
        TextView question;

        @BindView(R.id.question_hint)
        TextView question_hint;

        @BindView(R.id.talent)
        TextView talent;

        @BindView(R.id.LastModified)
        TextView time;

        @BindView(R.id.CreatedByName)
        TextView userName;

        @BindView(R.id.total_answers)
        TextView total_comments;

        @BindView(R.id.total_views)
        TextView total_views;

        @BindView(R.id.CreatedByPic)
        ImageView profile_pic;


        ViewHolder(@NonNull View view) {
            super(view);
            // This must fill every annotated field before bindView runs, since until then each
            // field is null.
            ButterKnife.bind(this, view);
        }
    }
}
