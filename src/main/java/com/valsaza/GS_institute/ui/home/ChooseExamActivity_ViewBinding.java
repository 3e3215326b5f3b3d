/*
 * Stores the activity's tab strip and view pager from the source on construction and sets both
 * fields back to null on unbind.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

public class ChooseExamActivity_ViewBinding<T extends ChooseExamActivity> implements Unbinder {
  protected T target;

  public ChooseExamActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if either id is missing from the source, unlike the optional lookups
    // on the category screen.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
