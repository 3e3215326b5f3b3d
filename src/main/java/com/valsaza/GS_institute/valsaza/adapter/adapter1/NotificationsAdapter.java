/*
 * Shows notifications as RecyclerView rows, filling each optional text field only when it has
 * content and hiding it otherwise. Binding also labels the row by its category through
 * handleClickEvents and stores a small model object in the row's tag, built from the
 * notification's id, title and talent. A "JOB" category yields a Jobs.Job, "TALENT-FORUM" a
 * Discussions.Discussion and "YTEST" a TestSubCategories.TestSubCategory. The adapter registers
 * itself as each row's click listener. setArrListNotifications replaces the list without notifying
 * the RecyclerView, so callers must do that.
 */
package com.valsaza.GS_institute.valsaza.adapter.adapter1;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.models.Discussions;
import com.valsaza.GS_institute.valsaza.models.Jobs;
import com.valsaza.GS_institute.valsaza.models.Notifications;
import com.valsaza.GS_institute.valsaza.models.TestSubCategories;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null; an empty list
     * shows no rows.
     */
    private ArrayList<Notifications.Notification> mArrListNotifications;

    private Context mContext;

    public NotificationsAdapter(Context context, ArrayList<Notifications.Notification> arrListNotifications) {
        this.mArrListNotifications = arrListNotifications;
        this.mContext = context;
    }

    public void setArrListNotifications(ArrayList<Notifications.Notification> arrListNotifications) {
        this.mArrListNotifications = arrListNotifications;
    }

    @Override
    public NotificationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_item_notification_listing, parent, false);

        return new NotificationsAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mArrListNotifications.size();
    }

    @Override
    public void onBindViewHolder(NotificationsAdapter.ViewHolder holder,
                                 int position) {

        Notifications.Notification notification = mArrListNotifications.get(position);

        holder.itemView.setOnClickListener(this);

        String title = notification.getTitle();
        // The literal text "null", in any case, counts as missing just like null or empty, so such
        // a field is hidden rather than printed. Titles are rendered as HTML.
        if (!TextUtils.isEmpty(title) && !"null".equalsIgnoreCase(title)) {
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mTitle.setText(Html.fromHtml(title));
        } else
            holder.mTitle.setVisibility(View.GONE);

        String postedBy = notification.getBy();
        if (!TextUtils.isEmpty(postedBy) && !"null".equalsIgnoreCase(postedBy)) {
            holder.mPostedBy.setVisibility(View.VISIBLE);
            // Adds a prefix, so a poster of "Admin" shows as "by Admin".
            holder.mPostedBy.setText("by " + postedBy);
        } else
            holder.mPostedBy.setVisibility(View.GONE);

        String talent = notification.getTalent();
        if (!TextUtils.isEmpty(talent) && !"null".equalsIgnoreCase(talent)) {
            holder.mTalent.setVisibility(View.VISIBLE);
            holder.mTalent.setText(talent);
        } else
            holder.mTalent.setVisibility(View.GONE);

        String location = notification.getLocation();
        if (!TextUtils.isEmpty(location) && !"null".equalsIgnoreCase(location)) {
            holder.mLocation.setVisibility(View.VISIBLE);
            holder.mLocation.setText(location);
        } else
            holder.mLocation.setVisibility(View.GONE);

        String dateline = notification.getPostedOn();
        if (!TextUtils.isEmpty(dateline) && !"null".equalsIgnoreCase(dateline)) {
            holder.mPostedOn.setVisibility(View.VISIBLE);
            // The posted-on value is shown as given, only trimmed of surrounding whitespace; it is
            // not parsed as a date.
            holder.mPostedOn.setText(dateline.trim());
        } else
            holder.mPostedOn.setVisibility(View.GONE);

        // Category handling runs last, setting both the category label and the row's tag.
        handleClickEvents(holder, notification);


    }

    /**
     * Matches the category case-insensitively against three known values, choosing a readable
     * label and a model object for the tag.
     */
    private void handleClickEvents(NotificationsAdapter.ViewHolder holder, Notifications.Notification notification) {
        String category = notification.getCategory();

        if (!TextUtils.isEmpty(category)) {
            holder.mCategory.setVisibility(View.VISIBLE);
            if ("JOB".equalsIgnoreCase(category)) {
                holder.mCategory.setText("Your Job Feed");
                // Job is an inner class of Jobs, so it is created through a Jobs instance; only
                // the notification id is copied into it.
                Jobs.Job job = new Jobs().new Job();
                job.setJobId(notification.getID());
                holder.itemView.setTag(job);
            } else if ("TALENT-FORUM".equalsIgnoreCase(category)) {
                holder.mCategory.setText("Discussion Forum");
                // A discussion gets the notification's id as forum id, plus its title and talent.
                Discussions.Discussion discussion = new Discussions().new Discussion();
                discussion.setForumId(notification.getID());
                discussion.setTitle(notification.getTitle());
                discussion.setTalent(notification.getTalent());
                holder.itemView.setTag(discussion);
            } else if ("YTEST".equalsIgnoreCase(category)) {
                holder.mCategory.setText("yTest");
                TestSubCategories.TestSubCategory testSubCategory = new TestSubCategories().new TestSubCategory();
                // For tests, the notification id becomes the test id and its talent field supplies
                // the test name.
                testSubCategory.setTestid(notification.getID());
                testSubCategory.setTestname(notification.getTalent());
                holder.itemView.setTag(testSubCategory);
            } else {
                // Any other category clears the tag, so a recycled row keeps no model from an
                // earlier notification, and the raw category text becomes the label.
                holder.itemView.setTag(null);
                holder.mCategory.setText(category);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Caches the child views of view_item_notification_listing once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView
                mTitle,
                mTalent,
                mPostedBy,
                mPostedOn,
                mCategory,
                mLocation;

        public CircularImageView
                senderImage;

        public ViewHolder(View itemView) {
            super(itemView);

            mTalent = itemView.findViewById(R.id.talent);
            mTitle = itemView.findViewById(R.id.title);
            mPostedBy = itemView.findViewById(R.id.postedBy);
            mPostedOn = itemView.findViewById(R.id.postedOn);
            mCategory = itemView.findViewById(R.id.category);
            mLocation = itemView.findViewById(R.id.location);

            senderImage = itemView.findViewById(R.id.sender_image);
        }
    }
}
