/*
 * ButterKnife binding for UpdateEducation. The constructor looks up the ScrollView, the loading
 * layout and the sign-up button in the source, assigns them to the target's fields, and wires the
 * button's clicks to target.onClick. unbind clears those fields and the listener.
 */
package com.valsaza.GS_institute.ui.startup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.views.PrepButton;

public class UpdateEducation_ViewBinding<T extends UpdateEducation> implements Unbinder {
  protected T target;

  private View btnUpdateView;

  public UpdateEducation_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.loadinglayout = finder.findRequiredViewAsType(source, R.id.loadinglayout, "field 'loadinglayout'", LinearLayout.class);
    // The button is looked up by R.id.btn_sign_up but stored in btnupdate, and its view is kept so
    // unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'btnupdate' and method 'onClick'");
    target.btnupdate = finder.castView(view, R.id.btn_sign_up, "field 'btnupdate'", PrepButton.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sv = null;
    target.loadinglayout = null;
    target.btnupdate = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;

    this.target = null;
  }
}
