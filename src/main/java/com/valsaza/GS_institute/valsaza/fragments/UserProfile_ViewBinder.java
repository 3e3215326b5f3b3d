/*
 * Passes the UserProfile target and the view source to UserProfile_ViewBinding, whose returned
 * Unbinder later clears the bound fields.
 */
package com.valsaza.GS_institute.valsaza.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfile_ViewBinder implements ViewBinder<UserProfile> {
  @Override public Unbinder bind(Finder finder, UserProfile target, Object source) {
    return new UserProfile_ViewBinding<>(target, finder, source);
  }
}
