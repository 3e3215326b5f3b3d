/*
 * Creates the RegisterYouthActivity_ViewBinding that fills the activity's view fields from source
 * and returns it, so the caller can unbind later.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterYouthActivity_ViewBinder implements ViewBinder<RegisterYouthActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterYouthActivity target, Object source) {
    return new RegisterYouthActivity_ViewBinding<>(target, finder, source);
  }
}
