/*
 * Wires a ForgotPasswordActivity: the email and forgot-password text views are optional and may
 * stay null, while the reset button and progress view are required. A click on the reset button
 * calls OnSendResetClicked, and unbind clears the fields and detaches that listener.
 */
package com.valsaza.GS_institute.valsaza.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btnSendResetLinkView;

  public ForgotPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txtEmail = finder.findOptionalViewAsType(source, R.id.txt_email, "field 'txtEmail'", MaterialEditText.class);
    target.txtForgotPassword = finder.findOptionalViewAsType(source, R.id.txt_forgot_password, "field 'txtForgotPassword'", TextView.class);
    // The button is found once as a plain View for the click handler and then cast for the field,
    // so both share one instance.
    view = finder.findRequiredView(source, R.id.btn_send_reset_link, "method 'OnSendResetClicked'");
    target.btnSendResetLink = finder.castView(view, R.id.btn_send_reset_link, "field 'btnSendResetLink'", Button.class);
    btnSendResetLinkView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // fast double tap calls OnSendResetClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnSendResetClicked();
      }
    });
    target.progessActivity = finder.findRequiredViewAsType(source, R.id.progessactivity, "field 'progessActivity'", ProgressActivity.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtEmail = null;
    target.txtForgotPassword = null;
    target.btnSendResetLink = null;
    target.progessActivity = null;

    btnSendResetLinkView.setOnClickListener(null);
    btnSendResetLinkView = null;

    this.target = null;
  }
}
