/*
 * Holds one category entry that Gson reads from JSON, filling each field from the key named in its
 * annotation and exposing the values only through getters.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Categories {
    @SerializedName("logoUrl")
    private String logoUrl;
    @SerializedName("Category")
    private String Category;
    @SerializedName("Catid")
    private int Catid;

    public int getCatid() {
        return Catid;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCategory() {
        return Category;
    }
}
