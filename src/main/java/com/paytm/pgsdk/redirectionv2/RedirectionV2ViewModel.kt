/*
 * Sends the current order's parameters as a form POST to a caller-supplied URL with OkHttp, parses
 * the JSON reply into ProcessTxnV2Response with Gson, and reports the outcome through LiveData
 * fields. A "0000" result code posts the parsed response to prTxnV2Data. Any other result code, or
 * a non-200 HTTP status, first schedules the merchant callback's onTransactionCancel on the main
 * thread and then posts true to onTxnCancel. A network failure, or a 200 reply without a readable
 * resultInfo, posts true to onPtcv2Fail. PaytmPGService must already hold the order and the
 * transaction callback before fetchTxnToken runs.
 */
package com.paytm.pgsdk.redirectionv2

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Built through VMFactory, which supplies the Application that AndroidViewModel requires.
 */
class RedirectionV2ViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives the whole parsed response, but only when resultCode is "0000".
     */
    internal val prTxnV2Data = MutableLiveData<ProcessTxnV2Response>()
    internal val txnToken = MutableLiveData<String>()
    /**
     * Set to true each time an onTransactionCancel call has been scheduled, so observers can end
     * the flow.
     */
    internal val onTxnCancel = MutableLiveData<Boolean>()
    /**
     * Set to true on an IOException, or when the body cannot be parsed or has no resultInfo.
     */
    internal val onPtcv2Fail=MutableLiveData<Boolean>()
    /**
     * OkHttp runs its callbacks on a background thread, so the merchant callback is posted here
     * and the LiveData fields use postValue.
     */
    private val main = Handler(Looper.getMainLooper())

    // Posts the order parameters as a form and routes the returned result code to the matching live data.
    internal fun fetchTxnToken( url: String) {

        // Read from the PaytmPGService singleton at call time, so this reflects whatever order was
        // set last.
        val paymentDetails: PaytmOrder = PaytmPGService.getService().getmOrder()
        val callbackUrl = paymentDetails.requestParamMap["CALLBACK_URL"]
        val orderId = paymentDetails.requestParamMap["ORDER_ID"]
        val mid = paymentDetails.requestParamMap["MID"]
        val txnAmount = paymentDetails.requestParamMap["TXN_AMOUNT"]
        val industryTypeId=paymentDetails.requestParamMap["INDUSTRY_TYPE_ID"]
        val website=paymentDetails.requestParamMap["WEBSITE"]
        val checksumHash=paymentDetails.requestParamMap["CHECKSUMHASH"]
        val channelId=paymentDetails.requestParamMap["CHANNEL_ID"]
        val custId=paymentDetails.requestParamMap["CUST_ID"]
        // A missing key throws a NullPointerException here, before any request is sent.
        val formBody = FormBody.Builder()
                                .add("CHECKSUMHASH", checksumHash!!)
                                .add("ORDER_ID",orderId!!)
                                .add("CUST_ID",custId!!)
                                .add("MID",mid!!)
                                .add("INDUSTRY_TYPE_ID",industryTypeId!!)
                                .add("CHANNEL_ID",channelId!!)
                                .add("TXN_AMOUNT",txnAmount!!)
                                .add("WEBSITE",website!!)
                                .add("CALLBACK_URL",callbackUrl!!).build()
        val request = Request.Builder().url(url)
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .post(formBody
                ).build()

        // enqueue returns at once, and the result arrives later through the callback below; each
        // call creates its own client.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

                onPtcv2Fail.postValue(true)
            }

            override fun onResponse(call: Call, response: Response) {
                // Only status 200 is parsed; for example, a 500 goes straight to the "SYSTEM ERROR
                // OCCURED" cancel path.
                if (response.code == 200) {
                    if (response.body != null) {
                        // string() consumes the body, so it can only be read once.
                        val myresponse = response.body?.string()
                        // A parse error becomes null, which leaves resultInfo null and leads to
                        // onPtcv2Fail.
                        val paytmRes: ProcessTxnV2Response? = try { Gson().fromJson(myresponse, ProcessTxnV2Response::class.java) } catch (e: JsonParseException) { null }
                        var resultInfo = paytmRes?.body?.resultInfo

                        if (resultInfo != null) {
                            // For example, "0000" publishes the response, while "2005" cancels
                            // with the server's own resultMsg.
                            if (resultInfo.resultCode == "0000") {
                                prTxnV2Data.postValue(paytmRes)
                            } else if (resultInfo.resultCode == "2005") {
                                // The codes 2005, 2007, 1007 and 00000900, and the final else, all
                                // take this same path: the callback receives resultMsg, then
                                // onTxnCancel fires.
                                main.post { PaytmPGService.getService().getmPaymentTransactionCallback().onTransactionCancel(resultInfo.resultMsg,
                                        null) }
                                onTxnCancel.postValue(true)

                            } else if (resultInfo.resultCode == "2007") {

                                main.post { PaytmPGService.getService().getmPaymentTransactionCallback().onTransactionCancel(resultInfo.resultMsg,
                                        null) }
                                onTxnCancel.postValue(true)

                            } else if (resultInfo.resultCode == "1007") {
                                main.post { PaytmPGService.getService().getmPaymentTransactionCallback().onTransactionCancel(resultInfo.resultMsg,
                                        null) }
                                onTxnCancel.postValue(true)

                            } else if (resultInfo.resultCode == "00000900") {
                                main.post { PaytmPGService.getService().getmPaymentTransactionCallback().onTransactionCancel(resultInfo.resultMsg,
                                        null) }
                                onTxnCancel.postValue(true)

                            } else {
                                main.post { PaytmPGService.getService().getmPaymentTransactionCallback().onTransactionCancel(resultInfo.resultMsg,
                                        null) }
                                onTxnCancel.postValue(true)

                            }
                        } else onPtcv2Fail.postValue(true)

                    }
                } else {
                    // Releases the connection, because this branch never reads the body.
                    response.close()
                    main.post { PaytmPGService.getService().getmPaymentTransactionCallback().onTransactionCancel("SYSTEM ERROR OCCURED",
                            null) }
                    onTxnCancel.postValue(true)

                }
            }
        })
    }

    private fun getCreateTranscationUrl(mid: String,orderId:String): String {
        return "https://securegw.paytm.in/theia/api/v1/initiateTransaction?mid="+mid+"&orderId="+orderId;
    }


}
