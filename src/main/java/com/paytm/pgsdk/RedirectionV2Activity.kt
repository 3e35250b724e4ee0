/*
 * Runs a Paytm payment that first fetches a transaction token. On first creation it asks
 * RedirectionV2ViewModel to fetch a token from the URL held by the shared PaytmPGService. It then
 * observes the result: a token starts a TransactionManager in app-invoke or redirection mode, and
 * a failure signal falls back to launching PaytmPGActivity with the order's raw parameters. Every
 * outcome goes to the merchant callback held by PaytmPGService. The observers are registered
 * before the fetch starts so that no result is missed.
 */
package com.paytm.pgsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.paytm.pgsdk.redirectionv2.ProcessTxnV2Response
import com.paytm.pgsdk.redirectionv2.RedirectionV2ViewModel
import com.paytm.pgsdk.redirectionv2.VMFactory

class RedirectionV2Activity : AppCompatActivity() {

    private var orderId: String? = null

    private var mid: String? = null

    private var mRetryCount: Int = 0

    /**
     * Created in onCreate through VMFactory and stays null before that; the provider keeps the
     * same instance across configuration changes.
     */
    private var mViewModel: RedirectionV2ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redirection_v2)
        val factory = VMFactory(application)
        mViewModel = ViewModelProviders.of(this, factory).get(RedirectionV2ViewModel::class.java)
        initUi()
        registerObserver()
        // Fetching only on first creation stops a rotation from repeating the network call, since
        // the retained view model still holds its LiveData.
        if (savedInstanceState == null) initFetchTxnToken()
    }

    private fun initUi() {
    }

    /**
     * Intitiate FETCH CALL to PTC V2
     */
    private fun initFetchTxnToken() {
        // With no network the merchant callback hears about it and no fetch is made.
        if (!PaytmUtility.isNetworkAvailable(this)) {
            PaytmPGService.getService().getmPaymentTransactionCallback().networkNotAvailable()
            return
        }
        //Fetch PTCV2 Url from service
        val txnv2Url = PaytmPGService.getService().mProcessTxnV2Url
        //Passing Url to fetch Details
        mViewModel?.fetchTxnToken(txnv2Url)
    }



    private fun fireLegacyRedirectionFlow() {
        val paytmOrder = PaytmPGService.getService().mOrder
        val paymentTxnCallback = PaytmPGService.getService().getmPaymentTransactionCallback()
        val mbServiceRunning = PaytmPGService.getService().mbServiceRunning
        if (paytmOrder != null) {
            // This check runs only when an order exists: a null or empty parameter map cancels
            // with "Invalid Params passed" and closes the activity.
            if (paytmOrder.requestParamMap == null || paytmOrder.requestParamMap.size <= 0) {
                //error response
                paymentTxnCallback.onTransactionCancel("Invalid Params passed", null)
                finish()
                return
            }
        }

        // A running service is treated as a duplicate transaction and cancelled rather than
        // opening a second payment page.
        if (!mbServiceRunning) {
            val paramList = Bundle()
            if (paytmOrder != null) {
                val requestParamMap = paytmOrder.requestParamMap
                for ((key, value) in requestParamMap) {
                    PaytmUtility.debugLog(key + " = " + value)
                    paramList.putString(key, value)
                }
            }
            val orderId = paytmOrder!!.requestParamMap["ORDER_ID"]
            val mId = paytmOrder.requestParamMap["MID"]
            val intent = Intent(this@RedirectionV2Activity, PaytmPGActivity::class.java)
            intent.putExtra("mid", mId)
            intent.putExtra("orderId", orderId)
            intent.putExtra("Parameters", paramList)
            intent.putExtra("HIDE_HEADER", true)
            intent.putExtra("IS_ENABLE_ASSIST", true)
            intent.putExtra("SEND_ALL_CHECKSUM_RESPONSE_PARAMETERS_TO_PG_SERVER", true)
            // The callback is handed over through the SaveReferences singleton rather than through
            // the Intent extras.
            val instance = SaveReferences.getInstance()
            instance.paytmPaymentTransactionCallback = paymentTxnCallback
            startActivity(intent)
            finish()
            return
        } else {
            paymentTxnCallback.onTransactionCancel("Duplicate txn loaded ", null)
            finish()
            return
        }
    }



    /**
     * Registerring Observer
     */

    private fun registerObserver() {
        mViewModel?.let {
            it.prTxnV2Data?.observe(this, Observer<ProcessTxnV2Response> {
               if (it == null) return@Observer
               // Clearing the value after reading it means a redelivery, for example to a new
               // observer after rotation, hits the null check above and does not start a second
               // transaction.
               mViewModel?.prTxnV2Data?.value = null
               // If auto app invoke is allowed, isRedirection is false and TransactionManager
               // keeps its own defaults; otherwise the web redirection page is forced.
               if(it.body.isAutoAppInvokeAllowed){
                 //this call is invoke
                   goForCombineTransaction(it.body.txnToken,false)
               }
                else{
                   /// this is redirection page
                   goForCombineTransaction(it.body.txnToken,true)
               }
            })
        }
        mViewModel?.onTxnCancel?.observe(this, Observer<Boolean> {
            if (it == true) {
                finish()
            }
        })
        // A failed token fetch falls back to the legacy flow, which needs the original order
        // parameters.
        mViewModel?.onPtcv2Fail?.observe(this, Observer<Boolean> {
            if (it == true) {
                fireLegacyRedirectionFlow()
            }
        })
    }



    /**
     * Builds a new PaytmOrder from the stored order's ORDER_ID, MID, TXN_AMOUNT and CALLBACK_URL
     * plus the fetched token, then starts the transaction with it.
     */
    private fun goForCombineTransaction(txnToken: String, isRedirection: Boolean) {

        val order = PaytmPGService.getService().getmOrder()
        val orderId = order.requestParamMap["ORDER_ID"]
        val mid = order.requestParamMap["MID"]
        val amount = order.requestParamMap["TXN_AMOUNT"]
        val callBackUrl = order.requestParamMap["CALLBACK_URL"]
        //create a order with token
        val paytmOrder = PaytmOrder(orderId, mid, txnToken, amount, callBackUrl)
        val paymentTxnCallback = PaytmPGService.getService().getmPaymentTransactionCallback()
        // Each event is forwarded unchanged to the merchant callback, and success and cancel are
        // also logged.
        val transactionManager = TransactionManager(paytmOrder, object : PaytmPaymentTransactionCallback {
            override fun onTransactionResponse(inResponse: Bundle?) {
                Log.d("LOG", "Payment Transaction is successful " + inResponse)
                PaytmPGService.getService().getmPaymentTransactionCallback().onTransactionResponse(inResponse)
            }

            override fun networkNotAvailable() {
                paymentTxnCallback.networkNotAvailable()
            }

            override fun onErrorProceed(error: String?) {
                paymentTxnCallback.onErrorProceed(error)
            }

            override fun clientAuthenticationFailed(inErrorMessage: String?) {
                paymentTxnCallback.clientAuthenticationFailed(inErrorMessage)
            }

            override fun someUIErrorOccurred(inErrorMessage: String?) {
                paymentTxnCallback.someUIErrorOccurred(inErrorMessage)
            }

            override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String, inFailingUrl: String?) {
                paymentTxnCallback.onErrorLoadingWebPage(iniErrorCode, inErrorMessage, inFailingUrl)
            }

            override fun onBackPressedCancelTransaction() {
                paymentTxnCallback.onBackPressedCancelTransaction()
            }

            override fun onTransactionCancel(inErrorMessage: String?, inResponse: Bundle?) {
                Log.d("LOG", "Payment Transaction is mCancelled  " + inResponse)
                paymentTxnCallback.onTransactionCancel(inErrorMessage, inResponse)
            }

        })
        // Both flags are set only for redirection, which turns off app invoke; in the other case
        // the manager's own settings are left untouched.
        if(isRedirection){
            transactionManager.isAppInvokeEnabled = false
            transactionManager.isRedirectionEnabled = true
         }
        // Uses request code 0; onActivityResult below handles every result without checking the
        // request code.
        transactionManager.startTransaction(this, 0)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        val paymentTxnCallback = PaytmPGService.getService().getmPaymentTransactionCallback()
        // A cancel that carries data reads the nativeSdkForMerchantMessage extra. The text
        // "onBackPressedCancelTransaction" becomes a back-press event, and any other non-empty
        // text becomes the cancel message.
        if (resultCode == Activity.RESULT_CANCELED && data != null) {

            AnalyticsManager.getInstance().logEvent("Paytm_App_Response", "AppInvoke", "received=true")
            var response : String? = data.getStringExtra("nativeSdkForMerchantMessage")
            if (!TextUtils.isEmpty(response)) {
                if (response == "onBackPressedCancelTransaction") {
                    paymentTxnCallback.onBackPressedCancelTransaction()
                    PaytmPGService.getService().stopService()
                    finish()
                }
                else {
                    paymentTxnCallback.onTransactionCancel(response, null)
                    PaytmPGService.getService().stopService()
                    finish()
                }
            }
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            AnalyticsManager.getInstance().logEvent("Paytm_App_Response", "AppInvoke", "received=true")

            Log.d("RedirectionV2", "redirection V2 response =" + data.getStringExtra("response"))
            paymentTxnCallback.onTransactionResponse(PaytmUtility.parseResponse(data.getStringExtra("response")))
            PaytmPGService.getService().stopService()
            finish()
        } else {
            AnalyticsManager.getInstance().logEvent("Paytm_App_Response", "AppInvoke", "received=false")
            paymentTxnCallback.onTransactionCancel("Some error Occured", null)
            PaytmPGService.getService().stopService()
            finish()
        }

    }



    override fun onBackPressed() {
        // The default super call already finishes the activity; the merchant callback is then told
        // about the cancel and the service is stopped.
        super.onBackPressed()
        PaytmPGService.getService().getmPaymentTransactionCallback().onBackPressedCancelTransaction()
        PaytmPGService.getService().stopService()
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The AnalyticsManager singleton is released whenever this activity is destroyed, and that
        // includes configuration changes.
        AnalyticsManager.destroyInstance()
    }



}
