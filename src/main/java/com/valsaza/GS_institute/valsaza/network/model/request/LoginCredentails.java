/*
 * Holds the user name and password that Gson writes as "UserName" and "Password"; the name can
 * only be set, while the password can also be read back.
 */
package com.valsaza.GS_institute.valsaza.network.model.request;

import com.google.gson.annotations.SerializedName;

public class LoginCredentails {

    @SerializedName("UserName")
    private String username;
    @SerializedName("Password")
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
