/*
 * Gson model for a story-list response: the top-level "data" array is read into a list of YStory
 * items, each holding one story's text, author details and counters as strings. Gson fills the
 * fields through their SerializedName keys, not through constructors. Only the outer list has a
 * setter, so each item can only be read through its getters.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class YStories extends BusinessObject {
    @SerializedName("data")
    private ArrayList<YStory> mArrListYStories;

    /**
     * Returns the list exactly as deserialized or last set, without copying; it is null when the
     * response had no "data" key and the setter was never called.
     */
    @Override
    public ArrayList<YStory> getArrListBusinessObject() {
        return mArrListYStories;
    }

    public void setArrListBusinessObject(ArrayList<YStory> mArrListYStories) {
        this.mArrListYStories = mArrListYStories;
    }

    /**
     * A non-static inner class, so each YStory belongs to an enclosing YStories instance. Every
     * key must match the server's capitalised field name exactly, or that field stays null.
     */
    public class YStory extends BusinessObject {
        @SerializedName("Category")
        private String Category;
        @SerializedName("CreatedByName")
        private String CreatedByName;
        @SerializedName("CreatedByImageurl")
        private String CreatedByImageurl;
        @SerializedName("CreatedByUserName")
        private String CreatedByUserName;
        @SerializedName("CreatedDate")
        private String CreatedDate;
        @SerializedName("Description")
        private String Description;
        @SerializedName("ID")
        private String ID;
        @SerializedName("Pic")
        private String Pic;
        @SerializedName("Title")
        private String Title;
        @SerializedName("UserType")
        private String UserType;
        /**
         * Counts are stored as strings, so callers must parse them before comparing or adding
         * them.
         */
        @SerializedName("TotalViews")
        private String TotalViews;
        @SerializedName("TotalComments")
        private String TotalComments;

        @SerializedName("url2Share")
        private String url2Share;

        public String getUrl2Share() {
            return url2Share;
        }

        public String getCategory() {
            return Category;
        }

        public String getCreatedByName() {
            return CreatedByName;
        }

        public String getCreatedByImageurl() {
            return CreatedByImageurl;
        }

        public String getCreatedByUserName() {
            return CreatedByUserName;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getDescription() {
            return Description;
        }

        public String getID() {
            return ID;
        }

        public String getPic() {
            return Pic;
        }

        public String getTitle() {
            return Title;
        }

        public String getUserType() {
            return UserType;
        }

        public String getTotalViews() {
            return TotalViews;
        }

        public String getTotalComments() {
            return TotalComments;
        }

    }
}
