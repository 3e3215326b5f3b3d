/*
 * Binds the comment input and the cancel and submit buttons of a CommentsBlogs target to views
 * found under the given source, and clears them again on unbind.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.valsaza.GS_institute.R;

public class CommentsBlogs_ViewBinding<T extends CommentsBlogs> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type makes the finder throw
   * and leaves the target only partly bound.
   */
  public CommentsBlogs_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.comment = finder.findRequiredViewAsType(source, R.id.et_add_blog_comment, "field 'comment'", MaterialEditText.class);
    target.btnCancle = finder.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    target.btnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comment = null;
    target.btnCancle = null;
    target.btnSubmit = null;

    this.target = null;
  }
}
