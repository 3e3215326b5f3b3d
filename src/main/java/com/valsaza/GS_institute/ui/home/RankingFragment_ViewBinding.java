/*
 * Copies a RankingFragment's ranks list, progress wrapper and message text into its fields, and
 * clears them again on unbind. A second call to unbind throws.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class RankingFragment_ViewBinding<T extends RankingFragment> implements Unbinder {
   protected T target;

   public RankingFragment_ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      // The ranks list and progress wrapper are optional and leave their fields null when the id
      // is missing. The message text is required, so a layout without it throws during
      // construction.
      target.ranksRecyclerView = finder.findOptionalViewAsType(source, R.id.ranks_recycler_view, "field 'ranksRecyclerView'", RecyclerView.class);
      target.progressActivity = finder.findOptionalViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
      target.txtMessage = finder.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
   }

   @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ranksRecyclerView = null;
      target.progressActivity = null;
      target.txtMessage = null;

      this.target = null;
   }
}
