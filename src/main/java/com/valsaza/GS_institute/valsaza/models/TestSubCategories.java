/*
 * Models a JSON list of tests: the "data" array becomes TestSubCategory entries, each holding a
 * logo link, attempt count, question count, test link, id and name, all as strings. Every field
 * has a setter, so callers can also build or adjust entries by hand after parsing.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TestSubCategories extends BusinessObject {

    public class TestSubCategory extends BusinessObject {

	public void setTestid(String mStrTestid) {
	    this.testid = mStrTestid;
	}

	public void setTestname(String mStrTestname) {
	    this.testname = mStrTestname;
	}

	@SerializedName("logoUrl")
	private String logoUrl;

	/**
	 * Counts arrive as strings and must be parsed before any arithmetic.
	 */
	@SerializedName("noAttempts")
	private String noAttempts;

	@SerializedName("noOfQs")
	private String noOfQs;

	@SerializedName("testUrl")
	private String testUrl;

	@SerializedName("testid")
	private String testid;

	@SerializedName("testname")
	private String testname;

	public String getLogoUrl() {
	    return logoUrl;
	}

	public String getNoAttempts() {
	    return noAttempts;
	}

	public String getNoOfQs() {
	    return noOfQs;
	}

	public String getTestUrl() {
	    return testUrl;
	}
	

	public void setNoAttempts(String mTestNoAttempts) {
	    this.noAttempts = mTestNoAttempts;
	}

	
	public void setLogoUrl(String mTestLogoUrl) {
	    this.logoUrl = mTestLogoUrl;
	}

	
	public void setNoOfQs(String mTestNoOfQs) {
	    this.noOfQs = mTestNoOfQs;
	}

	
	public void setTestUrl(String mTestTestUrl) {
	    this.testUrl = mTestTestUrl;
	}

	public String getTestName() {
	    return testname;
	}

	public String getTestId() {
	    return testid;
	}
    }

    @SerializedName("data")
    private ArrayList<TestSubCategory> mArrListCategories;

    /**
     * Returns the list with a wildcard element type, so callers must cast elements to
     * TestSubCategory to use their getters.
     */
    public ArrayList<?> getArrListBusinessObject() {
	return mArrListCategories;
    }

}
