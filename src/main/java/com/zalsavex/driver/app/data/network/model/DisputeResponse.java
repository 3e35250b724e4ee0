/*
 * Gson model for a dispute entry: the "dispute_name" JSON key fills and serializes the single
 * field, which the getter and setter expose.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisputeResponse {

    @SerializedName("dispute_name")
    @Expose
    private String dispute_name;

    public String getDispute_name() {
        return dispute_name;
    }

    public void setDispute_name(String dispute_name) {
        this.dispute_name = dispute_name;
    }
}
