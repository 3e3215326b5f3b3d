/*
 * Describes one job listing parsed from JSON: its id, title, experience, location, country, job
 * type, company name and logo. Gson fills the fields through their annotated keys, and each field
 * also has a setter, so a listing can be built or changed in code.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Job {
    @SerializedName("JobId")
    private int JobId;

    @SerializedName("Title")
    private String Title;

    /**
     * Held as text, so the experience value is kept exactly as the server sends it.
     */
    @SerializedName("Experience")
    private String Experience;

    @SerializedName("Location")
    private String Location;

    /**
     * The logo comes from the key "Logo", whereas the other models in this package use "logoUrl".
     */
    @SerializedName("Logo")
    private String Logo;

    @SerializedName("CompanyName")
    private String CompanyName;

    @SerializedName("JobType")
    private String JobType;

    /**
     * An absent "Country" key leaves this field null, so callers should check it before showing
     * it.
     */
    @SerializedName("Country")
    private String Country;

    /**
     * JobType is declared last but its accessors come first; field order has no effect on Gson.
     */
    public String getJobType() {
        return JobType;
    }

    public void setJobType(String jobType) {
        JobType = jobType;
    }

    public int getJobId() {
        return JobId;
    }

    public void setJobId(int jobId) {
        JobId = jobId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getExperience() {
        return Experience;
    }

    public void setExperience(String experience) {
        Experience = experience;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

}
