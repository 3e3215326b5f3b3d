package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

/** A subject of an exam, each with its timed mock test. */
public class Section {

    @SerializedName("SubjectID")
    private int subjectID;
    @SerializedName("Subject")
    private String subject;

    public int getSubjectID() {
        return subjectID;
    }

    public String getSubject() {
        return subject;
    }
}
