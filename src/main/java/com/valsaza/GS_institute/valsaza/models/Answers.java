/*
 * Models a JSON reply whose "data" array holds forum answers, with Gson mapping each field through
 * its @SerializedName key. Each element becomes an Answer carrying author details, rank, forum id,
 * link and counts, all kept as strings exactly as the JSON gives them. Callers fetch the list
 * through getArrListBusinessObject and then read each answer through its getters.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Answers extends BusinessObject {

    /**
     * Stays null if the reply has no "data" key; the getter hands back this same list object.
     */
    @SerializedName("data")
    private ArrayList<Answer> mArrListAnswers;

    public ArrayList<Answer> getArrListBusinessObject() {
	return mArrListAnswers;
    }

    /**
     * A non-static inner class, so in Java's model each Answer belongs to an enclosing Answers
     * instance; Discussions reuses this type for its nested answers.
     */
    public class Answer extends BusinessObject {

	public String getWebURL() {
	    return WebURL;
	}

	@SerializedName("WebURL")
	private String WebURL;

	@SerializedName("ARank")
	private String ARank;

	@SerializedName("Answer")
	private String answer;

	@SerializedName("AnswerByName")
	private String AnswerByName;

	@SerializedName("AnswerByPic")
	private String AnswerByPic;

	@SerializedName("AnswerByUserId")
	private String AnswerByUserId;

	@SerializedName("AnswerByUserName")
	private String AnswerByUserName;

	@SerializedName("AnswerByUserType")
	private String AnswerByUserType;

	@SerializedName("AnswerId")
	private String AnswerId;

	@SerializedName("ForumId")
	private String ForumId;

	@SerializedName("LastModified")
	private String LastModified;

	@SerializedName("TotalComment")
	private String TotalComment;

	public String getARank() {
	    return ARank;
	}

	public String getAnswer() {
	    return answer;
	}

	public String getAnswerByName() {
	    return AnswerByName;
	}

	public String getAnswerByPic() {
	    return AnswerByPic;
	}

	public String getAnswerByUserId() {
	    return AnswerByUserId;
	}

	public String getAnswerByUserName() {
	    return AnswerByUserName;
	}

	public String getAnswerByUserType() {
	    return AnswerByUserType;
	}

	public String getAnswerId() {
	    return AnswerId;
	}

	public String getForumId() {
	    return ForumId;
	}

	public String getLastModified() {
	    return LastModified;
	}

	public String getTotalComment() {
	    return TotalComment;
	}

    }
}
