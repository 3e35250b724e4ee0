/*
 * Gson model of a transaction-status response body that nests the callback URL, result info and
 * transaction info.
 */
package com.paytm.pgsdk.transactionStatus

import com.google.gson.annotations.SerializedName

class Body {

    @SerializedName("callbackUrl")
    var callbackUrl: String? = null

    @SerializedName("resultInfo")
    var resultInfo: ResultInfo? = null

    @SerializedName("txnInfo")
    var txnInfo: TxnInfo? = null

}
