/*
 * Creates the Test_ViewBinding that fills the fragment's view fields from source and returns it
 * for later unbinding.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Test_ViewBinder implements ViewBinder<Test> {
  @Override
  public Unbinder bind(Finder finder, Test target, Object source) {
    return new Test_ViewBinding<>(target, finder, source);
  }
}
