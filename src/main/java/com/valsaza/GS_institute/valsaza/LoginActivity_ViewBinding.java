/*
 * Assigns a LoginActivity's views from the given source when constructed and clears them again in
 * unbind.
 */
package com.valsaza.GS_institute.valsaza;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vlonjatg.progressactivity.ProgressActivity;
import com.valsaza.GS_institute.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The three form views are looked up as optional and stay null when absent, matching their
    // @Nullable fields; the progress view is required, so lookup fails if it is missing.
    target.txtEmail = finder.findOptionalViewAsType(source, R.id.userName, "field 'txtEmail'", EditText.class);
    target.txtPassword = finder.findOptionalViewAsType(source, R.id.password, "field 'txtPassword'", EditText.class);
    target.btnSignIn = finder.findOptionalViewAsType(source, R.id.button_login, "field 'btnSignIn'", Button.class);
    target.progressActivity = finder.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressActivity.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtEmail = null;
    target.txtPassword = null;
    target.btnSignIn = null;
    target.progressActivity = null;

    this.target = null;
  }
}
