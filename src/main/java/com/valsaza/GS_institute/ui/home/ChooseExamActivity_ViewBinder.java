/*
 * Lets ButterKnife bind a ChooseExamActivity by creating a ChooseExamActivity_ViewBinding for the
 * given target, finder and source, which it returns as the Unbinder.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseExamActivity_ViewBinder implements ViewBinder<ChooseExamActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseExamActivity target, Object source) {
    return new ChooseExamActivity_ViewBinding<>(target, finder, source);
  }
}
