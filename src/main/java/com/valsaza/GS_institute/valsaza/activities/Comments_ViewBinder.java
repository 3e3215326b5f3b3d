/*
 * Gives Butter Knife a factory for Comments: bind creates a Comments_ViewBinding, which does the
 * view lookups and is returned as the Unbinder.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Comments_ViewBinder implements ViewBinder<Comments> {
  @Override
  public Unbinder bind(Finder finder, Comments target, Object source) {
    return new Comments_ViewBinding<>(target, finder, source);
  }
}
