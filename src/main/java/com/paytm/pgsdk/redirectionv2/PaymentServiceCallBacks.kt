/*
 * Listener with a single method that receives a flag saying whether to stop.
 */
package com.paytm.pgsdk.redirectionv2

interface PaymentServiceCallBacks {
    fun onServiceStateChanged(shouldStopService: Boolean)
}
