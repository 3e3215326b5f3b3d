/*
 * Builds a VerificationActivity_ViewBinding for the given target and view source and returns it as
 * the Unbinder the caller later uses to clear the bound fields.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationActivity_ViewBinder implements ViewBinder<VerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, VerificationActivity target, Object source) {
    return new VerificationActivity_ViewBinding<>(target, finder, source);
  }
}
