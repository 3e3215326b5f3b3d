/*
 * Shows a list of notifications in a RecyclerView: each row inflates the notifications layout, and
 * onBindViewHolder copies the title, talent and posted-on text of the item at that position. The
 * list is kept by reference, so getItemCount and binding read it as it is at call time. A click on
 * a row goes to the listener set through setOnItemClickListner, together with the row's position.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.Notifications;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationsViewHolder> {

    private List<Notifications> lstNotifications;
    private OnItemClickListner listener;
    Context context;

    /**
     * Receives the clicked row's view and its layout position.
     */
    public interface OnItemClickListner{
        void onItemClick(View view,int pos);
    }

    public NotificationAdapter(List<Notifications> lstNotifications, Context context) {
        this.lstNotifications = lstNotifications;
        this.context = context;
    }

    /**
     * Until this is called the listener is null and clicks on rows do nothing.
     */
    public void setOnItemClickListner(OnItemClickListner listner){
        this.listener=listner;
    }

    @Override
    public NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications,parent,false);
        return new NotificationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationsViewHolder holder, int position) {
        String title = lstNotifications.get(position).getTitle();
        // A null field clears its view, so a recycled holder shows nothing of an earlier bind.
        if(title != null){

            holder.title.setText(title);
        } else {
            holder.title.setText("");
        }
        String talent = lstNotifications.get(position).getTalent();
        if(talent != null){
            holder.talent.setText(talent);
        } else {
            holder.talent.setText("");
        }
        String postedOn = lstNotifications.get(position).getPostedOn();
        if(postedOn != null){
            holder.time.setText(postedOn);

        } else {
            holder.time.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // Reads the size from the shared list each time, so changes to that list show only after
        // the adapter is notified.
        return lstNotifications.size();
    }

    public class NotificationsViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView talent;
        TextView time;
        ImageView profile_pic;

        public NotificationsViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            // The talent text goes in the view with id company and the time text in the view with
            // id location.
            talent = view.findViewById(R.id.company);
            time = view.findViewById(R.id.location);
            profile_pic = view.findViewById(R.id.imageView);

            view.setOnClickListener(view1 -> {
                if(listener != null){
                    // Sends the row's root view; getLayoutPosition gives the row's place as of the
                    // latest layout pass.
                    listener.onItemClick(view,getLayoutPosition());
                    Toast.makeText(context,"test",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
