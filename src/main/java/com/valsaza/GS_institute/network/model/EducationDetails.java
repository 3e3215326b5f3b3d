/*
 * Gson fills it from geteducationdetails and writes it as the body of updateeducationdetails under
 * capitalised keys. The setters let a screen edit the fetched copy before sending it back, and
 * Serializable lets it travel in an Intent or a Bundle.
 */
package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The user's education as the server holds it. */
public class EducationDetails implements Serializable {

    @SerializedName("College")
    private String college;
    @SerializedName("Course")
    private String course;
    @SerializedName("Specialization")
    private String specialization;
    @SerializedName("University")
    private String university;

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }
}
