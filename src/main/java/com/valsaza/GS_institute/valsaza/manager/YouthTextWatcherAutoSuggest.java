/*
 * Drives the suggestions of an AutoCompleteTextView from a server lookup. It is both the text
 * watcher and the listener for the request's result. Each non-empty edit cancels requests pending
 * under the tag and queues a new StringList request. When a result arrives, the dropdown's adapter
 * is replaced by one holding the returned strings, or an empty list. Only onTextChanged acts; the
 * other two TextWatcher callbacks are empty.
 */
package com.valsaza.GS_institute.valsaza.manager;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.valsaza.GS_institute.PrepApplication;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;
import com.valsaza.GS_institute.valsaza.models.StringList;

import java.util.ArrayList;

public class YouthTextWatcherAutoSuggest implements TextWatcher, Interfaces.IDataRetrievalListener {

    private String mUrl;
    private AutoCompleteTextView mAutoCompleteTextView;
    private CharSequence lastSearchItem;
    private Context mContext;
    private ArrayAdapter mArrayAdapter;
    private String mTag;

    /**
     * The tag names which pending requests onTextChanged cancels, and the url must end where the
     * encoded text can be appended.
     */
    public YouthTextWatcherAutoSuggest(AutoCompleteTextView autoCompleteTextView, String url, String tag) {
        this.mUrl = url;
        this.mTag = tag;
        this.mAutoCompleteTextView = autoCompleteTextView;
        mContext = mAutoCompleteTextView.getContext();
        // An empty adapter is attached at once, so the dropdown has no entries until the first
        // result arrives.
        mArrayAdapter = new ArrayAdapter(mContext, android.R.layout.simple_dropdown_item_1line);
        mAutoCompleteTextView.setAdapter(mArrayAdapter);


    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field sends no request and leaves the last suggestions in the adapter.
        if (!TextUtils.isEmpty(s)) {
            lastSearchItem = s;
            // Requests still pending under mTag are cancelled first, so earlier lookups for stale
            // text are dropped. The encoded text is appended to mUrl, e.g. typing "a b" requests
            // mUrl + "a%20b".
            PrepApplication.singleton().cancelPendingRequests(mTag);
            FeedParams params = new FeedParams(mUrl + Uri.encode(s.toString()),
                    StringList.class,
                    this);
            FeedManager.getInstance().queueJob(params);
        }
    }

    @Override
    public void onDataRetrieved(BusinessObject businessObject) {

        // Starts empty, so a null result, a result of another type or a missing list clears the
        // dropdown instead of keeping stale entries.
        ArrayList<String> arrayList = new ArrayList();

        if (businessObject != null && businessObject instanceof StringList) {
            StringList stringList = (StringList) businessObject;
            if (stringList.getArrlistAutoSuggest() != null) {
                arrayList = stringList.getArrlistAutoSuggest();
            }

        }
        Log.d("Test", arrayList.toString());
        // A new adapter is built for each result and set on the view, replacing the one created in
        // the constructor.
        mArrayAdapter = new ArrayAdapter(mContext, android.R.layout.simple_dropdown_item_1line, arrayList);
        mAutoCompleteTextView.requestFocus();
        mAutoCompleteTextView.setAdapter(mArrayAdapter);
        mArrayAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
