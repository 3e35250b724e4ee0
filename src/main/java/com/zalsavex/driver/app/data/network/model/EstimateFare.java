/*
 * Gson model of a fare estimate. The Double is boxed, so a missing estimated_fare key gives null
 * rather than 0.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimateFare {

    @SerializedName("estimated_fare")
    @Expose
    private Double estimatedFare;

    public Double getEstimatedFare() {
        return estimatedFare;
    }
}
