/*
 * Gson model of transaction details, where @SerializedName maps the upper-case JSON keys onto
 * lower-case Kotlin properties. Every field is a nullable String, so absent keys stay null, and
 * amounts and dates arrive unparsed.
 */
package com.paytm.pgsdk.transactionStatus

import com.google.gson.annotations.SerializedName

class TxnInfo {
    @SerializedName("TXNID")
    var txnid: String? = null

    @SerializedName("BANKTXNID")
    var banktxnid: String? = null

    @SerializedName("ORDERID")
    var orderid: String? = null

    @SerializedName("TXNAMOUNT")
    var txnamount: String? = null

    @SerializedName("STATUS")
    var status: String? = null

    @SerializedName("RESPCODE")
    var respcode: String? = null

    @SerializedName("RESPMSG")
    var respmsg: String? = null

    @SerializedName("TXNDATE")
    var txndate: String? = null

    @SerializedName("MID")
    var mid: String? = null

    @SerializedName("GATEWAYNAME")
    var gatewayname: String? = null

    @SerializedName("BANKNAME")
    var bankname: String? = null

    @SerializedName("PAYMENTMODE")
    var paymentmode: String? = null

    @SerializedName("CURRENCY")
    var currency: String? = null

    @SerializedName("CHECKSUMHASH")
    var checksumhash: String? = null

    /**
     * These last two keys are camelCase in the JSON, unlike the keys above.
     */
    @SerializedName("cardHash")
    var cardHash: String? = null

    @SerializedName("cardIndexNo")
    var cardIndexNo: String? = null

}
