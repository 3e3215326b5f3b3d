/*
 * An answer read by Gson, one field per JSON key. With getters only, values stay as received. A
 * key missing from the JSON leaves a string field null and an int field 0.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

/** An answer to a forum question. */
public class Answers {

    @SerializedName("AnswerId")
    private int AnswerId;
    @SerializedName("Answer")
    private String answer;
    @SerializedName("AnswerByName")
    private String AnswerByName;
    @SerializedName("AnswerByPic")
    private String AnswerByPic;
    @SerializedName("AnswerByUserId")
    private int AnswerByUserId;
    /**
     * A count sent as text, so it is returned without conversion and may be null.
     */
    @SerializedName("TotalComment")
    private String TotalComment;
    @SerializedName("ARank")
    private int ARank;
    @SerializedName("WebURL")
    private String WebURL;

    public int getAnswerId() {
        return AnswerId;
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

    public int getAnswerByUserId() {
        return AnswerByUserId;
    }

    public String getTotalComment() {
        return TotalComment;
    }

    public int getARank() {
        return ARank;
    }

    public String getWebURL() {
        return WebURL;
    }
}
