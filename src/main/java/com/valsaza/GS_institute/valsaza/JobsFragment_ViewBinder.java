/*
 * Gives ButterKnife a binder for JobsFragment: bind creates a JobsFragment_ViewBinding, which
 * fills the fragment's view fields at once and is returned as the Unbinder that later clears them.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JobsFragment_ViewBinder implements ViewBinder<JobsFragment> {
  @Override
  public Unbinder bind(Finder finder, JobsFragment target, Object source) {
    return new JobsFragment_ViewBinding<>(target, finder, source);
  }
}
