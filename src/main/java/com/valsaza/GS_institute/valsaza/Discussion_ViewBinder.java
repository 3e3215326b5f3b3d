/*
 * ButterKnife binder for Discussion: given a view finder and source, it creates the
 * Discussion_ViewBinding that fills the activity's view fields.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Discussion_ViewBinder implements ViewBinder<Discussion> {
  @Override
  public Unbinder bind(Finder finder, Discussion target, Object source) {
    return new Discussion_ViewBinding<>(target, finder, source);
  }
}
