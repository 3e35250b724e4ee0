// Stands in for Paytm's SDK, a billing service that can't be had here.
package com.paytm.pgsdk;

public class AnalyticsManager {
    private static AnalyticsManager instance;

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) instance = new AnalyticsManager();
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }

    public void logEvent(String category, String action, String label) {
        Log.d("Analytics", category + " " + action + " " + label);
    }
}
