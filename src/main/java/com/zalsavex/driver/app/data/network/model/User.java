package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in driver, as login answers it.
 */
public class User {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("status")
    @Expose
    private String status;

    public String getAccessToken() {
        return accessToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getStatus() {
        return status;
    }
}
