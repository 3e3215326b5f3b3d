/*
 * A profile that Gson reads from keys such as "Name" and "PinCode" into private fields with
 * getters only. Header fields (name, image, city, talents) and résumé fields sit side by side, so
 * one flat JSON object fills it all. Being Serializable, it can be put whole into an Intent or
 * Bundle.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A youth user's profile: the header and the résumé. */
public class ProfileData implements Serializable {

    @SerializedName("Name")
    private String name;
    @SerializedName("ImgUrl")
    private String imgUrl;
    @SerializedName("City")
    private String city;
    /**
     * Arrives as a JSON array of strings; a missing key leaves the list null, not empty.
     */
    @SerializedName("Talents")
    private List<String> talents;
    /**
     * Each résumé field is a single value, so the profile holds one job, one project and one
     * education entry.
     */
    @SerializedName("Summary")
    private String summary;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("JobName")
    private String jobName;
    /**
     * One preformatted string rather than a start and end; UserProfile shows it unchanged.
     */
    @SerializedName("WorkPeriod")
    private String workPeriod;
    @SerializedName("KeyResponsibilities")
    private String keyResponsibilities;
    @SerializedName("ProjectName")
    private String projectName;
    @SerializedName("ProjectDetail")
    private String projectDetail;
    @SerializedName("ProjectLink")
    private String projectLink;
    @SerializedName("ProjectDuration")
    private String projectDuration;
    @SerializedName("CareerAim")
    private String careerAim;
    @SerializedName("College")
    private String college;
    @SerializedName("Course")
    private String course;
    @SerializedName("Session")
    private String session;
    @SerializedName("EmailID")
    private String emailID;
    @SerializedName("ContactNo")
    private String contactNo;
    @SerializedName("Gender")
    private String gender;
    /**
     * Date of birth stays as the server's text; nothing here parses it.
     */
    @SerializedName("DOB")
    private String dob;
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    @SerializedName("Address")
    private String address;
    /**
     * Kept as a string, so leading zeros in a pin code survive.
     */
    @SerializedName("PinCode")
    private String pinCode;

    /**
     * Every getter returns the stored value; UserProfile.fill reads the résumé ones, but not name,
     * image, city or talents.
     */
    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCity() {
        return city;
    }

    public List<String> getTalents() {
        return talents;
    }

    public String getSummary() {
        return summary;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getJobName() {
        return jobName;
    }

    public String getWorkPeriod() {
        return workPeriod;
    }

    public String getKeyResponsibilities() {
        return keyResponsibilities;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectDetail() {
        return projectDetail;
    }

    public String getProjectLink() {
        return projectLink;
    }

    public String getProjectDuration() {
        return projectDuration;
    }

    public String getCareerAim() {
        return careerAim;
    }

    public String getCollege() {
        return college;
    }

    public String getCourse() {
        return course;
    }

    public String getSession() {
        return session;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getPinCode() {
        return pinCode;
    }
}
