/*
 * Creates an AllDiscussion_ViewBinding for the target fragment; that object fills the fragment's
 * bound views and is returned so they can be cleared later.
 */
package com.valsaza.GS_institute.valsaza;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllDiscussion_ViewBinder implements ViewBinder<AllDiscussion> {
  @Override public Unbinder bind(Finder finder, AllDiscussion target, Object source) {
    return new AllDiscussion_ViewBinding<>(target, finder, source);
  }
}
