/*
 * Pages through stories, one page per story, building a new YStoryItemView for every page.
 * instantiateItem tells the view whether it is the first or last page and passes on the
 * previous/next listener. It then asks the view for its populated layout, adds it to the pager and
 * returns it as the page key. destroyItem removes that same view.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.valsaza.GS_institute.valsaza.base.BaseFragment;
import com.valsaza.GS_institute.valsaza.models.YStories;
import com.valsaza.GS_institute.valsaza.views.YStoryItemView;

import java.util.ArrayList;

/**
 * Pager adapter
 */
public class YStoriesPagerAdapter extends PagerAdapter {

    private Context mContext;
    private BaseFragment mFragment;

    private ArrayList<YStories.YStory> mArrListYStories;

    private YStoryItemView.OnPreviousNextButtonClicked onPreviousNextButtonClicked;

    /**
     * Pager adapter for showing one Y story in each view.
     *
     * @param context       context
     * @param questionsList list of Y stories
     */
    public YStoriesPagerAdapter(Context context, BaseFragment fragment, ArrayList<YStories.YStory> questionsList)
    {
        this.mArrListYStories = questionsList;
        mContext = context;
        mFragment = fragment;
    }

    public void setArrListYStories(ArrayList<YStories.YStory> arrListYStories)
    {
        this.mArrListYStories = arrListYStories;
    }

    /**
     * Only pages built after this call get the listener, because it is copied into each view as
     * the view is instantiated.
     */
    public void setOnPreviousNextButtonClicked(YStoryItemView.OnPreviousNextButtonClicked onPreviousNextButtonClicked)
    {
        this.onPreviousNextButtonClicked = onPreviousNextButtonClicked;
    }

    /** Pages are built again after notifyDataSetChanged, so none keeps an old story or old flags. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Show total pages
        return mArrListYStories.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // With 3 stories, position 0 is first and position 2 is last. With one story, both flags
        // are true.
        boolean isFirstPage = false, isLastPage = false;
        if (position == 0) {
            isFirstPage = true;
        }
        if (position == mArrListYStories.size() - 1) {
            isLastPage = true;
        }

        YStoryItemView yStoryItemView = new YStoryItemView(mContext, mFragment);

        yStoryItemView.setOnPreviousNextButtonClicked(onPreviousNextButtonClicked);
        yStoryItemView.setIsFirstPage(isFirstPage);
        yStoryItemView.setIsLastPage(isLastPage);

        View view = yStoryItemView.getPopulatedView(null, mArrListYStories.get(position), container);

        // Index 0 inserts the page ahead of the container's existing children.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so the key is matched by identity.
        return view == object;
    }
}
