/*
 * Fills a LoginActivity's view fields and routes clicks on three views to its handler methods,
 * then undoes all of it in unbind. The constructor does every lookup and listener registration at
 * once. unbind clears the same fields and listeners, and a second call throws. The three click
 * views are kept here so their listeners can still be removed after the activity's fields are
 * nulled.
 */
package com.valsaza.GS_institute.ui.startup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.gms.common.SignInButton;
import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.ui.views.PrepButton;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btnSignInClickView;

  private View txtForgotPasswordClickView;

  private View txtNewUserSignUpClickView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks that id, so txtEmail,
    // txtPassword, btnGoogleLogin and mGbtnSignIn may be null in the activity.
    target.txtEmail = finder.findOptionalViewAsType(source, R.id.txt_email, "field 'txtEmail'", EditText.class);
    target.txtPassword = finder.findOptionalViewAsType(source, R.id.txt_password, "field 'txtPassword'", EditText.class);
    // Required lookups throw if the id is missing, and the description string names the handler
    // that needed the view.
    view = finder.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClicked'");
    target.btnSignIn = finder.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", PrepButton.class);
    btnSignInClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onSignInClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignInClicked();
      }
    });
    target.btnGoogleLogin = finder.findOptionalViewAsType(source, R.id.btn_google_login, "field 'btnGoogleLogin'", PrepButton.class);
    view = finder.findRequiredView(source, R.id.txt_forgot_password, "method 'onForgotPasswordClicked'");
    target.txtForgotPassword = finder.castView(view, R.id.txt_forgot_password, "field 'txtForgotPassword'", TextView.class);
    txtForgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgotPasswordClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_new_user_sign_up, "method 'onNewUserSignUpClicked'");
    target.txtNewUserSignUp = finder.castView(view, R.id.txt_new_user_sign_up, "field 'txtNewUserSignUp'", TextView.class);
    txtNewUserSignUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewUserSignUpClicked();
      }
    });
    target.mGbtnSignIn = finder.findOptionalViewAsType(source, R.id.btn_sign_in_plus, "field 'mGbtnSignIn'", SignInButton.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an instance that was already unbound; checking it first keeps a second
    // call from touching the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtEmail = null;
    target.txtPassword = null;
    target.btnSignIn = null;
    target.btnGoogleLogin = null;
    target.txtForgotPassword = null;
    target.txtNewUserSignUp = null;
    target.mGbtnSignIn = null;
    target.progressActivity = null;

    // Listeners are removed through the saved view references because the activity's fields were
    // nulled just above.
    btnSignInClickView.setOnClickListener(null);
    btnSignInClickView = null;
    txtForgotPasswordClickView.setOnClickListener(null);
    txtForgotPasswordClickView = null;
    txtNewUserSignUpClickView.setOnClickListener(null);
    txtNewUserSignUpClickView = null;

    // Clearing target last is what makes a later unbind call fail the check above.
    this.target = null;
  }
}
