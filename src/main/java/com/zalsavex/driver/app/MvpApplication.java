/*
 * Keeps the running Application in a static field set in onCreate and hands out the private
 * "driver" preferences. getInstance returns null and prefs throws until onCreate has run.
 */
package com.zalsavex.driver.app;

import android.app.Application;
import android.content.SharedPreferences;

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
