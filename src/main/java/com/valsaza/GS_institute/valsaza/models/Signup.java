/*
 * Holds the details a user enters to sign up: name, user name, email, password, phone, college,
 * degree, stream, city, talent, user type and status, plus starting and passing years. No field
 * carries an @SerializedName key. Callers fill the fields one at a time through the setters, or
 * mostly at once through setData. The years are ints while the phone number is a string, so
 * leading zeros and a plus sign are kept.
 */
package com.valsaza.GS_institute.valsaza.models;

public class Signup extends BusinessObject {

    public String getUserType() {
	return UserType;
    }

    public void setUserType(String mUserType) {
	this.UserType = mUserType;
    }

    public String getUserStatus() {
	return UserStatus;
    }

    public void setUserStatus(String mUserStatus) {
	this.UserStatus = mUserStatus;
    }

    /**
     * UserType and UserStatus lack the m prefix the other fields use; setData has parameters with
     * these same names, which is why it must assign them through this.
     */
    private String UserType;
    private String UserStatus;

    private String mName;
    private String mUserName;
    private String mEmail;
    private String mPassword;
    private String mPhoneNumber;
    private String mCollege;
    private String mDegree;
    private String mStream;
    private String mCity;
    private String mTalent;
    /**
     * Both years stay 0 until they are set.
     */
    private int mStartingYear;
    private int mPassingYear;

    public String getUserName() {
	return mUserName;
    }

    public void setUserName(String mStrUserName) {
	this.mUserName = mStrUserName;
    }

    public String getCollege() {
	return mCollege;
    }

    public void setCollege(String mStrCollege) {
	this.mCollege = mStrCollege;
    }

    public String getDegree() {
	return mDegree;
    }

    public void setDegree(String mStrDegree) {
	this.mDegree = mStrDegree;
    }

    public String getStream() {
	return mStream;
    }

    public void setStream(String mStrStream) {
	this.mStream = mStrStream;
    }

    public String getCity() {
	return mCity;
    }

    public void setCity(String mStrCity) {
	this.mCity = mStrCity;
    }

    public int getStartingYear() {
	return mStartingYear;
    }

    public void setStartingYear(int mIntStartingYear) {
	this.mStartingYear = mIntStartingYear;
    }

    public int getPassingYear() {
	return mPassingYear;
    }

    public void setPassingYear(int mIntPassingYear) {
	this.mPassingYear = mIntPassingYear;
    }

    public String getName() {
	return mName;
    }

    public void setName(String mStrName) {
	this.mName = mStrName;
    }

    public String getEmail() {
	return mEmail;
    }

    public void setEmail(String mStrEmail) {
	this.mEmail = mStrEmail;
    }

    public String getPassword() {
	return mPassword;
    }

    public void setPassword(String mStrPassword) {
	this.mPassword = mStrPassword;
    }

    public String getPhoneNumber() {
	return mPhoneNumber;
    }

    /**
     * Takes a string despite the parameter's name, so the number is stored exactly as typed.
     */
    public void setPhoneNumber(String mIntPhoneNumber) {
	this.mPhoneNumber = mIntPhoneNumber;
    }

    public String getTalent() {
	return mTalent;
    }

    public void setTalent(String mStrTalent) {
	this.mTalent = mStrTalent;
    }

    /**
     * Assigns thirteen fields in one call; mTalent is not among them, so call setTalent as well
     * whenever talent is needed.
     */
    public void setData(String mStrName, String mStrUserName,
	    String mStrPassword, String UserType, String mStrEmail,
	    String mStrPhoneNumber, String UserStatus, int mStartingYear,
	    int mPassingYear, String mStrCity, String mStrDegree,
	    String mStrStream, String mStrCollege, Boolean flag) {
	// The argument order differs from the field order: password comes before user type and email,
	// and the years come before city, degree, stream and college. Swapping two adjacent String
	// arguments still compiles.
	this.mName = mStrName;
	this.mUserName = mStrUserName;
	this.mPassword = mStrPassword;
	this.UserType = UserType;
	this.mEmail = mStrEmail;
	this.mPhoneNumber = mStrPhoneNumber;
	this.UserStatus = UserStatus;
	this.mStartingYear = mStartingYear;
	this.mPassingYear = mPassingYear;
	this.mCity = mStrCity;
	this.mDegree = mStrDegree;
	this.mStream = mStrStream;
	this.mCollege = mStrCollege;

    }

}
