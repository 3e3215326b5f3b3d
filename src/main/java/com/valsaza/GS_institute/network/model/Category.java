/*
 * Gson maps the catid, Category and logoUrl keys onto read-only fields, and the same type serves
 * both the user's prep list and the exams of one category.
 */
package com.valsaza.GS_institute.network.model;

import com.google.gson.annotations.SerializedName;

/** An exam (a prep category) the user can choose. */
public class Category {

    @SerializedName("catid")
    private int catid;
    @SerializedName("Category")
    private String category;
    @SerializedName("logoUrl")
    private String logoUrl;

    public int getCatid() {
        return catid;
    }

    public String getCategory() {
        return category;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
