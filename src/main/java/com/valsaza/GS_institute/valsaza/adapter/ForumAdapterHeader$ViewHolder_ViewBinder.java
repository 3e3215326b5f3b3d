/*
 * Gives ButterKnife the binding for a ForumAdapterHeader.ViewHolder. bind creates the ViewBinding,
 * which fills the holder's fields and is returned as the Unbinder that clears them.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForumAdapterHeader$ViewHolder_ViewBinder
  implements ViewBinder<ForumAdapterHeader.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ForumAdapterHeader.ViewHolder target, Object source) {
    return new ForumAdapterHeader$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
