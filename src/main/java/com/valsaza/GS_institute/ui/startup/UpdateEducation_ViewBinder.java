/*
 * ButterKnife entry point that binds an UpdateEducation target by constructing an
 * UpdateEducation_ViewBinding over the given source.
 */
package com.valsaza.GS_institute.ui.startup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateEducation_ViewBinder implements ViewBinder<UpdateEducation> {
  @Override
  public Unbinder bind(Finder finder, UpdateEducation target, Object source) {
    return new UpdateEducation_ViewBinding<>(target, finder, source);
  }
}
