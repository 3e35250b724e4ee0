// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

public class SaveReferences {
    private static final SaveReferences INSTANCE = new SaveReferences();
    public PaytmPaymentTransactionCallback paytmPaymentTransactionCallback;

    public static SaveReferences getInstance() {
        return INSTANCE;
    }
}
