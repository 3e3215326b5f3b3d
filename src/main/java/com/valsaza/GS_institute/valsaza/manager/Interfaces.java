package com.valsaza.GS_institute.valsaza.manager;

import com.valsaza.GS_institute.valsaza.models.BusinessObject;

/**
 * Callback types for FeedManager: one receives a parsed model, the other the raw response text, or
 * null on failure.
 */
public class Interfaces {

    public interface IDataRetrievalListener {
        void onDataRetrieved(BusinessObject businessObject);
    }

    public interface IDataRetrievalListenerString {
        void onDataRetrieved(String response);
    }
}
