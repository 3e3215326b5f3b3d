/*
 * Gives ButterKnife a CommentsBlogs_ViewBinding for each CommentsBlogs it binds, built from the
 * finder, target and source.
 */
package com.valsaza.GS_institute.valsaza.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentsBlogs_ViewBinder implements ViewBinder<CommentsBlogs> {
  @Override public Unbinder bind(Finder finder, CommentsBlogs target, Object source) {
    return new CommentsBlogs_ViewBinding<>(target, finder, source);
  }
}
