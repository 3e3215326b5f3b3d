/*
 * Reads a JSON reply's "data" array of plain strings into a list, which getArrlistAutoSuggest
 * returns as is.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StringList extends BusinessObject {

    @SerializedName("data")
    private ArrayList<String> mArrListAutoSuggest;

    public ArrayList<String> getArrlistAutoSuggest() {
	return mArrListAutoSuggest;
    }

}
