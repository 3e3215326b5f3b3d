package com.valsaza.GS_institute.valsaza.network.model.request;

import com.google.gson.annotations.SerializedName;

/** Registers a device's push token for a user (0 before anyone has signed in). */
public class GcmRegister {

    @SerializedName("UserId")
    private long userId;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("GcmToken")
    private String gcmToken;
    @SerializedName("EmailID")
    private String email;

    public GcmRegister(long userId, String deviceId, String gcmToken, String email) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.gcmToken = gcmToken;
        this.email = email;
    }
}
