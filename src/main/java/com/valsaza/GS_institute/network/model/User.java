/*
 * Holds the account returned by login, together with prep state the app changes afterwards: the
 * selected exam, the plan and its dates, and whether the mobile number is verified. Identity
 * fields are read-only. Plan, selection and verification fields have setters, so the client can
 * update its stored copy, as ChooseExamActivity does with the selected exam.
 */
package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;

/**
 * The signed-in user, as the youth and the prep logins return it and as it is kept in the
 * preferences. Plan dates are epoch milliseconds as strings.
 */
public class User extends BusinessObject {

    /**
     * Boxed so that a missing UserId key parses as null rather than failing.
     */
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("Name")
    private String name;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("EmailID")
    private String emailID;
    @SerializedName("ImgUrl")
    private String imgUrl;
    @SerializedName("City")
    private String city;
    @SerializedName("UserType")
    private String userType;
    @SerializedName("LoginStatus")
    private boolean loginStatus;
    /** Not written out, so the password is never kept in the preferences. */
    private transient String passWord;
    @SerializedName("PlanStartDate")
    private String planStartDate;
    @SerializedName("PlanEndDate")
    private String planEndDate;
    @SerializedName("SelectedCatID")
    private int selectedCatID;
    @SerializedName("PrepPlan")
    private String prepPlan;
    @SerializedName("PrepPlanID")
    private int prepPlanID;
    @SerializedName("MobileVerified")
    private boolean mobileVerified;

    /**
     * A missing id becomes 0, so callers passing it to the PrepService paths, which take a
     * primitive long, never unbox null.
     */
    public Long getUserId() {
        return userId == null ? Long.valueOf(0) : userId;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCity() {
        return city;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Reports the stored LoginStatus flag alone; the plan dates play no part.
     */
    public boolean isLoggedIn() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    /**
     * Only a setter exists, so the value is held on the object but never read through this type.
     */
    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * Returned as the stored text; a caller comparing dates must parse it first, for example with
     * Long.parseLong.
     */
    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public int getSelectedCatID() {
        return selectedCatID;
    }

    /**
     * ChooseExamActivity sets this after the server accepts selectExam, then hands the user back
     * to setUser.
     */
    public void setSelectedCatID(int selectedCatID) {
        this.selectedCatID = selectedCatID;
    }

    public String getPrepPlan() {
        return prepPlan;
    }

    public void setPrepPlan(String prepPlan) {
        this.prepPlan = prepPlan;
    }

    public int getPrepPlanID() {
        return prepPlanID;
    }

    public void setPrepPlanID(int prepPlanID) {
        this.prepPlanID = prepPlanID;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }
}
