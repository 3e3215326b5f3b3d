/*
 * Maps a single job's detail JSON object, whose keys are all lowercase, onto string fields that
 * Gson fills through @SerializedName. Unlike Jobs, the fields sit directly on this class rather
 * than in a "data" list. They also add a company id, a description, a talent, a per-company job
 * count and an applied flag. Only jobtype and hasApplied have setters, so only those two can
 * change after parsing.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

public class JobsDetail extends BusinessObject {

    /**
     * Getters use camel case, such as getCompanyId, while the JSON keys stay lowercase; keep each
     * annotation matching the server's exact spelling.
     */
    @SerializedName("companyid")
    private String companyid;

    @SerializedName("companylogo")
    private String companylogo;

    @SerializedName("companyname")
    private String companyname;

    @SerializedName("course")
    private String course;

    @SerializedName("createddate")
    private String createddate;

    @SerializedName("experience")
    private String experience;

    @SerializedName("jobdescription")
    private String jobdescription;

    @SerializedName("jobid")
    private String jobid;

    @SerializedName("jobtitle")
    private String jobtitle;

    @SerializedName("jobtype")
    private String jobtype;

    public String getJobtype() {
	return jobtype;
    }

    /**
     * Replaces the parsed "jobtype" value, and getJobtype then returns the new one.
     */
    public void setJobtype(String mStrJobtype) {
	this.jobtype = mStrJobtype;
    }

    @SerializedName("locationname")
    private String locationname;

    @SerializedName("talent")
    private String talent;

    @SerializedName("totaljobbycompany")
    private String totaljobbycompany;

    /**
     * Kept as a string despite the setter's parameter name, so callers compare or parse its text
     * themselves.
     */
    @SerializedName("hasApplied")
    private String hasApplied;

    public void setHasApplied(String mIntHasApplied) {
	this.hasApplied = mIntHasApplied;
    }

    public String getHasApplied() {
	return hasApplied;
    }

    public String getCompanyId() {
	return companyid;
    }

    public String getCompanyLogo() {
	return companylogo;
    }

    public String getCompanyName() {
	return companyname;
    }

    public String getCourse() {
	return course;
    }

    public String getCreatedDate() {
	return createddate;
    }

    public String getExperience() {
	return experience;
    }

    public String getJobDescription() {
	return jobdescription;
    }

    public String getJobId() {
	return jobid;
    }

    public String getJobTitle() {
	return jobtitle;
    }

    public String getLocationName() {
	return locationname;
    }

    public String getTalent() {
	return talent;
    }

    public String getTotalJobByCompany() {
	return totaljobbycompany;
    }
}
