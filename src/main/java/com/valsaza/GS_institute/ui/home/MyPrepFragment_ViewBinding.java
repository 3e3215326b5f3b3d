/*
 * Copies a MyPrepFragment's exam list, progress wrapper and message text into the fragment's
 * fields when constructed. unbind later nulls those fields so the fragment stops holding views,
 * and it may run only once.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class MyPrepFragment_ViewBinding<T extends MyPrepFragment> implements Unbinder {
   protected T target;

   public MyPrepFragment_ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      // All three lookups are required, so a layout missing any of these ids fails here with an
      // exception that names the field.
      target.myExamsRecyclerView = finder.findRequiredViewAsType(source, R.id.my_exams_recycler_view, "field 'myExamsRecyclerView'", RecyclerView.class);
      target.progressActivity = finder.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
      target.txtMessage = finder.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
   }

   @Override public void unbind() {
      T target = this.target;
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myExamsRecyclerView = null;
      target.progressActivity = null;
      target.txtMessage = null;

      this.target = null;
   }
}
