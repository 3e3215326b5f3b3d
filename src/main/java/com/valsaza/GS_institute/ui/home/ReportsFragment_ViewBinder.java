/*
 * Lets ButterKnife bind a ReportsFragment by passing the finder, the fragment and its view source
 * to a new ReportsFragment_ViewBinding.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportsFragment_ViewBinder implements ViewBinder<ReportsFragment> {
    @Override
    public Unbinder bind(final Finder finder, final ReportsFragment target, Object source) {
        return new ReportsFragment_ViewBinding<>(target, finder, source);
    }
}
