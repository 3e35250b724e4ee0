// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {
    private final HashMap<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> params) {
        requestParamMap = new HashMap<>(params);
    }

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        requestParamMap = new HashMap<>();
        requestParamMap.put("ORDER_ID", orderId);
        requestParamMap.put("MID", mid);
        requestParamMap.put("TXN_TOKEN", txnToken);
        requestParamMap.put("TXN_AMOUNT", amount);
        requestParamMap.put("CALLBACK_URL", callbackUrl);
    }

    public HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
