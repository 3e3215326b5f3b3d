package com.valsaza.GS_institute.valsaza.util;

import android.support.v7.widget.LinearLayoutManager;

/** The app's paging listener for a given layout manager; FastAdapter's extension (stubs/) does the work. */
public abstract class EndlessRecyclerOnScrollListener extends com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener {

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }
}
