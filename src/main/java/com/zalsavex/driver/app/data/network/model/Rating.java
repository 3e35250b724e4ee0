/*
 * Gson model of the rider's rating and comment, nested in trip details and also returned by the
 * rate call; both fields are nullable.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    @SerializedName("user_rating")
    @Expose
    private Integer userRating;
    @SerializedName("user_comment")
    @Expose
    private String userComment;

    public Integer getUserRating() {
        return userRating;
    }

    public String getUserComment() {
        return userComment;
    }
}
