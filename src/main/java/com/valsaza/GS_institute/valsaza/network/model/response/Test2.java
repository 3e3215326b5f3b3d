package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Test2 {
    @SerializedName("yTests")
    List<Test2> yTests2;

    @SerializedName("Category")
    private String Category;

    @SerializedName("testid")
    private int testid;

    @SerializedName("testname")
    private String testname;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("noOfQs")
    private int noOfQs;

    @SerializedName("noAttempts")
    private int noAttempts;

    @SerializedName("qsSlot")
    private int qsSlot;

    @SerializedName("testUrl")
    private String testUrl;

    public String getCategory() {
        return Category;
    }

    public List<Test2> getyTests() {
        return yTests2;
    }

    public int getTestid() {
        return testid;
    }

    public String getTestname() {
        return testname;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getNoOfQs() {
        return noOfQs;
    }

    public int getNoAttempts() {
        return noAttempts;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public int getQsSlot() {
        return qsSlot;
    }
}
