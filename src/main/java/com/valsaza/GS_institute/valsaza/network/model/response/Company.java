/*
 * Carries one company entry parsed from JSON by Gson, with the id, name, logo address and follower
 * count exposed read-only.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Company {
    @SerializedName("CompanyId")
    private int CompanyId;

    @SerializedName("CompanyName")
    private String CompanyName;

    @SerializedName("logoUrl")
    private String logoUrl;

    /**
     * An int, so a missing or null key leaves the count at 0, not null.
     */
    @SerializedName("noOfFollowers")
    private int noOfFollowers;

    public int getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getNoOfFollowers() {
        return noOfFollowers;
    }
}
