package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the TestCategories_ViewBinding that binds the activity's list and progress views from
 * the source.
 */
public final class TestCategories_ViewBinder implements ViewBinder<TestCategories> {
  @Override
  public Unbinder bind(Finder finder, TestCategories target, Object source) {
    return new TestCategories_ViewBinding<>(target, finder, source);
  }
}
