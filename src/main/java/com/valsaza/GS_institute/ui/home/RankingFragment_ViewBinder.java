/*
 * Lets ButterKnife bind a RankingFragment by passing the finder, the fragment and its view source
 * to a new RankingFragment_ViewBinding.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankingFragment_ViewBinder implements ViewBinder<RankingFragment> {
    @Override
    public Unbinder bind(final Finder finder, final RankingFragment target, Object source) {
        return new RankingFragment_ViewBinding<>(target, finder, source);
    }
}
