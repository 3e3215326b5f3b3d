/*
 * Connects ButterKnife to ReviewTestActivity: bind creates a ReviewTestActivity_ViewBinding for
 * the target, and the returned Unbinder releases those bindings.
 */
package com.valsaza.GS_institute.ui.quiz;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReviewTestActivity_ViewBinder implements ViewBinder<ReviewTestActivity> {
  @Override
  public Unbinder bind(Finder finder, ReviewTestActivity target, Object source) {
    return new ReviewTestActivity_ViewBinding<>(target, finder, source);
  }
}
