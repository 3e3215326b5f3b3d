/*
 * One comment as Gson reads it: its text, the author's name and the author's picture, each null
 * when its key is missing from the JSON.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

/** A comment on a forum answer or on a story. */
public class CommentsAnswersData {

    @SerializedName("Comment")
    private String Comment;
    @SerializedName("CommentByName")
    private String CommentByName;
    @SerializedName("CommentByPic")
    private String CommentByPic;

    public String getComment() {
        return Comment;
    }

    public String getCommentByName() {
        return CommentByName;
    }

    public String getCommentByPic() {
        return CommentByPic;
    }
}
