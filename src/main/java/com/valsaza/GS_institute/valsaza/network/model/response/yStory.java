/*
 * Represents one story parsed from JSON: its category, title, id, description, picture, creation
 * date, author name, username, user type, author image, share link and comment and view counts.
 * Gson fills each field from its annotated key, and every field also has a getter and a setter. A
 * caller can therefore change values after parsing, or build a story entirely in code. The strings
 * stay null and the counts stay 0 when their keys are missing, so callers showing them should
 * handle those defaults.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

public class yStory {

    @SerializedName("Category")
    private String Category;

    @SerializedName("Title")
    private String Title;

    /**
     * An int id read from the key "ID"; an absent key gives 0, which may clash with a real id of
     * 0.
     */
    @SerializedName("ID")
    private int ID;

    @SerializedName("Description")
    private String Description;

    @SerializedName("Pic")
    private String Pic;

    /**
     * Stored as the raw text from the JSON; the date is not parsed into a date type here.
     */
    @SerializedName("CreatedDate")
    private String CreatedDate;

    /**
     * The display name and the username come from two different keys, "CreatedByName" and
     * "CreatedByUserName".
     */
    @SerializedName("CreatedByName")
    private String CreatedByName;
    @SerializedName("CreatedByUserName")
    private String CreatedByUserName;
    @SerializedName("UserType")
    private String UserType;
    /**
     * The key is spelled "CreatedByImageurl", with a lowercase "url", and must match the JSON
     * exactly.
     */
    @SerializedName("CreatedByImageurl")
    private String CreatedByImageurl;
    @SerializedName("url2Share")
    private String url2Share;
    /**
     * Both counts are ints, so a key missing from the JSON shows up as 0, not as an unknown value.
     */
    @SerializedName("TotalComments")
    private int TotalComments;
    @SerializedName("TotalViews")
    private int TotalViews;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so the assignment needs this. to reach the field.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public void setCreatedByName(String createdByName) {
        CreatedByName = createdByName;
    }

    public String getCreatedByUserName() {
        return CreatedByUserName;
    }

    public void setCreatedByUserName(String createdByUserName) {
        CreatedByUserName = createdByUserName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getCreatedByImageurl() {
        return CreatedByImageurl;
    }

    public void setCreatedByImageurl(String createdByImageurl) {
        CreatedByImageurl = createdByImageurl;
    }

    public String getUrl2Share() {
        return url2Share;
    }

    public void setUrl2Share(String url2Share) {
        this.url2Share = url2Share;
    }

    public int getTotalComments() {
        return TotalComments;
    }

    /**
     * Setting the counts here changes only the local object, not anything on the server.
     */
    public void setTotalComments(int totalComments) {
        TotalComments = totalComments;
    }

    public int getTotalViews() {
        return TotalViews;
    }

    public void setTotalViews(int totalViews) {
        TotalViews = totalViews;
    }
}
