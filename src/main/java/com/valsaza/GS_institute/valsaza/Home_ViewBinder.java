/*
 * ButterKnife binder that creates a Home_ViewBinding to bind a Home fragment's annotated views
 * from the given source.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Home_ViewBinder implements ViewBinder<Home> {
  @Override public Unbinder bind(Finder finder, Home target, Object source) {
    return new Home_ViewBinding<>(target, finder, source);
  }
}
