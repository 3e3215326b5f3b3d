/*
 * Body for CommentOnyFeed with two strings serialized as "Category" and "Comment". The constructor
 * takes the comment first, then the category, so swapped arguments would post them under the wrong
 * keys.
 */
package com.valsaza.GS_institute.valsaza.network.model.request;

import com.google.gson.annotations.SerializedName;

public class CommentonBlog {


    @SerializedName("Category")
    private String Category;

    @SerializedName("Comment")
    private String Comment;

    public CommentonBlog(String comment, String category ){
        this.Comment=comment;
        this.Category=category;
    }

    public String getCategory() {
        return Category;
    }

    public String getComment() {
        return Comment;
    }
}
