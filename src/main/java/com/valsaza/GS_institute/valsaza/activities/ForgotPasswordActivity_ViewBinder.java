/*
 * Factory used by Butter Knife for ForgotPasswordActivity: bind builds a
 * ForgotPasswordActivity_ViewBinding that wires the views and the reset click handler.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPasswordActivity_ViewBinder implements ViewBinder<ForgotPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgotPasswordActivity target, Object source) {
    return new ForgotPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
