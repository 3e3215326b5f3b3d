package com.valsaza.GS_institute.valsaza.manager;

/** The app's paging listener; FastAdapter's extension (stubs/) does the work. */
public abstract class EndlessRecyclerOnScrollListener extends com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener {
}
