/*
 * Lets ViewModelProvider build RedirectionV2ViewModel with an Application; any other requested
 * class throws IllegalArgumentException.
 */
package com.paytm.pgsdk.redirectionv2

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VMFactory (private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of RedirectionV2ViewModel.
        return if (modelClass.isAssignableFrom(RedirectionV2ViewModel::class.java)) {
            RedirectionV2ViewModel(application) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
