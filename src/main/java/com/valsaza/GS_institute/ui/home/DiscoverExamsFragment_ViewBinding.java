/*
 * Binds the discover-exams fragment's header text, exam list and progress view from the source to
 * its fields, and clears them on unbind().
 */
package com.valsaza.GS_institute.ui.home;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.views.CustomTextViewFontBold;

public class DiscoverExamsFragment_ViewBinding<T extends DiscoverExamsFragment> implements Unbinder {
  protected T target;

  public DiscoverExamsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required: if any id is absent from the source, the Finder throws during
    // construction, so a completed bind means all three fields are non-null.
    target.txtHeader = finder.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", CustomTextViewFontBold.class);
    target.examsRecyclerView = finder.findRequiredViewAsType(source, R.id.exams_recycler_view, "field 'examsRecyclerView'", RecyclerView.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtHeader = null;
    target.examsRecyclerView = null;
    target.progressActivity = null;

    this.target = null;
  }
}
