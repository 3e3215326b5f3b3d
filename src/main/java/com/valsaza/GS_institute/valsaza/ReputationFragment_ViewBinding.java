/*
 * Assigns the fragment's list and progress views from source when constructed, and clears both in
 * unbind, which throws if called twice.
 */
package com.valsaza.GS_institute.valsaza;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class ReputationFragment_ViewBinding<T extends ReputationFragment> implements Unbinder {
  protected T target;

  public ReputationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The list lookup is optional and may give null, while the progress view is required and fails
    // construction if absent.
    target.talentList = finder.findOptionalViewAsType(source, R.id.reputation_data, "field 'talentList'", RecyclerView.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.reputation_progress, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.talentList = null;
    target.progressActivity = null;

    this.target = null;
  }
}
