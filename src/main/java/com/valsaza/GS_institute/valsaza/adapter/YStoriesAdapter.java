/*
 * Lists stories as cards, each with a picture, title, HTML description, author line, and comment
 * and view counts. Tapping a card or its comment button opens BlogDetailActivity with the story
 * sent as Gson JSON under "obj", and the share button sends the story's share link as plain text.
 * The adapter is the click listener for all cards and finds the story from the position stored in
 * each card's tag. The button listeners instead capture the position and story at bind time.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.util.Constants;
import com.valsaza.GS_institute.valsaza.activities.BlogDetailActivity;
import com.valsaza.GS_institute.valsaza.models.YStories;

import java.util.ArrayList;

/**
 * RecyclerView Adapter
 */
public class YStoriesAdapter extends RecyclerView.Adapter<YStoriesAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private ArrayList<YStories.YStory> mArrListYStories;

    /**
     * One animation object shared by every holder's buttons. It is reloaded on each
     * onCreateViewHolder, and the latest load is the one played.
     */
    private Animation mBounceAnimation;

    /**
     * RecyclerView view adapter
     *
     * @param context       context
     * @param arrYStories list of Y stories
     */
    public YStoriesAdapter(Context context, ArrayList<YStories.YStory> arrYStories) {
        mArrListYStories = arrYStories;
        this.mContext = context;
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter before rows change on
     * screen.
     */
    public void setArrListYStories(ArrayList<YStories.YStory> arrListYStories) {
        this.mArrListYStories = arrListYStories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.blog2, parent, false);
        ViewHolder vh = new ViewHolder(v);
        mBounceAnimation = AnimationUtils.loadAnimation(mContext, R.anim.bounce_animation);
        return vh;
    }

    @Override
    public int getItemCount() {
        return mArrListYStories.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final YStories.YStory yStory = mArrListYStories.get(position);

        // onClick reads this tag back to find the story.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        //picture
        holder.mYStoryPic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.blogimage));

        // The default image is set first, so a recycled card shows it when this story has no
        // picture and while Picasso loads. An empty string also sets it as the background, while a
        // null picture skips both branches.
        String pic = yStory.getPic();
        if (!TextUtils.isEmpty(pic))
        {
            Picasso.with(mContext).load(pic).placeholder(R.drawable.blogimage).into
                    (holder.mYStoryPic);
        }

        if ("".equals(pic))
        {
            holder.mYStoryPic.setBackground(mContext.getResources().getDrawable(R.drawable.blogimage));
        }

        //title
        holder.mYStoryTitle.setText(yStory.getTitle());

        //description
        holder.mYStoryDesc.setText(Html.fromHtml(yStory.getDescription()));

        holder.mCreatedByImage.setImageDrawable(mContext.getResources().getDrawable
                (R.drawable.user_img));

        //creator picture
        String createdByImage = yStory.getCreatedByImageurl();
        // Only values starting with "http" are loaded; any other value leaves the default user
        // image in place.
        if (!TextUtils.isEmpty(createdByImage) && createdByImage.startsWith("http"))
            Picasso.with(mContext).load(createdByImage).placeholder(R.drawable.user_img).into
                    (holder.mCreatedByImage);

        // The author's first name, then the getCenteredDot separator, then the created date from
        // getDateMonthTime.
        holder.mCreatedBy.setText(Constants.getFirstName(yStory.getCreatedByName()) + " "
                + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " "
                + com.valsaza.GS_institute.valsaza.util.Constants.getDateMonthTime(yStory.getCreatedDate()));


        // For 5 comments and 120 views this reads "5 Comments", separator, "120 Views", separator,
        // "0 Share". The share count is fixed text.
        holder.mCommentsViewText.setText(yStory.getTotalComments() + " Comments "
                + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " " + yStory.getTotalViews()
                + " Views " + com.valsaza.GS_institute.valsaza.util.Constants.getCenteredDot() + " 0 Share");


        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.btnComment.startAnimation(mBounceAnimation);
                // The 100 ms delay lets the bounce start before the detail screen opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, BlogDetailActivity.class);
                        // Uses the position captured when this card was bound.
                        intent.putExtra("obj",new Gson().toJson(mArrListYStories.get(position)));
                        mContext.startActivity(intent);
                    }
                },100);

            }
        });

        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.btnShare.startAnimation(mBounceAnimation);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An ACTION_SEND intent with type text/plain leaves the choice of
                        // receiving app to the system.
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, "" + yStory.getUrl2Share());
                        share.setType("text/plain");
                        mContext.startActivity(share);
                    }
                },100);

            }
        });

    }

    @Override
    public void onClick(View view) {

            // Unboxes the Integer set in onBindViewHolder, so this only works for card views bound
            // by this adapter.
            int tag = (int) view.getTag();
            Intent intent = new Intent(mContext, BlogDetailActivity.class);
            intent.putExtra("obj",new Gson().toJson(mArrListYStories.get(tag)));
            mContext.startActivity(intent);

    }

    /**
     * Provide a reference to the views for each data item.
     * Complex data items may need more than one view per item, and
     * provide access to all the views for a data item in a view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public View mView;
        public ImageView mYStoryPic;
        public TextView mYStoryTitle, mYStoryDesc;
        public TextView mCreatedBy;
        public CircularImageView mCreatedByImage;

        public TextView mCommentsViewText;
        /**
         * Package-private fields, reached from onBindViewHolder in the enclosing adapter.
         */
        Button btnComment,btnShare;

        public LinearLayout layoutCommentShare;

        public ViewHolder(View view)
        {
            super(view);
            mYStoryPic = view.findViewById(R.id.pic);
            mYStoryTitle = view.findViewById(R.id.title);
            mYStoryDesc = view.findViewById(R.id.description);
            mCreatedByImage= view.findViewById(R.id.yCreatedByPic);
            mCreatedBy = view.findViewById(R.id.yCreatedByName);
            layoutCommentShare=view.findViewById(R.id.layout_comment_share);
            mView=view.findViewById(R.id.view);
            btnComment = view.findViewById(R.id.btn_comment);
            btnShare = view.findViewById(R.id.btn_share);


            mCommentsViewText = view.findViewById(R.id.txt_comment_view);


        }
    }
}
