/*
 * Creates the binding object that links AllTestsActivity's annotated view fields to its layout.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllTestsActivity_ViewBinder implements ViewBinder<AllTestsActivity> {
  @Override
  public Unbinder bind(Finder finder, AllTestsActivity target, Object source) {
    return new AllTestsActivity_ViewBinding<>(target, finder, source);
  }
}
