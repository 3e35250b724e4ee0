// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
