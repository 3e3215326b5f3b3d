/*
 * Fills each bound view field of a Discussion from the given source through the Finder, and nulls
 * them again in unbind. Every field uses a required lookup except the answer list, which is
 * optional and may be left null. A binding can be unbound once; the cleared target makes a second
 * unbind throw.
 */
package com.valsaza.GS_institute.valsaza;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class Discussion_ViewBinding<T extends Discussion> implements Unbinder {
  /**
   * Held until unbind, which also serves as the marker that the bindings were cleared.
   */
  protected T target;

  public Discussion_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups report the quoted field description when the view is absent or of the wrong
    // type.
    target.commenters_photo = finder.findRequiredViewAsType(source, R.id.commenter_photo, "field 'commenters_photo'", CircularImageView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.new_comment, "field 'comment'", MaterialEditText.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.discussion_progressActivity, "field 'progressActivity'", ProgressActivity.class);
    target.send = finder.findRequiredViewAsType(source, R.id.button_send, "field 'send'", Button.class);
    // The optional lookup leaves prepForumList null when the layout lacks this id, which is why
    // the activity field is @Nullable.
    target.prepForumList = finder.findOptionalViewAsType(source, R.id.list_prep_discussion, "field 'prepForumList'", RecyclerView.class);
    target.question = finder.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.questionHint = finder.findRequiredViewAsType(source, R.id.question_hint, "field 'questionHint'", TextView.class);
    target.talent = finder.findRequiredViewAsType(source, R.id.talent, "field 'talent'", TextView.class);
    target.CreatedByName = finder.findRequiredViewAsType(source, R.id.CreatedByName, "field 'CreatedByName'", TextView.class);
    target.LastModified = finder.findRequiredViewAsType(source, R.id.LastModified, "field 'LastModified'", TextView.class);
    target.txttotalanswers = finder.findRequiredViewAsType(source, R.id.total_answers, "field 'txttotalanswers'", TextView.class);
    target.txttotalviews = finder.findRequiredViewAsType(source, R.id.total_views, "field 'txttotalviews'", TextView.class);
    target.forumsurl2Share = finder.findRequiredViewAsType(source, R.id.url2Share, "field 'forumsurl2Share'", TextView.class);
    target.CreatedByPic = finder.findRequiredViewAsType(source, R.id.CreatedByPic, "field 'CreatedByPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenters_photo = null;
    target.comment = null;
    target.progressActivity = null;
    target.send = null;
    target.prepForumList = null;
    target.question = null;
    target.questionHint = null;
    target.talent = null;
    target.CreatedByName = null;
    target.LastModified = null;
    target.txttotalanswers = null;
    target.txttotalviews = null;
    target.forumsurl2Share = null;
    target.CreatedByPic = null;

    // Dropping the reference lets the activity be collected and arms the double-unbind check.
    this.target = null;
  }
}
