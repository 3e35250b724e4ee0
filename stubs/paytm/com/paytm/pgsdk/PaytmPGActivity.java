// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaytmPGActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaytmPGService.getService().mbServiceRunning = true;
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
