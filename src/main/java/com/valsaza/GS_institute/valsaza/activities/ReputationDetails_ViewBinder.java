/*
 * Gives ButterKnife a ReputationDetails_ViewBinding for a ReputationDetails, which performs the
 * view lookups.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputationDetails_ViewBinder implements ViewBinder<ReputationDetails> {
  @Override
  public Unbinder bind(Finder finder, ReputationDetails target, Object source) {
    return new ReputationDetails_ViewBinding<>(target, finder, source);
  }
}
