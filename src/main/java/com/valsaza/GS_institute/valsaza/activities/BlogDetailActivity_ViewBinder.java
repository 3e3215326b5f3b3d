/*
 * Gives ButterKnife a BlogDetailActivity_ViewBinding for each BlogDetailActivity it binds, built
 * from the finder, target and source.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlogDetailActivity_ViewBinder implements ViewBinder<BlogDetailActivity> {
  @Override public Unbinder bind(Finder finder, BlogDetailActivity target, Object source) {
    return new BlogDetailActivity_ViewBinding<>(target, finder, source);
  }
}
