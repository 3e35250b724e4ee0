package com.appoets.paytmpayment;

import java.util.HashMap;

/** The server's Paytm order: MID, ORDER_ID, CUST_ID, INDUSTRY_TYPE_ID, CHANNEL_ID, TXN_AMOUNT, WEBSITE, CALLBACK_URL, CHECKSUMHASH. */
public class PaytmObject extends HashMap<String, String> {
}
