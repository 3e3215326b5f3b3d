/*
 * Describes one test parsed from JSON: its category, id, name, logo, question count, attempt
 * count, question slot and test address. The "yTests" key can carry a nested list of further tests
 * of the same type, so one object can act as a group of tests. All values are read-only except the
 * id.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Test {

    /**
     * Same type as the enclosing class, so the tests can nest to any depth; it is null when the
     * key is absent.
     */
    @SerializedName("yTests")
    List<Test> yTests;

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

    /**
     * An int read from "noAttempts"; an absent key gives 0.
     */
    @SerializedName("noAttempts")
    private int noAttempts;

    @SerializedName("qsSlot")
    private int qsSlot;

    @SerializedName("testUrl")
    private String testUrl;

    public String getCategory() {
        return Category;
    }

    public List<Test> getyTests() {
        return yTests;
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

    /**
     * The only setter, which lets a caller change the id after parsing.
     */
    public void setTestid(int testid) {
        this.testid = testid;
    }
}
