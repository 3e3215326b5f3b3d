/*
 * Fragment with two tabs, ALL and REPUTATION, over a ViewPager whose pages are AllDiscussion and
 * ReputationFragment. The pager listener moves the tab indicator when the user swipes, and the tab
 * listener moves the pager when a tab is tapped, which keeps the two in step.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.base.BaseFragment;

public class Discussions extends BaseFragment {

    public Discussions() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_discussions, container, false);
        // The number of tabs added here becomes the pager's page count, so tabs and getItem cases
        // must be kept in step.
        final TabLayout tabLayout = view.findViewById(R.id.tab_Layout);
        tabLayout.addTab(tabLayout.newTab().setText("ALL"));
        tabLayout.addTab(tabLayout.newTab().setText("REPUTATION"));
        final ViewPager viewPager = view.findViewById(R.id.viewpager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only selection matters; tapping the current tab again does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }

    /**
     * FragmentStatePagerAdapter may destroy off-screen page fragments and keep only their saved
     * state, so getItem builds a new fragment each time it is called.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {

            // Positions follow tab order: 0 is ALL and 1 is REPUTATION.
            switch (position) {
                case 0:
                    return new AllDiscussion();
                case 1:
                    return new ReputationFragment();

                default:
                    // With two tabs, getCount is 2, so the pager only requests positions 0 and 1.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }


}
