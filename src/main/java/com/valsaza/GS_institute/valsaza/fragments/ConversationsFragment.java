/*
 * Builds a conversation URL from the signed-in user's id and the "userid" argument, queues it
 * uncached through FeedManager, and shows the messages in a vertical RecyclerView inflated into
 * BaseFragment's frame. On success the listener receives a Conversation. On an error it receives a
 * plain BusinessObject, which fails the instanceof check and leads to a toast.
 */
package com.valsaza.GS_institute.valsaza.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.valsaza.adapter.adapter1.MessagesAdapter;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.models.Conversation;

/**
 * The messages between the current user and the user given under "userid", oldest first.
 */
public class ConversationsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        containerView = setContentView(R.layout.fragment_jobs1, parentView);
        final RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // FeedManager replaces everything before "/Android/" with the configured server, so only
        // the path and query matter here; getArguments() must be set with "userid" or this line
        // throws.
        String url = "https://api.example/Android/yConversation?userid=" + UserManager.getInstance().getCurrentUser().getUserId()
                + "&withUserId=" + getArguments().getString("userid");
        FeedParams params = new FeedParams(url, Conversation.class, result -> {
            // isAdded() guards the toast because the reply can arrive after the fragment has been
            // detached.
            if (result instanceof Conversation && result.getVolleyError() == null)
                recyclerView.setAdapter(new MessagesAdapter(mContext, ((Conversation) result).getArrListMessages()));
            else if (isAdded())
                Toast.makeText(mContext, mResources.getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
        });
        // Caching is off so a reopened conversation fetches current messages instead of a stored
        // reply.
        params.setShouldCache(false);
        FeedManager.getInstance().queueJob(params);
        return parentView;
    }
}
