/*
 * Fills the view fields of a Comments target from the given source and nulls them in unbind. The
 * list is looked up as optional, so a layout without it leaves commentList null, while the comment
 * field, photo, progress view and send button are required and make the finder throw when absent.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class Comments_ViewBinding<T extends Comments> implements Unbinder {
  protected T target;

  public Comments_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.commentList = finder.findOptionalViewAsType(source, R.id.list_prep_discussion, "field 'commentList'", RecyclerView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.new_comment, "field 'comment'", MaterialEditText.class);
    target.commenters_photo = finder.findRequiredViewAsType(source, R.id.commenter_photo, "field 'commenters_photo'", CircularImageView.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.discussion_progressActivity, "field 'progressActivity'", ProgressActivity.class);
    target.send = finder.findRequiredViewAsType(source, R.id.button_send, "field 'send'", Button.class);
  }

  /**
   * Nulls every bound field and then the target, so a second call finds no target and throws
   * instead of clearing twice.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentList = null;
    target.comment = null;
    target.commenters_photo = null;
    target.progressActivity = null;
    target.send = null;

    this.target = null;
  }
}
