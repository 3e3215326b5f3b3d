/*
 * Lets ButterKnife bind a MyPrepFragment by passing the finder, the fragment and its view source
 * to a new MyPrepFragment_ViewBinding.
 */
package com.valsaza.GS_institute.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPrepFragment_ViewBinder implements ViewBinder<MyPrepFragment> {
    @Override
    public Unbinder bind(final Finder finder, final MyPrepFragment target, Object source) {
        return new MyPrepFragment_ViewBinding<>(target, finder, source);
    }
}
