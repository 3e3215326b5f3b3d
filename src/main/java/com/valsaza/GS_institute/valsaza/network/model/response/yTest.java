/*
 * Holds a test entry with a category, id, name and logo. It also has a "yTests" list of the same
 * type, so entries can nest; the category has no getter.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class yTest {

    /**
     * A nested list of the same type, which Gson fills recursively; it is null when the key is
     * absent.
     */
    @SerializedName("yTests")
    List<yTest> yTests;

    @SerializedName("Category")
    private String Category;

    @SerializedName("testid")
    private int testid;

    @SerializedName("testname")
    private String testname;

    @SerializedName("logoUrl")
    private String logoUrl;

    public List<yTest> getyTests() {
        return yTests;
    }


    public String getLogoUrl() {
        return logoUrl;
    }

    public int getTestid() {
        return testid;
    }

    public String getTestname() {
        return testname;
    }


}
