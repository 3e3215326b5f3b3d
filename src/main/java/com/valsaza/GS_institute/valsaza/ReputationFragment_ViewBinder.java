/*
 * Creates the ReputationFragment_ViewBinding that fills the fragment's view fields from source and
 * returns it for later unbinding.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputationFragment_ViewBinder implements ViewBinder<ReputationFragment> {
  @Override
  public Unbinder bind(Finder finder, ReputationFragment target, Object source) {
    return new ReputationFragment_ViewBinding<>(target, finder, source);
  }
}
