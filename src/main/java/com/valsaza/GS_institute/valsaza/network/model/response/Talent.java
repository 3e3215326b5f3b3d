/*
 * Holds a talent entry with an id, a name and a point total. Gson builds it through the implicit
 * no-argument constructor, so any key missing from the JSON keeps the value set here.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Talent {
    @SerializedName("TalentID")
    private int TalentID = 25;

    @SerializedName("Talent")
    private String Talent = "sdfafas";

    /**
     * An int, so a point total larger than the int range cannot be held.
     */
    @SerializedName("TotalPoint")
    private int TotalPoint = 1245;

    public int getTalentID() {
        return TalentID;
    }

    public String getTalent() {
        return Talent;
    }

    public int getTotalPoint() {
        return TotalPoint;
    }
}
