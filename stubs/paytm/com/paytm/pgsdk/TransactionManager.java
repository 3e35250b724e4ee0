// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public class TransactionManager {
    private final PaytmOrder order;
    private boolean appInvokeEnabled = true;
    private boolean redirectionEnabled;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        // The callback is dropped in this stub, which answers only through the activity result;
        // Paytm's SDK keeps it for its callbacks.
        this.order = order;
    }

    public boolean isAppInvokeEnabled() {
        return appInvokeEnabled;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        appInvokeEnabled = enabled;
    }

    public boolean isRedirectionEnabled() {
        return redirectionEnabled;
    }

    public void setRedirectionEnabled(boolean enabled) {
        redirectionEnabled = enabled;
    }

    public void startTransaction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PaytmPGActivity.class);
        for (Map.Entry<String, String> e : order.getRequestParamMap().entrySet()) intent.putExtra(e.getKey(), e.getValue());
        intent.putExtra("APP_INVOKE", appInvokeEnabled).putExtra("REDIRECTION", redirectionEnabled);
        activity.startActivityForResult(intent, requestCode);
    }
}
