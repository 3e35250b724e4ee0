package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ratings kept on a request: the rider's of the driver, and the driver's of the rider.
 */
public class Rating {

    @SerializedName("user_rating")
    @Expose
    private Integer userRating;
    @SerializedName("user_comment")
    @Expose
    private String userComment;
    @SerializedName("provider_rating")
    @Expose
    private Integer providerRating;
    @SerializedName("provider_comment")
    @Expose
    private String providerComment;

    public Integer getUserRating() {
        return userRating;
    }

    public String getUserComment() {
        return userComment;
    }

    public Integer getProviderRating() {
        return providerRating;
    }

    public String getProviderComment() {
        return providerComment;
    }
}
