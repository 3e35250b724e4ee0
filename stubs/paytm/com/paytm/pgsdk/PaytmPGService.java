// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

import android.content.Context;
import android.content.Intent;

public class PaytmPGService {
    private static PaytmPGService service;
    public PaytmOrder mOrder;
    /**
     * Defaults to a local address or the paytm_url property, where the SDK talks to Paytm's own
     * server.
     */
    public String mProcessTxnV2Url = System.getProperty("paytm_url", "http://127.0.0.1:8080/paytm/processTransaction");
    public boolean mbServiceRunning;
    private PaytmPaymentTransactionCallback callback;

    public static synchronized PaytmPGService getService() {
        if (service == null) service = new PaytmPGService();
        return service;
    }

    public void initialize(PaytmOrder order) {
        mOrder = order;
    }

    public void startPaymentTransaction(Context context, PaytmPaymentTransactionCallback callback) {
        this.callback = callback;
        context.startActivity(new Intent(context, RedirectionV2Activity.class));
    }

    public PaytmOrder getmOrder() {
        return mOrder;
    }

    public PaytmPaymentTransactionCallback getmPaymentTransactionCallback() {
        return callback;
    }

    public void stopService() {
        mbServiceRunning = false;
    }
}
