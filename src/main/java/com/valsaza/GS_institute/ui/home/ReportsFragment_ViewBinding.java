/*
 * Copies a ReportsFragment's progress wrapper, review control and reports list into its fields,
 * then nulls them on unbind so the fragment no longer refers to those views.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class ReportsFragment_ViewBinding<T extends ReportsFragment> implements Unbinder {
   protected T target;

   public ReportsFragment_ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Only the progress wrapper is optional, and a layout without it leaves that field null. A
      // missing btn_review_qs or reports list throws here.
      target.progressActivity = finder.findOptionalViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
      // The review control is fetched as a TextView, so any TextView subclass under that id passes
      // the cast.
      target.btn_review_qs = finder.findRequiredViewAsType(source, R.id.btn_review_qs, "field 'btn_review_qs'", TextView.class);
      target.reportsRecyclerView = finder.findRequiredViewAsType(source, R.id.reports_recycler_view, "field 'reportsRecyclerView'", RecyclerView.class);
   }

   @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.progressActivity = null;
      target.btn_review_qs = null;
      target.reportsRecyclerView = null;

      this.target = null;
   }
}
