/*
 * Creates the RegistrationEducationActivity_ViewBinding that fills the activity's view fields from
 * source and returns it, so the caller can unbind later.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationEducationActivity_ViewBinder implements ViewBinder<RegistrationEducationActivity> {
  @Override
  public Unbinder bind(Finder finder, RegistrationEducationActivity target, Object source) {
    return new RegistrationEducationActivity_ViewBinding<>(target, finder, source);
  }
}
