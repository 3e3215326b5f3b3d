/*
 * Assigns AllJobs' list and progress views from the source when constructed, and clears both on
 * unbind.
 */
package com.valsaza.GS_institute.valsaza;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class AllJobs_ViewBinding<T extends AllJobs> implements Unbinder {
  protected T target;

  public AllJobs_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The list lookup is optional and may leave jobsListView null, while a missing progress view
    // makes binding throw.
    target.jobsListView = finder.findOptionalViewAsType(source, R.id.all_jobs, "field 'jobsListView'", RecyclerView.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.activity_all_jobs, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jobsListView = null;
    target.progressActivity = null;

    this.target = null;
  }
}
