/*
 * Shows a list of notifications in a RecyclerView that is filled once, when the fragment's view is
 * first built. onCreateView inflates a single root view and keeps it across recreations, detaching
 * it from its old parent when it is reused. onViewCreated runs the one-time setup only for a
 * freshly built root; that setup configures the list and asks NotificationManager for data. The
 * callback stores the returned list, and populateView either creates the adapter or refreshes the
 * existing one. A failed response shows a short error toast instead.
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
import com.valsaza.GS_institute.valsaza.adapter.adapter1.NotificationsAdapter;
import com.valsaza.GS_institute.valsaza.manager.Interfaces;
import com.valsaza.GS_institute.valsaza.manager.NotificationManager;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.Notifications;

import java.util.ArrayList;

public class NotificationFragment extends BaseFragment
{
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private int mLayoutId = R.layout.fragment_jobs1;
    /**
     * Root view kept across onCreateView calls, so the inflated layout, its RecyclerView and its
     * adapter survive when the fragment's view is torn down and rebuilt.
     */
    private View parentView = null;
    /**
     * Set when parentView is first built and cleared once initUiFirstTime has run, so the list
     * setup and the data request happen only once per root view.
     */
    private boolean isViewFirstCreated = false;
    private ArrayList<Notifications.Notification> mArrListNotifications = null;
    private NotificationsAdapter mAdapter = null;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {


        if (parentView == null) {
            parentView = super.onCreateView(inflater, container, savedInstanceState);
            isViewFirstCreated = true;
            containerView = setContentView(mLayoutId, parentView);
        } else {
            // A retained root may still be attached to the container it had before, and Android
            // throws if a view that has a parent is added again, so it is detached first.
            if (parentView.getParent() != null)
                ((ViewGroup) parentView.getParent()).removeView(parentView);
        }
        return parentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mView must be assigned before initUiFirstTime, which finds the RecyclerView through it.
        mView = view;
        if (isViewFirstCreated) {
            initUiFirstTime();
            isViewFirstCreated = false;
        }
        super.onViewCreated(view, savedInstanceState);
    }



    public void initUiFirstTime()
    {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(mLayoutManager);


        mArrListNotifications = new ArrayList<>();
        getNotifications();
    }


    private void getNotifications()
    {
        NotificationManager.getInstance().getNotifications(new Interfaces.IDataRetrievalListener() {
            @Override
            public void onDataRetrieved(BusinessObject businessObject) {
                // Only a Notifications object that carries no Volley error counts as success; null
                // or any other response shows the error toast and leaves the current list and
                // adapter untouched.
                if(businessObject!=null && businessObject instanceof Notifications && businessObject.getVolleyError()==null)
                {
                    mArrListNotifications = ((Notifications)businessObject).getArrListNotifications();
                    populateView();
                }
                else
                {
                    Toast.makeText(mContext, mResources.getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    private void populateView() {
        // The first successful response creates the adapter and attaches it. If that response
        // holds a null list, no adapter is made and the list stays empty until a later response
        // arrives.
        if(mAdapter==null)
        {
            if(mArrListNotifications!=null)
            {
                mAdapter = new NotificationsAdapter(mContext, mArrListNotifications);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
        else
        {
            // No per-item change information is available, so every row is redrawn.
            mAdapter.setArrListNotifications(mArrListNotifications);
            mAdapter.notifyDataSetChanged();
        }
    }
}
