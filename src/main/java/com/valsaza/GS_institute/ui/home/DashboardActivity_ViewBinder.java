/*
 * Creates the DashboardActivity binding that fills the activity's view fields from the given
 * source; the returned Unbinder later clears them.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashboardActivity_ViewBinder implements ViewBinder<DashboardActivity> {
  @Override
  public Unbinder bind(Finder finder, DashboardActivity target, Object source) {
    return new DashboardActivity_ViewBinding<>(target, finder, source);
  }
}
