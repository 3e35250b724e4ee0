package com.zalsavex.driver.app;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Holds the application for the network layer, and the preferences where login keeps the access token.
 */
public class MvpApplication extends Application {

    public static final String ACCESS_TOKEN = "access_token";

    private static MvpApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MvpApplication getInstance() {
        return instance;
    }

    public static SharedPreferences prefs() {
        return instance.getSharedPreferences("driver", MODE_PRIVATE);
    }
}
