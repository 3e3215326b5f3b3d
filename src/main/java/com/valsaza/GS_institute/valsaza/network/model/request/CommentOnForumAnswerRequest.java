/*
 * Body for CommentOnForumAnswer, carrying one comment text serialized under the JSON key
 * "Comment".
 */
package com.valsaza.GS_institute.valsaza.network.model.request;

import com.google.gson.annotations.SerializedName;

public class CommentOnForumAnswerRequest {
    @SerializedName("Comment")
    private String Comment;

    public CommentOnForumAnswerRequest(String comment){
        this.Comment=comment;
    }

}
