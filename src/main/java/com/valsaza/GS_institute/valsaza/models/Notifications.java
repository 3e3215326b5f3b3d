/*
 * Models a JSON list of notifications: the "data" array becomes Notification elements. Gson fills
 * each element's sender, category, id, image link, location, post time, talent and title by key,
 * all as strings. Unlike Answers or Jobs, the list is read through getArrListNotifications.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Notifications extends BusinessObject {

    public class Notification extends BusinessObject {

	public String getBy() {
	    return By;
	}

	@SerializedName("By")
	private String By;

	@SerializedName("Category")
	private String Category;

	/**
	 * Filled only from the uppercase "ID" key.
	 */
	@SerializedName("ID")
	private String ID;

	@SerializedName("ImageUrl")
	private String ImageUrl;

	@SerializedName("Location")
	private String Location;

	@SerializedName("PostedOn")
	private String PostedOn;

	@SerializedName("Talent")
	private String Talent;

	@SerializedName("Title")
	private String Title;

	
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

    /**
     * Null when the reply has no "data" array; the getter returns this list itself.
     */
    @SerializedName("data")
    private ArrayList<Notification> mArrListNotifications;

    public ArrayList<Notification> getArrListNotifications() {
	return mArrListNotifications;
    }

}
