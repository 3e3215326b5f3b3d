/*
 * Attaches ReviewTestActivity's three view fields by looking each one up by id through the Finder,
 * and clears them again on unbind. A missing view or one of the wrong type fails during
 * construction, with the field's name in the message.
 */
package com.valsaza.GS_institute.ui.quiz;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class ReviewTestActivity_ViewBinding<T extends ReviewTestActivity> implements Unbinder {
  protected T target;

  public ReviewTestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field, so a missing id or wrong type is reported against
    // txtScore.
    target.txtScore = finder.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.reviewRecyclerView = finder.findRequiredViewAsType(source, R.id.review_recycler_view, "field 'reviewRecyclerView'", RecyclerView.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null by the first unbind, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtScore = null;
    target.reviewRecyclerView = null;
    target.progressActivity = null;

    // Dropping the reference means this object no longer holds on to the activity.
    this.target = null;
  }
}
