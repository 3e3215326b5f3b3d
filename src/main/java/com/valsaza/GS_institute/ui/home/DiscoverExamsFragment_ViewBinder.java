/*
 * Returns a new DiscoverExamsFragment binding for the source; each call makes a separate binding
 * whose unbind() may run only once.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscoverExamsFragment_ViewBinder implements ViewBinder<DiscoverExamsFragment> {
  @Override
  public Unbinder bind(Finder finder, DiscoverExamsFragment target, Object source) {
    return new DiscoverExamsFragment_ViewBinding<>(target, finder, source);
  }
}
