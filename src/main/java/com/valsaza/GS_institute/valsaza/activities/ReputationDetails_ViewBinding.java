/*
 * Fills the ButterKnife-bound fields of a ReputationDetails by view ID in its constructor and
 * clears them in unbind.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.support.design.widget.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class ReputationDetails_ViewBinding<T extends ReputationDetails> implements Unbinder {
  protected T target;

  public ReputationDetails_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name goes into ButterKnife's error when the required view is absent.
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.activity_reputation_details, "field 'progressActivity'", ProgressActivity.class);
    target.btnAskQuestion = finder.findRequiredViewAsType(source, R.id.btn_ask_question, "field 'btnAskQuestion'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears target at its end, so a second call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressActivity = null;
    target.btnAskQuestion = null;

    this.target = null;
  }
}
