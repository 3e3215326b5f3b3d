/*
 * Fills the mock-test fragment's list, progress, button, card and layout fields from the source,
 * and routes clicks on the upgrade button to the fragment's onClick. The constructor keeps the
 * button view so that unbind() can still detach its listener after clearing the fields.
 */
package com.valsaza.GS_institute.ui.home;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class MockTestFragment_ViewBinding<T extends MockTestFragment> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.btnTakeTest because that field is nulled in unbind() before the
   * listener is removed.
   */
  private View btnUpgradeView;

  public MockTestFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Optional lookups: the list and the progress view may be absent from the layout and then stay
    // null.
    target.subjectsRecyclerView = finder.findOptionalViewAsType(source, R.id.subjects_recycler_view, "field 'subjectsRecyclerView'", RecyclerView.class);
    target.progressActivity = finder.findOptionalViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
    View view;
    // One required view serves both the click handler and the btnTakeTest field; castView throws
    // if it is not a Button.
    view = finder.findRequiredView(source, R.id.btn_upgrade, "method 'onClick'");
    target.btnTakeTest = finder.castView(view, R.id.btn_upgrade, "field 'btnTakeTest'", Button.class);
    btnUpgradeView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier one is still
    // pending, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cardNotFound = finder.findRequiredViewAsType(source, R.id.card_not_found, "field 'cardNotFound'", CardView.class);
    target.upgradeLayout = finder.findRequiredViewAsType(source, R.id.upgrade_layout, "field 'upgradeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subjectsRecyclerView = null;
    target.progressActivity = null;
    target.btnTakeTest = null;
    target.cardNotFound = null;
    target.upgradeLayout = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous listener, which captured target.
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;

    this.target = null;
  }
}
