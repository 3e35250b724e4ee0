// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PaytmPGActivity extends Activity {
    /** Unpaid unless a test sets it: then the page pays, posting the result to the order's CALLBACK_URL as Paytm's server does. */
    public static boolean pays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaytmPGService.getService().mbServiceRunning = true;
        // No page is shown here: where the SDK's activity loads Paytm's payment page, this one
        // pays at once when pays is set and otherwise waits for back.
        Intent order = getIntent();
        if (pays) pay(order.getStringExtra("CALLBACK_URL"), Map.of("ORDER_ID", order.getStringExtra("ORDER_ID"), "TXN_AMOUNT", order.getStringExtra("TXN_AMOUNT"), "STATUS", "TXN_SUCCESS"));
    }

    private void pay(String callbackUrl, Map<String, String> result) {
        FormBody.Builder form = new FormBody.Builder();
        result.forEach(form::add);
        new Thread(() -> {
            try {
                new OkHttpClient().newCall(new Request.Builder().url(callbackUrl).post(form.build()).build()).execute().close();
            } catch (IOException e) {
                PaytmUtility.debugLog(e.toString());
            }
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra("response", new Gson().toJson(result)));
                finish();
            });
        }).start();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putExtra("nativeSdkForMerchantMessage", "onBackPressedCancelTransaction"));
        if (getIntent().hasExtra("Parameters")) {
            PaytmPGService.getService().stopService();
            SaveReferences.getInstance().paytmPaymentTransactionCallback.onBackPressedCancelTransaction();
        }
        super.onBackPressed();
    }
}
