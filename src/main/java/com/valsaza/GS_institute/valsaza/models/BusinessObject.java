package com.valsaza.GS_institute.valsaza.models;

import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Base of every model that FeedManager parses. A failed request hands the listener a plain
 * BusinessObject that carries the VolleyError.
 */
public class BusinessObject implements Serializable {

    private transient VolleyError mVolleyError;
    private String mEmptyMsg;

    public VolleyError getVolleyError() {
        return mVolleyError;
    }

    public void setVolleyError(VolleyError volleyError) {
        this.mVolleyError = volleyError;
    }

    public String getEmptyMsg() {
        return mEmptyMsg;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.mEmptyMsg = emptyMsg;
    }

    public ArrayList<?> getArrListBusinessObject() {
        return null;
    }
}
