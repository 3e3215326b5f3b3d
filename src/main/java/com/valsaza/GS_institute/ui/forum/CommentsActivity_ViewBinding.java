/*
 * Looks up the comments screen's views through a Finder, stores them in the activity's fields, and
 * clears those fields again on unbind. The constructor does all the binding, and unbind can
 * succeed only once.
 */
package com.valsaza.GS_institute.ui.forum;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class CommentsActivity_ViewBinding<T extends CommentsActivity> implements Unbinder {
  protected T target;

  public CommentsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The first three views are looked up as optional, so a layout without them leaves the field
    // null; the last four are required, so a missing view makes binding throw.
    target.prepForumList = finder.findOptionalViewAsType(source, R.id.list_comments, "field 'prepForumList'", RecyclerView.class);
    target.txtNoComment = finder.findOptionalViewAsType(source, R.id.txtNoComment, "field 'txtNoComment'", LinearLayout.class);
    target.progressActivity = finder.findOptionalViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
    target.imageAnswer = finder.findRequiredViewAsType(source, R.id.imageAnswer, "field 'imageAnswer'", ImageView.class);
    // The txtComment field is bound to the view whose id is btn_comment.
    target.txtComment = finder.findRequiredViewAsType(source, R.id.btn_comment, "field 'txtComment'", TextView.class);
    target.questionByName = finder.findRequiredViewAsType(source, R.id.questionByName, "field 'questionByName'", TextView.class);
    target.fabAddComment = finder.findRequiredViewAsType(source, R.id.fab_add_comment, "field 'fabAddComment'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prepForumList = null;
    target.txtNoComment = null;
    target.progressActivity = null;
    target.imageAnswer = null;
    target.txtComment = null;
    target.questionByName = null;
    target.fabAddComment = null;

    this.target = null;
  }
}
