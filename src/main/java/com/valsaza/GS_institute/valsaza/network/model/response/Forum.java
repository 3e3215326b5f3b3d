/*
 * Models one forum post parsed from JSON: its title, body text, view and answer counts, author
 * details and a share link. Gson also fills a nested list of answers from the same payload. Most
 * values are read-only, but the id, the answer list, the share link and the forum text have
 * setters, so a caller can change them after parsing.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Forum {


    @SerializedName("ForumId")
    private int ForumId;
    @SerializedName("Talent")
    private String Talent;
    @SerializedName("Title")
    private String Title;
    @SerializedName("ForumDesc")
    private String ForumDesc;
    @SerializedName("TotalView")
    private int TotalView;
    @SerializedName("TotalAnswer")
    private int TotalAnswer;
    @SerializedName("CreatedByName")
    private String CreatedByName;
    @SerializedName("CreatedByPic")
    private String CreatedByPic;
    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class.
     */
    @SerializedName("LastModified")
    private String LastModified;
    /**
     * Filled from the JSON array under the key "Answers"; it stays null when that key is absent.
     */
    @SerializedName("Answers")
    private List<Answers> answersList;
    @SerializedName("url2Share")
    private String url2Share;
    /**
     * Read from the key "Forum", separate from both "Title" and "ForumDesc".
     */
    @SerializedName("Forum")
    private String forum;

    public String getForum() {
        return forum;
    }

    public void setForum(String forum) {
        this.forum = forum;
    }

    public List<Answers> getAnswersList() {
        return answersList;
    }

    public void setAnswersList(List<Answers> answersList) {
        this.answersList = answersList;
    }

    public String getUrl2Share() {
        return url2Share;
    }

    public void setUrl2Share(String url2Share) {
        this.url2Share = url2Share;
    }


    /**
     * Lets a caller set the id after parsing, for example on a post built by hand.
     */
    public void setForumId(int forumId) {
        ForumId = forumId;
    }

    public int getForumId() {
        return ForumId;
    }

    public String getTalent() {
        return Talent;
    }

    public String getTitle() {
        return Title;
    }

    public String getForumDesc() {
        return ForumDesc;
    }

    public int getTotalView() {
        return TotalView;
    }

    public int getTotalAnswer() {
        return TotalAnswer;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public String getCreatedByPic() {
        return CreatedByPic;
    }

    public String getLastModified() {
        return LastModified;
    }
}
