/*
 * Gson model of a response header, with timestamp and version kept as raw strings.
 */
package com.paytm.pgsdk.transactionStatus

import com.google.gson.annotations.SerializedName

class Head {
    @SerializedName("responseTimestamp")
    var responseTimestamp: String? = null

    @SerializedName("version")
    var version: String? = null

}
