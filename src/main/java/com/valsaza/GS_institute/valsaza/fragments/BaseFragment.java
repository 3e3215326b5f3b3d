package com.valsaza.GS_institute.valsaza.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the list fragments: onCreateView gives an empty frame that the subclass fills with
 * setContentView.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;
    protected Resources mResources;
    protected View containerView;
    protected View mView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mResources = context.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Inflates the layout into the given frame and returns it. */
    public View setContentView(int layoutId, View parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, (ViewGroup) parent, true);
    }
}
