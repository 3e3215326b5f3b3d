/*
 * Looks up the header text, exam list and progress views in the source and stores them in the
 * activity's fields, then clears those fields on unbind.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class CategoryExamsActivity_ViewBinding<T extends CategoryExamsActivity> implements Unbinder {
  protected T target;

  public CategoryExamsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Optional lookups leave a field null when the layout has no view with that id, so the
    // activity must null-check these views before use.
    target.txtHeader = finder.findOptionalViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.examsRecyclerView = finder.findOptionalViewAsType(source, R.id.exams_recycler_view, "field 'examsRecyclerView'", RecyclerView.class);
    target.progressActivity = finder.findOptionalViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtHeader = null;
    target.examsRecyclerView = null;
    target.progressActivity = null;

    this.target = null;
  }
}
