/*
 * Holds one score result read through Gson. Every value, including ranks and win and loss figures,
 * is kept as a String, and each field is exposed only through a getter.
 */
package com.valsaza.GS_institute.valsaza.manager;

import com.google.gson.annotations.SerializedName;
import com.valsaza.GS_institute.valsaza.models.BusinessObject;

public class Score extends BusinessObject {
    @SerializedName("timeTaken")
    private String timeTaken;
    @SerializedName("win")
    private String win;
    @SerializedName("lost")
    private String lost;
    @SerializedName("Url2Share")
    private String Url2Share;
    @SerializedName("city")
    private String city;
    @SerializedName("cityyRank")
    private String cityyRank;
    @SerializedName("college")
    private String college;
    @SerializedName("collegeyRank")
    private String collegeyRank;
    @SerializedName("globalYrank")
    private String globalYrank;
    @SerializedName("test")
    private String test;
    @SerializedName("testid")
    private String testid;
    @SerializedName("yScore")
    private String yScore;

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getWin() {
        return win;
    }

    public String getLost() {
        return lost;
    }

    public String getUrl2Share() {
        return Url2Share;
    }

    public String getCity() {
        return city;
    }

    public String getCityyRank() {
        return cityyRank;
    }

    public String getCollege() {
        return college;
    }

    public String getCollegeyRank() {
        return collegeyRank;
    }

    public String getGlobalYrank() {
        return globalYrank;
    }

    public String getTest() {
        return test;
    }

    public String getTestid() {
        return testid;
    }

    public String getyScore() {
        return yScore;
    }
}
