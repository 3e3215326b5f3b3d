/*
 * Represents a JSON job listing: Gson reads the "data" array into Job elements and fills each one
 * by its @SerializedName keys. Each job holds its title, company, courses, creation date,
 * experience, id, type, location, logo and summary, all as strings. Callers iterate the list from
 * getArrListBusinessObject and may reset a job's id with setJobId.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Jobs extends BusinessObject {

    public class Job extends BusinessObject {

	/**
	 * Overwrites the id that came from the "JobId" key; later getJobId calls return the new value.
	 */
	public void setJobId(String mStrJobId) {
	    this.JobId = mStrJobId;
	}

	public String getTitle() {
	    return Title;
	}

	@SerializedName("Title")
	private String Title;

	@SerializedName("CompanyName")
	private String CompanyName;

	@SerializedName("CourseList")
	private String CourseList;

	@SerializedName("DateCreated")
	private String DateCreated;

	@SerializedName("Experience")
	private String Experience;

	@SerializedName("JobId")
	private String JobId;

	@SerializedName("JobType")
	private String JobType;

	@SerializedName("Location")
	private String Location;

	@SerializedName("Logo")
	private String Logo;

	@SerializedName("Summary")
	private String Summary;

	public String getCompanyName() {
	    return CompanyName;
	}

	public String getCourseList() {
	    return CourseList;
	}

	public String getDateCreated() {
	    return DateCreated;
	}

	public String getExperience() {
	    return Experience;
	}

	public String getJobId() {
	    return JobId;
	}

	public String getJobType() {
	    return JobType;
	}

	public String getLocation() {
	    return Location;
	}

	public String getLogo() {
	    return Logo;
	}

	public String getSummary() {
	    return Summary;
	}

    }

    /**
     * Null if the reply carries no "data" array.
     */
    @SerializedName("data")
    private ArrayList<Job> mArrListJobs;

    public ArrayList<Job> getArrListBusinessObject() {
	return mArrListJobs;
    }

}
