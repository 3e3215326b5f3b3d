package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

/** A prep question as the server sends it: its text, image and the time it allows. */
public class Question {

    @SerializedName("questionid")
    private int questionid;
    @SerializedName("question")
    private String question;
    @SerializedName("questionImageUrl")
    private String questionImageUrl;
    @SerializedName("time2solve")
    private int time2solve;

    public int getQuestionid() {
        return questionid;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImageUrl() {
        return questionImageUrl;
    }

    public int getTime2solve() {
        return time2solve;
    }
}
