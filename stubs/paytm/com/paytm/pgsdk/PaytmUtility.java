// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

public class PaytmUtility {
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void debugLog(String message) {
        Log.d("PGSDK", message);
    }

    public static Bundle parseResponse(String response) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(response).getAsJsonObject().entrySet()) {
            bundle.putString(e.getKey(), e.getValue().getAsString());
        }
        return bundle;
    }
}
