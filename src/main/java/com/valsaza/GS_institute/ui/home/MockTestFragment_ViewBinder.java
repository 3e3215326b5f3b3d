/*
 * Builds a MockTestFragment binding for the given source; the returned Unbinder holds the fragment
 * until its unbind() clears it.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MockTestFragment_ViewBinder implements ViewBinder<MockTestFragment> {
  @Override
  public Unbinder bind(Finder finder, MockTestFragment target, Object source) {
    return new MockTestFragment_ViewBinding<>(target, finder, source);
  }
}
