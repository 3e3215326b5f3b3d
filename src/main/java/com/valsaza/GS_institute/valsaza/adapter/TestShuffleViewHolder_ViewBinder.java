/*
 * Hands back a TestShuffleViewHolder_ViewBinding for the target, which fills the holder's fields
 * from the source through the finder. The Unbinder it returns clears those fields again.
 */
package com.valsaza.GS_institute.valsaza.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestShuffleViewHolder_ViewBinder implements ViewBinder<TestShuffleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TestShuffleViewHolder target, Object source) {
    return new TestShuffleViewHolder_ViewBinding<>(target, finder, source);
  }
}
