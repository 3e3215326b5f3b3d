/*
 * Holds one notification parsed from JSON, made up of an id, title, category, talent, image,
 * location, posting time and author, all kept as strings. The fields are filled by Gson and are
 * read-only, so a notification cannot be changed after parsing.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Notifications {

    /**
     * The id is a string here, while most other models in this package use int ids.
     */
    @SerializedName("ID")
    private String ID;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Category")
    private String Category;
    @SerializedName("Talent")
    private String Talent;
    @SerializedName("ImageUrl")
    private String ImageUrl;
    @SerializedName("Location")
    private String Location;
    /**
     * Kept as the raw text from the JSON; no date handling is done here.
     */
    @SerializedName("PostedOn")
    private String PostedOn;
    @SerializedName("By")
    private String By;

    public String getBy() {
        return By;
    }

    public String getCategory() {
        return Category;
    }


    public String getID() {
        return ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getLocation() {
        return Location;
    }

    public String getPostedOn() {
        return PostedOn;
    }

    public String getTalent() {
        return Talent;
    }

    public String getTitle() {
        return Title;
    }
}
