/*
 * Gson model of one trip row in the history and upcoming lists, and the base class of
 * HistoryDetail. Fields map snake_case keys to camelCase. sAddress and dAddress keep the server's
 * s_ and d_ prefixes and are read through getSAddress and getDAddress. schedule_at and finished_at
 * stay raw strings, so any date parsing happens in the caller.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryList {

    /**
     * Numeric id used in paths such as acceptRequest and rate; bookingId is a separate string.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("s_address")
    @Expose
    private String sAddress;
    @SerializedName("d_address")
    @Expose
    private String dAddress;
    @SerializedName("schedule_at")
    @Expose
    private String scheduleAt;
    @SerializedName("finished_at")
    @Expose
    private String finishedAt;
    /**
     * Fare breakdown; null when the trip carries no payment object.
     */
    @SerializedName("payment")
    @Expose
    private Payment payment;

    public Integer getId() {
        return id;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getStatus() {
        return status;
    }

    public String getSAddress() {
        return sAddress;
    }

    public String getDAddress() {
        return dAddress;
    }

    public String getScheduleAt() {
        return scheduleAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public Payment getPayment() {
        return payment;
    }

    /**
     * Every fare component is a boxed Double, so a missing key reads as null rather than 0, and
     * callers must null-check before doing arithmetic. This class does not compute or check total
     * or payable; it only holds what the server sent.
     */
    public static class Payment {

        @SerializedName("fixed")
        @Expose
        private Double fixed;
        @SerializedName("distance")
        @Expose
        private Double distance;
        @SerializedName("minute")
        @Expose
        private Double minute;
        @SerializedName("tax")
        @Expose
        private Double tax;
        @SerializedName("tips")
        @Expose
        private Double tips;
        @SerializedName("discount")
        @Expose
        private Double discount;
        @SerializedName("wallet")
        @Expose
        private Double wallet;
        @SerializedName("total")
        @Expose
        private Double total;
        @SerializedName("payable")
        @Expose
        private Double payable;

        public Double getFixed() {
            return fixed;
        }

        public Double getDistance() {
            return distance;
        }

        public Double getMinute() {
            return minute;
        }

        public Double getTax() {
            return tax;
        }

        public Double getTips() {
            return tips;
        }

        public Double getDiscount() {
            return discount;
        }

        public Double getWallet() {
            return wallet;
        }

        public Double getTotal() {
            return total;
        }

        public Double getPayable() {
            return payable;
        }
    }
}
