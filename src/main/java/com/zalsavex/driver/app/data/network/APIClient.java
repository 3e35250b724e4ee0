/*
 * Builds and caches one Retrofit instance. Its OkHttp client adds a JSON Accept header to every
 * request, plus a Bearer Authorization header whenever a token is stored. The token is read from
 * preferences on each request, so a newly saved token applies without a rebuild. Callbacks are
 * posted to the main looper.
 */
package com.zalsavex.driver.app.data.network;

import android.os.Handler;
import android.os.Looper;

import com.zalsavex.driver.app.MvpApplication;
import com.zalsavex.driver.app.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit;

    public static ApiInterface getAPIClient() {
        // A base_url system property overrides the string resource. Comparing it with the cached
        // base URL forces a rebuild whenever the value changes.
        String url = System.getProperty("base_url", MvpApplication.getInstance().getString(R.string.base_url));
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                String token = MvpApplication.prefs().getString(MvpApplication.ACCESS_TOKEN, null);
                if (token != null) request.header("Authorization", "Bearer " + token);
                return chain.proceed(request.build());
            }).build();
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(url).client(client).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        // A new service proxy is created on every call; only the Retrofit instance is cached.
        return retrofit.create(ApiInterface.class);
    }
}
