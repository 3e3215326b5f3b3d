/*
 * Lets ButterKnife bind a PractiseFragment by passing the finder, the fragment and its view source
 * to a new PractiseFragment_ViewBinding.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PractiseFragment_ViewBinder implements ViewBinder<PractiseFragment> {
    @Override
    public Unbinder bind(final Finder finder, final PractiseFragment target, Object source) {
        return new PractiseFragment_ViewBinding<>(target, finder, source);
    }
}
