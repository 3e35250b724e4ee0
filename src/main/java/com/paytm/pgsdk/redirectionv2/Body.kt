/*
 * Response body: authentication flag, app-invoke permission, result info and token.
 */
package com.paytm.pgsdk.redirectionv2

data class Body(
    val isAuthenticated: Boolean,
    val isAutoAppInvokeAllowed: Boolean,
    val resultInfo: ResultInfo,
    val txnToken: String
)
