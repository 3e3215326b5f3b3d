package com.valsaza.GS_institute.valsaza.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper whose "data" array maps to the user's messages.
 */
public class Conversation extends BusinessObject {

    @SerializedName("data")
    private ArrayList<Message> mArrListMessages;

    public ArrayList<Message> getArrListMessages() {
        return mArrListMessages;
    }
}
