package com.valsaza.GS_institute.valsaza.network.model.response;

import com.google.gson.annotations.SerializedName;

/** A message as the mail list sends it. */
public class Message {

    @SerializedName("SenderUserId")
    private String SenderUserId;

    public String getSenderUserId() {
        return SenderUserId;
    }
}
