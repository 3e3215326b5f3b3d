/*
 * Body for PostTalentForum: a title and forum text, serialized under the lowercase JSON keys
 * "title" and "forum" and fixed at construction.
 */
package com.valsaza.GS_institute.valsaza.network.model.request;

import com.google.gson.annotations.SerializedName;

public class ForumRequest {
    @SerializedName("title")
    private String title;

    @SerializedName("forum")
    private String forum;

    public ForumRequest(String title,String forum){
        this.title=title;
        this.forum=forum;
    }


}
