/*
 * Shows a list of Message objects as chat bubbles in a RecyclerView, with messages from other
 * people on the left and the logged-in user's own messages on the right. The constructor reads the
 * current user once from UserManager, and binding compares that user's id, as a string, with each
 * message's sender id. Clicking a row marks the message read through NotificationManager. Unless
 * the adapter is hosted in ConversationActivity, the click also opens that activity with the
 * message as JSON under the "msg" extra. setArrListMessages swaps the list without notifying the
 * RecyclerView, so callers must do that themselves.
 */
package com.valsaza.GS_institute.valsaza.adapter.adapter1;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.activities.ConversationActivity;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.NotificationManager;
import com.valsaza.GS_institute.valsaza.models.Message;
import com.valsaza.GS_institute.valsaza.util.Utils;

import java.util.ArrayList;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * "0" means no logged-in user. It stays "0" when the user is null or not logged in, and
     * binding then treats every message as the user's own and puts it on the right.
     */
    private String mUserId = "0";

    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must never
     * be null; an empty list shows no rows.
     */
    private ArrayList<Message> mArrListMessages;

    private Context mContext;

    /**
     * Snapshot of the current user taken at construction; it may be null, and binding checks for
     * that before reading the name or picture.
     */
    private User mUser;

    public MessagesAdapter(Context context, ArrayList<Message> arrListMessages) {
        this.mArrListMessages = arrListMessages;
        this.mContext = context;
        mUser = UserManager.getInstance().getCurrentUser();

        if (null != mUser && mUser.isLoggedIn()) {
            // For example, a user id of 42 becomes "42", which is later compared with the
            // message's sender id string.
            mUserId = String.valueOf(mUser.getUserId());
        }
    }

    public void setArrListMessages(ArrayList<Message> arrListMessages) {
        this.mArrListMessages = arrListMessages;
    }

    @Override
    public MessagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_item_message_listing, parent, false);

        return new MessagesAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mArrListMessages.size();
    }

    @Override
    public void onBindViewHolder(MessagesAdapter.ViewHolder holder,
                                 int position) {

        Message message = mArrListMessages.get(position);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // A message counts as someone else's only when a user is logged in and the sender id
        // differs from the user's id, compared case-insensitively as strings.
        if (!"0".equalsIgnoreCase(mUserId) && !mUserId.equalsIgnoreCase(message.getSenderUserId())) {

            holder.itemView.setBackgroundResource(R.drawable.conversation_left);
            // Margins are in pixels: 10 on the left and 200 on the right push the bubble toward
            // the left edge.
            params.setMargins(10, 20, 200, 0);
            holder.convLayout.setLayoutParams(params);
            // The user's own picture and name belong to their own messages only.
            holder.mProfileImageMine.setVisibility(View.GONE);
            // Holders are recycled, so a name left from an own-message row must be cleared here.
            holder.mSenderName.setText("");
            if (!TextUtils.isEmpty(message.getSenderUserPic())) {
                holder.mProfileImageUser.setVisibility(View.VISIBLE);
                FeedManager.getInstance().bindImage(holder.mProfileImageUser, message.getSenderUserPic());
            } else
                holder.mProfileImageUser.setVisibility(View.GONE);
        } else {
            // Mirrored margins, 200 on the left and 10 on the right, push the user's own bubble to
            // the right.
            params.setMargins(200, 20, 10, 0);
            holder.convLayout.setLayoutParams(params);

            holder.itemView.setBackgroundResource(R.drawable.conversation_right);

            // INVISIBLE rather than GONE keeps the space of the other person's picture, so the
            // layout does not shift.
            holder.mProfileImageUser.setVisibility(View.INVISIBLE);

            if (mUser != null && !TextUtils.isEmpty(mUser.getUserName()))
                holder.mSenderName.setText(mUser.getUserName());

            if (mUser != null && !TextUtils.isEmpty(mUser.getImgUrl())) {
                holder.mProfileImageMine.setVisibility(View.VISIBLE);
                FeedManager.getInstance().bindImage(holder.mProfileImageMine, mUser.getImgUrl());
            } else
                holder.mProfileImageMine.setVisibility(View.GONE);
        }

        // The tag carries the Message to onClick; one listener, the adapter itself, serves every
        // row.
        holder.itemView.setTag(message);

        holder.itemView.setOnClickListener(this);

        String text = message.getMessageBody();

        // The body is rendered as HTML, so markup in it shows as formatting.
        holder.mMessage.setText(Html.fromHtml(text));

        String dateline = Utils.convertDateOnly(message.getSentDate());

        // When the formatted date is empty, the dateline is hidden but keeps its space.
        if (!TextUtils.isEmpty(dateline)) {
            holder.mDateline.setVisibility(View.VISIBLE);
            holder.mDateline.setText(dateline);
        } else
            holder.mDateline.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Relies on the tag set in onBindViewHolder for this row.
        Message message = (Message) view.getTag();

        NotificationManager.getInstance().readMessage(message.getMessageID());
        // Inside ConversationActivity, a click only marks the message read and opens no new
        // screen.
        if (!(mContext instanceof ConversationActivity))
            mContext.startActivity(new Intent(mContext, ConversationActivity.class).putExtra("msg", new Gson().toJson(message)));
    }

    /**
     * Caches the row's child views once per inflated view_item_message_listing, so binding does
     * not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView
                mSenderName,
                mDateline,
                mMessage;

        public RelativeLayout
                convLayout;

        public CircularImageView
                mProfileImageMine,
                mProfileImageUser;

        public ViewHolder(View itemView) {
            super(itemView);

            mProfileImageMine = itemView.findViewById(R.id.profile_image_mine);
            mProfileImageUser = itemView.findViewById(R.id.profile_image_user);
            mSenderName = itemView.findViewById(R.id.sender_name);
            mMessage = itemView.findViewById(R.id.message);
            mDateline = itemView.findViewById(R.id.dateline);
            convLayout = itemView.findViewById(R.id.conv_layout);
        }
    }
}
