/*
 * Detailed trip model that adds the rider, stops, payment mode, totals, rating and dispute to the
 * list row. Gson fills the inherited fields and these from one JSON object. It also serves as the
 * request nested in each TripResponse item.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryDetail extends HistoryList {

    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("stops")
    @Expose
    private List<String> stops;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    /**
     * Declared as a number, so a JSON true or false here would fail Gson decoding.
     */
    @SerializedName("paid")
    @Expose
    private Integer paid;
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("travel_time")
    @Expose
    private Integer travelTime;
    /**
     * Null when the trip has no rating key; Rating's own fields are boxed as well.
     */
    @SerializedName("rating")
    @Expose
    private Rating rating;
    @SerializedName("dispute")
    @Expose
    private Dispute dispute;

    public User getUser() {
        return user;
    }

    public List<String> getStops() {
        return stops;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public Integer getPaid() {
        return paid;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getTravelTime() {
        return travelTime;
    }

    public Rating getRating() {
        return rating;
    }

    public Dispute getDispute() {
        return dispute;
    }

    /**
     * Dispute on the trip, with its name, the admin's comment and a status string; the whole
     * object is null when the key is absent.
     */
    public static class Dispute {

        @SerializedName("dispute_name")
        @Expose
        private String disputeName;
        @SerializedName("admin_comment")
        @Expose
        private String adminComment;
        @SerializedName("status")
        @Expose
        private String status;

        public String getDisputeName() {
            return disputeName;
        }

        public String getAdminComment() {
            return adminComment;
        }

        public String getStatus() {
            return status;
        }
    }
}
