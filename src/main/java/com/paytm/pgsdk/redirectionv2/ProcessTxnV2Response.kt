/*
 * Token-fetch response; RedirectionV2Activity reads the body's token and app-invoke flag.
 */
package com.paytm.pgsdk.redirectionv2

data class ProcessTxnV2Response(
    val body: Body,
    val head: Head
)
