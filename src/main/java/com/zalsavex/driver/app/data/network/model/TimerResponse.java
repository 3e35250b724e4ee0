/*
 * Gson model returned by waitingTime: the accumulated waiting time as a Long and whether waiting
 * is currently on. Both are boxed and may be null.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimerResponse {

    @SerializedName("waiting_time")
    @Expose
    private Long waitingTime;
    @SerializedName("waiting_status")
    @Expose
    private Boolean waitingStatus;

    public Long getWaitingTime() {
        return waitingTime;
    }

    public Boolean getWaitingStatus() {
        return waitingStatus;
    }
}
