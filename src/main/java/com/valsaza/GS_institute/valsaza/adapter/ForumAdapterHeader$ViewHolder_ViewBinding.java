/*
 * Fills the @BindView fields of a ForumAdapterHeader.ViewHolder from a row view and clears them
 * again. The constructor looks up each view by id through the Finder. unbind sets the same fields
 * to null and drops the target, so it can succeed only once.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

public class ForumAdapterHeader$ViewHolder_ViewBinding<T extends ForumAdapterHeader.ViewHolder> implements Unbinder {
  protected T target;

  public ForumAdapterHeader$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.question = finder.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.question_hint = finder.findRequiredViewAsType(source, R.id.question_hint, "field 'question_hint'", TextView.class);
    target.talent = finder.findRequiredViewAsType(source, R.id.talent, "field 'talent'", TextView.class);
    target.profile_pic = finder.findRequiredViewAsType(source, R.id.CreatedByPic, "field 'profile_pic'", ImageView.class);
    target.userName = finder.findRequiredViewAsType(source, R.id.CreatedByName, "field 'userName'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.LastModified, "field 'time'", TextView.class);
    target.total_comments = finder.findRequiredViewAsType(source, R.id.total_answers, "field 'total_comments'", TextView.class);
    target.total_views = finder.findRequiredViewAsType(source, R.id.total_views, "field 'total_views'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.question = null;
    target.question_hint = null;
    target.talent = null;
    target.profile_pic = null;
    target.userName = null;
    target.time = null;
    target.total_comments = null;
    target.total_views = null;

    this.target = null;
  }
}
