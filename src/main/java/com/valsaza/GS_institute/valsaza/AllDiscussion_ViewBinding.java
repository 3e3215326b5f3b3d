/*
 * Assigns the three annotated layout views of AllDiscussion from the source when constructed, and
 * clears them on unbind.
 */
package com.valsaza.GS_institute.valsaza;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;

public class AllDiscussion_ViewBinding<T extends AllDiscussion> implements Unbinder {
  protected T target;

  public AllDiscussion_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so if the layout lacks any of these ids, binding throws instead of
    // leaving a field null.
    target.noForums = finder.findRequiredViewAsType(source, R.id.no_forums, "field 'noForums'", LinearLayout.class);
    target.forumLayout = finder.findRequiredViewAsType(source, R.id.forum_layout, "field 'forumLayout'", LinearLayout.class);
    target.btnTakeTest = finder.findRequiredViewAsType(source, R.id.btn_take_test, "field 'btnTakeTest'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noForums = null;
    target.forumLayout = null;
    target.btnTakeTest = null;

    this.target = null;
  }
}
