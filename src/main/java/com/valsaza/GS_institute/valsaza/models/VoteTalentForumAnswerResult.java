/*
 * Holds the single "VoteTalentForumAnswerResult" string returned after a vote on a forum answer,
 * read through one getter.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

public class VoteTalentForumAnswerResult extends BusinessObject {

    @SerializedName("VoteTalentForumAnswerResult")
    private String mVoteTalentForumAnswerResult;

    public String getVoteTalentForumAnswerResult() {
	return mVoteTalentForumAnswerResult;
    }

}
