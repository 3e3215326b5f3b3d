/*
 * Base LinearLayout for the app's item views. It keeps the layout inflater, the owning fragment,
 * the application object and the current model, and gives subclasses helpers that inflate layouts.
 * Layouts inflated without a parent use a detached full-size LinearLayout, so their root layout
 * attributes resolve while nothing is attached. createNewBaseView wraps an item layout in a shared
 * container and keeps both that container and its inner LinearLayout; getView with a model appends
 * to that inner layout, so createNewBaseView has to run first. Subclasses override
 * getPopulatedView to bind data, while the base versions only tag or return the view.
 */
package com.valsaza.GS_institute.valsaza.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;

public class BaseView extends LinearLayout implements View.OnClickListener {

	protected Context mContext = null;
	protected LayoutInflater mInflater = null;
	protected View mView = null;
	protected int mLayoutId = -1;
	protected BaseFragment mFragment;
	protected BusinessObject mBusinessObject;

	protected PrepApplication mAppState;

	private String mHeader = "";
	private LinearLayout mEmptyView = null;
	private LinearLayout.LayoutParams mLayoutParams = null;

	protected LinearLayout llParentItemView;
	private View mBaseView;

	public BaseView(Context context, BaseFragment fragment) {

		super(context);
		mContext = context;
		mFragment = fragment;

		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// This layout is never shown; it serves only as the parent passed to inflate, so the
		// layout params of inflated roots are generated against a MATCH_PARENT LinearLayout.
		mEmptyView = new LinearLayout(mContext);
		mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mAppState = (PrepApplication) mContext.getApplicationContext();

		mEmptyView.setLayoutParams(mLayoutParams);

	}

	protected View getView(int layoutid) {

		// With attachToRoot false, inflate returns the inflated root itself, still detached, and
		// it is stored in mView, replacing whatever an earlier helper left there.
		mView = mInflater.inflate(layoutid, mEmptyView, false);
		return mView;
	}

	public View getEmptyMsgView(BusinessObject businessObject, ViewGroup parent) {

		mView = mInflater.inflate(R.layout.view_user_msg, parent, false);
		return mView;
	}

	public View getLoadinmgMsgView(ViewGroup parent) {
		if (parent == null) {
			mView = mInflater.inflate(R.layout.view_loading, mEmptyView, false);
		} else {
			mView = mInflater.inflate(R.layout.view_loading, parent, false);
		}

		TextView interationTextView = mView.findViewById(R.id.tvUserMsg);

		// mBusinessObject must be set before this call, since the message text is read from it.
		interationTextView.setText(mBusinessObject.getEmptyMsg());

		return mView;
	}

	protected View getView(int layoutid, BusinessObject object) {

		mView = mInflater.inflate(layoutid, mEmptyView, false);
		llParentItemView.addView(mView);
		return mBaseView;
	}

	protected View createNewBaseView(int layoutId, View mView, ViewGroup parent) {

		mBaseView = mInflater.inflate(R.layout.view_base_item, parent, false);
		llParentItemView = mBaseView.findViewById(R.id.llParentItemView);

		// attachToRoot true adds the item layout inside llParentItemView, so the returned
		// container already holds it.
		mInflater.inflate(layoutId, llParentItemView, true);

		return mBaseView;

	}

	protected View getNewView(int layoutid, ViewGroup parent, BusinessObject object) {

		View view;
		if (parent != null) {
			view = mInflater.inflate(layoutid, parent, false);
		} else {
			view = mInflater.inflate(layoutid, this, false);
		}
		// The model is stored as the tag so a click handler can read it back from the clicked
		// view.
		view.setTag(object);
		view.setOnClickListener(this);
		return view;
	}

	public View getPopulatedView(View view, BusinessObject businesObject, ViewGroup parent) {

		view.setTag(businesObject);
		return view;

	}

	protected Context getCurrentContext() {

		return mContext;
	}

	public View getPopulatedView(View view, BusinessObject businesObject, ViewGroup parent, boolean showNotification) {

		return view;
	}

	public View getPopulatedView(View view, BusinessObject businesObject, ViewGroup parent, boolean showNotification, Boolean showNotificationOnViews) {

		return view;
	}

	@Override
	public void onClick(View v) {

	}

}
