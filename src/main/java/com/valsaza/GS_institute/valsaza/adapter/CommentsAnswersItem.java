package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.util.Constants;
import com.valsaza.GS_institute.valsaza.network.model.response.CommentsAnswersData;

/**
 * FastAdapter item for one comment on an answer. It shows the HTML comment body, the commenter's
 * first name and their picture.
 */
public class CommentsAnswersItem extends AbstractItem<CommentsAnswersItem, CommentsAnswersItem.ViewHolder> {
    public CommentsAnswersData commentsAnswers;
    Context context;

    public CommentsAnswersItem(CommentsAnswersData commentsAnswers, Context context) {
        this.commentsAnswers = commentsAnswers;
        this.context = context;
    }

    //bind the data to the layout
    @Override
    public void bindView(ViewHolder viewHolder) {
        super.bindView(viewHolder);

        // The comment body may carry HTML markup, so it is parsed before display.
        viewHolder.txtComment.setText(Html.fromHtml(commentsAnswers.getComment()));
        // Only the first name is shown, after "By ". For example, "By " followed by the
        // commenter's first name.
        viewHolder.txtCreatedByName.setText("By " + Constants.getFirstName(commentsAnswers.getCommentByName()));

        Picasso.with(context).load(commentsAnswers.getCommentByPic()).into(viewHolder.imageView);
    }


    //The unique ID for this type of item
    @Override
    public int getType() {
        // Its own view type, so a holder of another item's layout is never reused for a comment.
        return R.id.comment_item_id;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.comments;
    }

    //The viewHolder for this item
    //static class used for faster lookups (recycle the views)
    protected static class ViewHolder extends RecyclerView.ViewHolder {


        CardView commentLayout;
        TextView txtComment;
        TextView txtCreatedByName;
        CircularImageView imageView;

        ViewHolder(@NonNull View view) {
            super(view);
            this.txtComment = view.findViewById(R.id.comment);
            this.commentLayout = view.findViewById(R.id.comment_layout);
            this.txtCreatedByName = view.findViewById(R.id.CreatedByName);
            this.imageView = view.findViewById(R.id.CreatedByPic);
        }
    }
}
