/*
 * Status block whose resultCode selects the outcome and whose resultMsg goes to the cancel
 * callback.
 */
package com.paytm.pgsdk.redirectionv2

data class ResultInfo(
        val resultCode: String,
        val resultMsg: String,
        val resultStatus: String
)
