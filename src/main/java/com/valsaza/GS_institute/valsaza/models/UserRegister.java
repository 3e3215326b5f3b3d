/*
 * A registration that Gson writes as JSON under the capitalised keys below. Any string field left
 * unset is omitted, since Gson skips nulls by default.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

/** The body of a youth registration. */
public class UserRegister {

    /**
     * Each field has a setter and no getter, so the object is filled in by the caller and only
     * read back by Gson.
     */
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("College")
    private String college;
    @SerializedName("Degree")
    private String degree;
    @SerializedName("EmailID")
    private String emailID;
    @SerializedName("Name")
    private String name;
    @SerializedName("BatchTo")
    private String batchTo;
    @SerializedName("Password")
    private String password;
    @SerializedName("ContactNo")
    private String contactNo;
    @SerializedName("BatchFrom")
    private String batchFrom;
    @SerializedName("Spec")
    private String spec;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserType")
    private String userType;
    @SerializedName("UserStatus")
    private String userStatus;
    /**
     * A primitive, so it is always written and is false unless set.
     */
    @SerializedName("MobileStatus")
    private boolean mobileStatus;

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBatchTo(String batchTo) {
        this.batchTo = batchTo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setBatchFrom(String batchFrom) {
        this.batchFrom = batchFrom;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Spelled with a lower-case m; callers use the name as it stands.
     */
    public void setmobileStatus(boolean mobileStatus) {
        this.mobileStatus = mobileStatus;
    }
}
