/*
 * Butter Knife entry point for EditProfile; bind returns a new EditProfile_ViewBinding, which
 * looks up the views and later clears them.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditProfile_ViewBinder implements ViewBinder<EditProfile> {
  @Override
  public Unbinder bind(Finder finder, EditProfile target, Object source) {
    return new EditProfile_ViewBinding<>(target, finder, source);
  }
}
