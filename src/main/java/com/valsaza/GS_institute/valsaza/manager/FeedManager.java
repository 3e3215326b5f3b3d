package com.valsaza.GS_institute.valsaza.manager;

import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.network.PrepApi;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;

import java.util.Map;

/**
 * Runs FeedParams requests on the application's Volley queue. Bodies are read with Gson into the
 * model class; a body that is a bare JSON array is read as {"data": [...]}. Listeners are called
 * on the main thread, on an error too, so that callers can close their progress views.
 */
public class FeedManager {

    private static FeedManager mInstance;
    private final Gson mGson = new Gson();

    public static synchronized FeedManager getInstance() {
        if (mInstance == null)
            mInstance = new FeedManager();
        return mInstance;
    }

    /** Puts the configured server in place of the scheme and host of the app's example URLs. */
    static String resolve(String url) {
        return url.replaceFirst("^https?://[^/]+/Android/", PrepApi.BASE_URL);
    }

    /** Reads a response body into the model class. */
    public BusinessObject parse(String body, Class<?> className) {
        String json = body.trim();
        if (json.startsWith("["))
            json = "{\"data\":" + json + "}";
        return (BusinessObject) mGson.fromJson(json, className);
    }

    public void queueJob(final FeedParams params) {
        queue(params, null, response -> {
            BusinessObject result;
            try {
                result = parse(response, params.getClassName());
            } catch (JsonParseException | ClassCastException e) {
                result = new BusinessObject();
                result.setVolleyError(new VolleyError(e.getMessage()));
            }
            if (params.getListener() != null)
                params.getListener().onDataRetrieved(result);
        }, error -> {
            BusinessObject result = new BusinessObject();
            result.setVolleyError(error);
            if (params.getListener() != null)
                params.getListener().onDataRetrieved(result);
        });
    }

    public void queueJobStringResponse(FeedParams params, final Interfaces.IDataRetrievalListenerString listener) {
        queueJobMultipart(params, null, listener);
    }

    /** Sends the given JSON as the request body and hands back the raw response. */
    public void queueJobMultipart(FeedParams params, String body, final Interfaces.IDataRetrievalListenerString listener) {
        queue(params, body, listener::onDataRetrieved, error -> listener.onDataRetrieved(null));
    }

    public void bindImage(ImageView imageView, String url) {
        if (url != null && !url.isEmpty())
            Picasso.with(imageView.getContext()).load(url).into(imageView);
    }

    private void queue(final FeedParams params, final String body,
                       com.android.volley.Response.Listener<String> listener,
                       com.android.volley.Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(params.getMethod(), resolve(params.getUrl()), listener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params.getPostParams();
            }

            @Override
            public String getBodyContentType() {
                return body != null ? "application/json; charset=utf-8" : super.getBodyContentType();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return body != null ? body.getBytes() : super.getBody();
            }
        };
        request.setShouldCache(params.isShouldCache());
        PrepApplication.singleton().addToRequestQueue(request, params.getUrl());
    }
}
