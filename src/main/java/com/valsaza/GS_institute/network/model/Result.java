package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

/** A finished mock test: who took it, its subject and the score. */
public class Result {

    @SerializedName("Name")
    private String name;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("Score")
    private int score;

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public int getScore() {
        return score;
    }
}
