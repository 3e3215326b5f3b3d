/*
 * Holds a JSON reply listing comments on a question: Gson reads the "data" array into
 * CommentOnQuestion elements and fills their fields by @SerializedName key. Callers get the list
 * through getArrListBusinessObject and read each comment's text, author, date and ids as strings.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentsOnQuestion extends BusinessObject {

    public class CommentOnQuestion extends BusinessObject {

	public String getCreatedByUserType() {
	    return CreatedByUserType;
	}

	
	public String getQuestionId() {
	    return Questionid;
	}

	@SerializedName("CreatedByUserType")
	private String CreatedByUserType;
	
	/**
	 * The JSON key is spelled "Questionid", but getQuestionId returns this value.
	 */
	@SerializedName("Questionid")
	private String Questionid;
	
	@SerializedName("Comment")
	private String Comment;

	@SerializedName("CommentByName")
	private String CommentByName;

	@SerializedName("CommentByPic")
	private String CommentByPic;

	/**
	 * Filled from the "UserID" key rather than a "CommentByUserId" key, so editing this annotation
	 * changes which value arrives.
	 */
	@SerializedName("UserID")
	private String CommentByUserId;

	@SerializedName("CommentByUserName")
	private String CommentByUserName;

	@SerializedName("CommentDate")
	private String CommentDate;

	@SerializedName("CommentId")
	private String CommentId;


	public String getComment() {
	    return Comment;
	}

	public String getCommentByName() {
	    return CommentByName;
	}

	public String getCommentByPic() {
	    return CommentByPic;
	}

	public String getCommentByUserId() {
	    return CommentByUserId;
	}

	public String getCommentByUserName() {
	    return CommentByUserName;
	}

	public String getCommentDate() {
	    return CommentDate;
	}

	public String getCommentId() {
	    return CommentId;
	}

    }

    @SerializedName("data")
    private ArrayList<CommentOnQuestion> mArrListCommentsOnQuestion;

    public ArrayList<CommentOnQuestion> getArrListBusinessObject() {
	return mArrListCommentsOnQuestion;
    }

}
