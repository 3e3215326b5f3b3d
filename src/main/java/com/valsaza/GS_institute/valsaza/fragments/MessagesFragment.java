/*
 * Shows the current user's messages in a list that loads ten at a time as the user scrolls. The
 * root view is built once and reused whenever the view is recreated, so the list and the loaded
 * messages carry over. First-time setup requests page 1 and installs an endless-scroll listener
 * that asks for later pages. Each response is appended to one shared list and pushed into the
 * adapter. A short or empty page removes the scroll listener, so paging stops.
 */
package com.valsaza.GS_institute.valsaza.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.infrastructure.UserManager;
import com.valsaza.GS_institute.network.model.User;
import com.valsaza.GS_institute.valsaza.adapter.adapter1.MessagesAdapter;
import com.valsaza.GS_institute.valsaza.manager.EndlessRecyclerOnScrollListener;
import com.valsaza.GS_institute.valsaza.manager.FeedManager;
import com.valsaza.GS_institute.valsaza.manager.FeedParams;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.Conversation;
import com.valsaza.GS_institute.valsaza.models.Message;

import java.util.ArrayList;

public class MessagesFragment extends BaseFragment {

    private MessagesAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private int mLayoutId = R.layout.fragment_jobs1;
    private LinearLayoutManager mLayoutManager;
    private View parentView = null;
    /**
     * True only between the first inflation and the following onViewCreated, so initUiFirstTime
     * runs once per fragment instance.
     */
    private boolean isViewFirstCreated = false;
    private ArrayList<Message> mArrListMessages = null;
    /**
     * Page number of the last response received; it starts at 0, so page 1 is never skipped.
     */
    private int mPreviousPageNumber = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once; on later calls the cached view is detached from its old
        // parent, because Android will not add a view that already has a parent.
        if (parentView == null) {
            parentView = super.onCreateView(inflater, container,
                    savedInstanceState);
            isViewFirstCreated = true;
            containerView = setContentView(mLayoutId, parentView);
        } else {
            if (parentView.getParent() != null)
                ((ViewGroup) parentView.getParent()).removeView(parentView);
        }
        return parentView;
    }

    @Override
    public void onViewCreated(View mView, Bundle savedInstanceState) {
        this.mView = mView;
        if (isViewFirstCreated) {
            initUiFirstTime();
            isViewFirstCreated = false;
        }
        super.onViewCreated(mView, savedInstanceState);
    }

    public void initUiFirstTime() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mArrListMessages = new ArrayList<>();
        // Page 1 is requested before the scroll listener exists; later pages are requested only
        // through onLoadMore.
        getMessagesByPage(1);
        mRecyclerView.setOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore(int pageNumber) {
                loadMoreData(pageNumber);
            }
        });
    }

    /**
     * Method to make a request for a page of messages
     * @param pageNumber the requested page number
     */
    private void getMessagesByPage(final int pageNumber){
        User user = UserManager.getInstance().getCurrentUser();;
        // No request is made for a logged-out user, so the list stays empty.
        if (user.isLoggedIn()) {
            String url = "https://api.example/Android/yMail?userid={userid}&isCount=false";
            url = url.replace("{userid}", String.valueOf(user.getUserId()));

            // For example, user 42 and page 3 give a URL ending in
            // yMail?userid=42&isCount=false&pageNumber=3&pageSize=10.
            url += "&pageNumber=" + pageNumber;
            url += "&pageSize=10";
            // Repeating the page whose response last arrived is skipped, which keeps scroll
            // callbacks from appending that page twice.
            if(mPreviousPageNumber == pageNumber){
                return;
            }
            FeedParams params = new FeedParams(url, Conversation.class, new Interfaces.IDataRetrievalListener() {
                @Override
                public void onDataRetrieved(BusinessObject result) {
                    // Recorded for every response, errors included, so a failed page is not
                    // retried with the same number.
                    mPreviousPageNumber = pageNumber;
                    if (result != null && result instanceof Conversation && result.getVolleyError() == null) {
                        ArrayList<Message> arrListMessages = ((Conversation) result).getArrListMessages();
                        if (arrListMessages != null && arrListMessages.size() > 0) {
                            mArrListMessages.addAll(arrListMessages);
                            setupViews();
                            // The page size is 10, so a page of 7 means no more pages exist;
                            // removing the listener stops further loads.
                            if(arrListMessages.size() < 10){
                                if(mRecyclerView != null){
                                    mRecyclerView.setOnScrollListener(null);
                                }
                            }
                        } else {
                            if(mRecyclerView != null){
                                mRecyclerView.setOnScrollListener(null);
                            }
                        }
                    }else{
                        // Reached when the result is null, is not a Conversation, or carries a
                        // network error.
                        Toast.makeText(mContext, mResources.getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            params.setShouldCache(false);
            FeedManager.getInstance().queueJob(params);
        }
    }

    private void loadMoreData(int pageNumber) {
        getMessagesByPage(pageNumber);

    }

    /**
     * Attaches the arraylist to the {@link #mAdapter}
     */
    private void setupViews() {
        // The adapter is created only once the list has items; after that the same list is handed
        // over again and every row is redrawn.
        if(mAdapter == null){
            if(mArrListMessages != null && mArrListMessages.size() > 0){
                mAdapter = new MessagesAdapter(mContext, mArrListMessages);
                mRecyclerView.setAdapter(mAdapter);
            }
        }else{
            mAdapter.setArrListMessages(mArrListMessages);
            mAdapter.notifyDataSetChanged();
        }

    }
}
