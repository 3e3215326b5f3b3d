/*
 * Assigns TestCategories' list and progress views when constructed, and clears them in unbind. The
 * list is looked up as optional, so it may stay null; the progress container is required.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class TestCategories_ViewBinding<T extends TestCategories> implements Unbinder {
  protected T target;

  public TestCategories_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.talentList = finder.findOptionalViewAsType(source, R.id.test_list, "field 'talentList'", RecyclerView.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.activity_test_categories_progress, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.talentList = null;
    target.progressActivity = null;

    this.target = null;
  }
}
