/*
 * Fills a PractiseFragment's view fields and sends taps on the take-test button to the fragment's
 * onClick. The button's view is also kept in this object, so unbind can detach the listener and
 * then null every bound field. A second unbind throws.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.views.PrepButton;

public class PractiseFragment_ViewBinding<T extends PractiseFragment> implements Unbinder {
   protected T target;

   private View btnTakeTestView;

   public PractiseFragment_ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // These two lookups are optional, so the fields stay null when the layout lacks them. The
      // button lookup below is required and throws if the id is absent.
      target.subjectsRecyclerView = finder.findOptionalViewAsType(source, R.id.subjects_recycler_view, "field 'subjectsRecyclerView'", RecyclerView.class);
      target.progressActivity = finder.findOptionalViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_take_test, "method 'onClick'");
      target.btnTakeTest = finder.castView(view, R.id.btn_take_test, "field 'btnTakeTest'", PrepButton.class);
      btnTakeTestView = view;
      // The debouncing listener drops further clicks until the first one has been handled, so a
      // quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.subjectsRecyclerView = null;
      target.progressActivity = null;
      target.btnTakeTest = null;

      btnTakeTestView.setOnClickListener(null);
      btnTakeTestView = null;

      this.target = null;
   }
}
