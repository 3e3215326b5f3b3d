/*
 * Settings for one FeedManager request. The URL, the model class and the listener are fixed at
 * construction. The method, caching and form fields can be changed afterwards through setters,
 * which FeedManager reads when it builds the request.
 */
package com.valsaza.GS_institute.valsaza.manager;

import com.android.volley.Request;

import java.util.Map;

/**
 * One request for FeedManager: its address, the model class its body is read into and the listener
 * that gets the result. GET and cached unless set otherwise.
 */
public class FeedParams {

    private final String mUrl;
    /**
     * The class Gson reads the body into; FeedManager casts the result to BusinessObject, so a
     * class that doesn't extend it gives the listener an error result instead.
     */
    private final Class<?> mClassName;
    /**
     * May be null; FeedManager then still sends the request but delivers the result to no one.
     */
    private final Interfaces.IDataRetrievalListener mListener;
    /**
     * A Volley Request.Method constant.
     */
    private int mMethod = Request.Method.GET;
    private boolean mShouldCache = true;
    /**
     * Null unless set; Volley sends these as a form body only for methods that carry one, such as
     * POST.
     */
    private Map<String, String> mPostParams;

    public FeedParams(String url, Class<?> className, Interfaces.IDataRetrievalListener listener) {
        this.mUrl = url;
        this.mClassName = className;
        this.mListener = listener;
    }

    public String getUrl() {
        return mUrl;
    }

    public Class<?> getClassName() {
        return mClassName;
    }

    public Interfaces.IDataRetrievalListener getListener() {
        return mListener;
    }

    public int getMethod() {
        return mMethod;
    }

    public void setMethod(int method) {
        this.mMethod = method;
    }

    public boolean isShouldCache() {
        return mShouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.mShouldCache = shouldCache;
    }

    public Map<String, String> getPostParams() {
        return mPostParams;
    }

    public void setPostParams(Map<String, String> postParams) {
        this.mPostParams = postParams;
    }
}
