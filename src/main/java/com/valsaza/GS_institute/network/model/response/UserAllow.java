package com.valsaza.GS_institute.network.model.response;

import com.google.gson.annotations.SerializedName;

/** Whether the user may attempt a mock test, and the server's alert when not. */
public class UserAllow {

    @SerializedName("IsAllow")
    private boolean isAllow;
    @SerializedName("Alert")
    private String alert;

    public boolean isIsAllow() {
        return isAllow;
    }

    public String getAlert() {
        return alert;
    }
}
