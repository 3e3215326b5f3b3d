/*
 * Keeps one process-wide instance reachable through singleton() and creates two shared objects
 * only when first asked for them: a Volley request queue, whose requests are tagged so callers can
 * cancel them as a group, and an analytics tracker named after the app's name string. The Facebook
 * SDK is initialised when the application is created.
 */
package com.valsaza.GS_institute;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the Volley request queue that FeedManager uses and the analytics tracker.
 */
public class PrepApplication extends Application {

    private static PrepApplication mInstance;
    private RequestQueue mRequestQueue;
    private Tracker mTracker;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here rather than in onCreate, so singleton() is already non-null once the base
        // context is attached.
        mInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
    }

    public static PrepApplication singleton() {
        return mInstance;
    }

    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null)
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.app_name));
        return mTracker;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public void cancelPendingRequests(String tag) {
        // If nothing was ever added, the queue was never built, so there is nothing to cancel and
        // none is created.
        if (mRequestQueue != null)
            mRequestQueue.cancelAll(tag);
    }
}
