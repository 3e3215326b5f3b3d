/*
 * Lists forum questions in a RecyclerView, one question_forum row per Forum in the list given to
 * the constructor. onCreateViewHolder inflates a row, and forumViewHolder looks up its views and
 * routes row taps to the listener set through setOnItemClickListner. onBindViewHolder fills the
 * row and wires the share view to an ACTION_SEND intent. The adapter keeps a reference to the
 * caller's list and getItemCount reads its size, so changes to that list appear only after the
 * adapter is notified.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.util.Constants;
import com.valsaza.GS_institute.valsaza.network.model.response.Forum;

import java.util.List;

public class ForumAdapter extends RecyclerView.Adapter<ForumAdapter.forumViewHolder> {


    Context context;
    private List<Forum> lstForum;
    /**
     * Null until setOnItemClickListner is called; row taps before that are ignored.
     */
    private ForumAdapter.OnItemClickListner listener;



    public ForumAdapter(List<Forum> lstForum, Context context) {
        this.lstForum = lstForum;
        this.context=context;
    }

    public void setOnItemClickListner(ForumAdapter.OnItemClickListner listner)
    {
        this.listener = listner;

    }

    public interface OnItemClickListner
    {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public ForumAdapter.forumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_forum, parent, false);
        return new ForumAdapter.forumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForumAdapter.forumViewHolder holder, int position) {
        holder.question.setText(lstForum.get(position).getTitle());
        holder.question_hint.setText(lstForum.get(position).getForumDesc());
        holder.talent.setText(lstForum.get(position).getTalent());
        // Builds a line such as "Name . 12 Views . 3 Answer" from the creator's name passed
        // through Constants.getFirstName, the view count and the answer count.
        holder.userName.setText(Constants.getFirstName(lstForum.get(position).getCreatedByName())+ " . " +lstForum.get(position).getTotalView()+" Views"+" . "+lstForum.get(position).getTotalAnswer()+" Answer");
        holder.time.setText(lstForum.get(position).getLastModified());
        holder.txturl2Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" + lstForum.get(position).getUrl2Share());
                shareIntent.setType("text/plain");
                context.startActivity(shareIntent);

            }
        });

        // Picasso loads the creator's picture into the row's image view without blocking the bind.
        Picasso.with(context).load(lstForum.get(position).getCreatedByPic()).into(holder.profile_pic);

    }

    @Override
    public int getItemCount() {
        return lstForum.size();
    }

    /**
     * This is an inner class rather than a static one, so its click handler can read the adapter's
     * listener field.
     */
    public class forumViewHolder extends RecyclerView.ViewHolder {
        TextView question,question_hint,talent,time,userName,total_comments,total_views,txturl2Share;
        ImageView profile_pic;


        public forumViewHolder(@NonNull View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            question_hint = itemView.findViewById(R.id.question_hint);
            talent = itemView.findViewById(R.id.talent);
            userName = itemView.findViewById(R.id.CreatedByName);
            time = itemView.findViewById(R.id.LastModified);
            total_comments = itemView.findViewById(R.id.total_answers);
            total_views = itemView.findViewById(R.id.total_views);
            txturl2Share=itemView.findViewById(R.id.url2Share);
            profile_pic = itemView.findViewById(R.id.CreatedByPic);

            // The listener is read when the row is tapped, not when the holder is created, so a
            // listener set after rows exist still gets taps. getLayoutPosition gives the row's
            // position at the time of the tap.
            itemView.setOnClickListener(view -> {
                if (listener!=null)
                {
                    listener.onItemClick(itemView,getLayoutPosition());
                }
            });

        }
    }
}
