/*
 * Sets AllTestsActivity's view fields from its layout when constructed, and clears them again on
 * unbind.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class AllTestsActivity_ViewBinding<T extends AllTestsActivity> implements Unbinder {
  protected T target;

  public AllTestsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The optional lookup allows a missing view and leaves the field null, while the required
    // lookup on the next line needs the view to exist.
    target.categoriesListView = finder.findOptionalViewAsType(source, R.id.categories_list, "field 'categoriesListView'", RecyclerView.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.activity_all_tests_progress, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoriesListView = null;
    target.progressActivity = null;

    this.target = null;
  }
}
