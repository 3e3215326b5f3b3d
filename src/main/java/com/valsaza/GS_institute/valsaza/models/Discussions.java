/*
 * Wraps a JSON reply whose "data" array lists forum discussions, each read by Gson into a
 * Discussion through its @SerializedName keys. A Discussion carries its author, forum, talent,
 * title and counts, plus its own "Answers" array. That array's elements reuse the Answers.Answer
 * type, so the same answer fields are read whether answers arrive nested here or in a standalone
 * Answers reply. A few setters let callers overwrite the creator name, talent, title and forum id
 * after parsing.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Discussions extends BusinessObject {

    public class Discussion extends BusinessObject {

	public ArrayList<Answers.Answer> getArrListAnswers() {
	    return mArrListAnswers;
	}

	/**
	 * Nested answers; null when the discussion's JSON has no "Answers" key.
	 */
	@SerializedName("Answers")
	private ArrayList<Answers.Answer> mArrListAnswers;

	@SerializedName("CreatedByName")
	private String CreatedByName;

	@SerializedName("CreatedByPic")
	private String CreatedByPic;

	@SerializedName("CreatedByUserId")
	private String CreatedByUserId;

	@SerializedName("CreatedByUserName")
	private String CreatedByUserName;

	@SerializedName("CreatedByUserType")
	private String CreatedByUserType;

	@SerializedName("Forum")
	private String Forum;

	@SerializedName("ForumId")
	private String ForumId;

	@SerializedName("GivenAnsweredId")
	private String GivenAnsweredId;

	@SerializedName("LastModified")
	private String LastModified;

	@SerializedName("Talent")
	private String Talent;

	@SerializedName("TalentId")
	private String TalentId;

	@SerializedName("Title")
	private String Title;

	/**
	 * TotalAnswer, TotalComment and TotalView stay strings, so callers must parse them before
	 * doing arithmetic.
	 */
	@SerializedName("TotalAnswer")
	private String TotalAnswer;

	@SerializedName("TotalComment")
	private String TotalComment;

	@SerializedName("TotalView")
	private String TotalView;

	public String getCreatedByName() {
	    return CreatedByName;
	}

	public String getCreatedByPic() {
	    return CreatedByPic;
	}

	public String getCreatedByUserId() {
	    return CreatedByUserId;
	}

	public String getCreatedByUserName() {
	    return CreatedByUserName;
	}

	public String getCreatedByUserType() {
	    return CreatedByUserType;
	}

	public String getForum() {
	    return Forum;
	}

	/**
	 * These setters replace parsed values in place, and later getter calls return the new values.
	 */
	public void setCreatedByName(String mStrCreatedByName) {
	    this.CreatedByName = mStrCreatedByName;
	}

	public void setTalent(String mStrTalent) {
	    this.Talent = mStrTalent;
	}

	public void setTitle(String mStrTitle) {
	    this.Title = mStrTitle;
	}

	public void setForumId(String mStrForumId) {
	    this.ForumId = mStrForumId;
	}

	public String getForumId() {
	    return ForumId;
	}

	public String getGivenAnsweredId() {
	    return GivenAnsweredId;
	}

	public String getTotalAnswer() {
	    return TotalAnswer;
	}

	public String getTotalView() {
	    return TotalView;
	}

	public String getTitle() {
	    return Title;
	}

	public String getLastModified() {
	    return LastModified;
	}

	public String getTalent() {
	    return Talent;
	}

	public String getTalentId() {
	    return TalentId;
	}

	public String getTotalComment() {
	    return TotalComment;
	}

    }

    /**
     * Null when "data" is absent; getArrListBusinessObject hands back this list itself.
     */
    @SerializedName("data")
    private ArrayList<Discussion> mArrListDiscussions;

    public ArrayList<Discussion> getArrListBusinessObject() {
	return mArrListDiscussions;
    }

}
