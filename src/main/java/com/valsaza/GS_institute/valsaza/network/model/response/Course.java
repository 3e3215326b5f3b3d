/*
 * Represents one course parsed from JSON, with a preview image, an id, a name and two whole-number
 * prices. Gson fills the fields by their annotated keys, and the setters also let a caller build
 * or change a course by hand.
 */
package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Course {


    @SerializedName("PreviewImageUrl")
    private String PreviewImageUrl;
    @SerializedName("CourseId")
    private int CourseId;
    @SerializedName("CourseName")
    private String CourseName;
    /**
     * Both prices are ints, so a fractional value in the JSON cannot be stored here, and an absent
     * key reads as 0.
     */
    @SerializedName("Price")
    private int Price;
    @SerializedName("OfferPrice")
    private int OfferPrice;

    public String getPreviewImageUrl() {
        return PreviewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        PreviewImageUrl = previewImageUrl;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getOfferPrice() {
        return OfferPrice;
    }

    public void setOfferPrice(int offerPrice) {
        OfferPrice = offerPrice;
    }
}
