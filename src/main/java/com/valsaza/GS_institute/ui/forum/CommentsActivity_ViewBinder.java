/*
 * Gives Butter Knife a binder that binds a CommentsActivity's views by building a
 * CommentsActivity_ViewBinding, which the caller later unbinds.
 */
package com.valsaza.GS_institute.ui.forum;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentsActivity_ViewBinder implements ViewBinder<CommentsActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentsActivity target, Object source) {
    return new CommentsActivity_ViewBinding<>(target, finder, source);
  }
}
