/*
 * Butter Knife factory for JobsDetailActivity; bind creates the JobsDetailActivity_ViewBinding
 * that fills its view fields and is returned for unbinding.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JobsDetailActivity_ViewBinder implements ViewBinder<JobsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, JobsDetailActivity target, Object source) {
    return new JobsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
