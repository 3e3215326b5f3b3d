/*
 * Holds the "LikeDislikeyTestQsResult" string from the reply to a like or dislike on a test
 * question, read through one getter.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

public class LikeDislikeyTestQsResult extends BusinessObject {

    @SerializedName("LikeDislikeyTestQsResult")
    private String likeDislikeyTestQsResult;
    
    
    public String getLikeDislikeyTestQsResult() {
	return likeDislikeyTestQsResult;
    }
}
