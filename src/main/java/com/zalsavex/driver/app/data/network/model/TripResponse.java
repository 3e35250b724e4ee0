/*
 * Gson model of the provider's current trip state: account and service status strings plus a list
 * of pending requests. Each RequestsItem pairs a request id and its remaining response time with
 * the full HistoryDetail. AddCourierDetail reads the first item's request id after an instant
 * ride, so that reply must hold at least one item.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripResponse {

    @SerializedName("account_status")
    @Expose
    private String accountStatus;
    @SerializedName("service_status")
    @Expose
    private String serviceStatus;
    @SerializedName("requests")
    @Expose
    private List<RequestsItem> requests;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public List<RequestsItem> getRequests() {
        return requests;
    }

    public static class RequestsItem {

        @SerializedName("request_id")
        @Expose
        private Integer requestId;
        /**
         * Boxed, so an absent key gives null; this class applies no countdown itself.
         */
        @SerializedName("time_left_to_respond")
        @Expose
        private Integer timeLeftToRespond;
        @SerializedName("request")
        @Expose
        private HistoryDetail request;

        public Integer getRequestId() {
            return requestId;
        }

        public Integer getTimeLeftToRespond() {
            return timeLeftToRespond;
        }

        public HistoryDetail getRequest() {
            return request;
        }
    }
}
