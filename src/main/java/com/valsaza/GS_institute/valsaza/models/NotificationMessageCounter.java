/*
 * Reads two integer counts, new messages and new notifications, from a JSON reply; an absent key
 * leaves its count at 0.
 */
package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

public class NotificationMessageCounter extends BusinessObject {

    @SerializedName("totalNewMessage")
    private int totalNewMessage;

    @SerializedName("totalNewNotification")
    private int totalNewNotification;

    public int getTotalNewMessage() {
	return totalNewMessage;
    }

    public int getTotalNewNotification() {
	return totalNewNotification;
    }

}
