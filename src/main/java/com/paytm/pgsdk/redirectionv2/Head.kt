/*
 * Response header holding the response timestamp and version as strings.
 */
package com.paytm.pgsdk.redirectionv2

data class Head(
    val responseTimestamp: String,
    val version: String
)
