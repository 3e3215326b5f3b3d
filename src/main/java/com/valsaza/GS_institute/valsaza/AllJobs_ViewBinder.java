/*
 * Creates an AllJobs_ViewBinding for the activity; that object fills its bound views and is
 * returned so they can be cleared later.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllJobs_ViewBinder implements ViewBinder<AllJobs> {
  @Override public Unbinder bind(Finder finder, AllJobs target, Object source) {
    return new AllJobs_ViewBinding<>(target, finder, source);
  }
}
