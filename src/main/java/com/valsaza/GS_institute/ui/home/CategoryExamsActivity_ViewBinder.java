/*
 * Lets ButterKnife bind a CategoryExamsActivity by passing the target, finder and view source to a
 * new CategoryExamsActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryExamsActivity_ViewBinder implements ViewBinder<CategoryExamsActivity> {
  @Override
  public Unbinder bind(Finder finder, CategoryExamsActivity target, Object source) {
    return new CategoryExamsActivity_ViewBinding<>(target, finder, source);
  }
}
