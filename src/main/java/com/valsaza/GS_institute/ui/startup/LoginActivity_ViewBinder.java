/*
 * Hands ButterKnife a LoginActivity_ViewBinding that looks up the login screen's views and wires
 * their click handlers.
 */
package com.valsaza.GS_institute.ui.startup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, final LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
