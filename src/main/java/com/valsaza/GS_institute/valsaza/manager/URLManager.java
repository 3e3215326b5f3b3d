/*
 * Holds the settings for one feed request and the screen that shows it: URL, result class, cache,
 * load-more, refresh and user-specific flags, title and empty-list text. Apart from two getters,
 * it only stores and returns values. The title and no-data text fall back to app string resources
 * when they are unset, which is why a Context is required.
 */
package com.valsaza.GS_institute.valsaza.manager;

import android.content.Context;
import android.text.TextUtils;

import com.valsaza.GS_institute.R;

public class URLManager {

    private String baseUrl;
    /**
     * All four flags start as false until a setter changes them.
     */
    private boolean setShouldCache = false;
    private boolean isLoadMoreEnabled = false;
    private boolean isRefresh = false;
    private boolean isUserSpecific = false;
    private String actionbarTitle;
    private String noDataText;
    private Class className;
    /**
     * Used only to look up the fallback strings, and kept for as long as this object lives.
     */
    private Context mContext;

    public URLManager(Context context) {
        this.mContext = context;
    }

    public Class getClassName() {
        return className;
    }

    public void setClassName(Class className) {
        this.className = className;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isSetShouldCache() {
        return setShouldCache;
    }

    public void setSetShouldCache(boolean setShouldCache) {
        this.setShouldCache = setShouldCache;
    }

    public boolean isLoadMoreEnabled() {
        return isLoadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        isLoadMoreEnabled = loadMoreEnabled;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isUserSpecific() {
        return isUserSpecific;
    }

    public void setUserSpecific(boolean userSpecific) {
        isUserSpecific = userSpecific;
    }

    public String getActionbarTitle() {
        // A null or empty title returns the app_name string resource, so callers always get text.
        if (TextUtils.isEmpty(actionbarTitle)) {
            return mContext.getResources().getString(R.string.app_name);
        }
        return actionbarTitle;
    }

    public void setActionbarTitle(String actionbarTitle) {
        this.actionbarTitle = actionbarTitle;
    }

    public String getNoDataText() {
        if (TextUtils.isEmpty(noDataText)) {
            // A null or empty value falls back to the no_data_found string resource.
            return mContext.getResources().getString(R.string.no_data_found);
        }
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }
}
