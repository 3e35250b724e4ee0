/*
 * Gson model of a result block holding code, message, status and a retry flag.
 */
package com.paytm.pgsdk.transactionStatus

import com.google.gson.annotations.SerializedName

class ResultInfo {

    @SerializedName("resultCode")
    var resultCode: String? = null

    @SerializedName("resultMsg")
    var resultMsg: String? = null

    @SerializedName("resultStatus")
    var resultStatus: String? = null

    /**
     * Stays null when the JSON omits retry, unlike false.
     */
    @SerializedName("retry")
    var retry: Boolean? = null

}
