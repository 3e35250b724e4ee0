package com.zalsavex.driver.app.data.network;

import com.zalsavex.driver.app.data.network.model.ForgotResponse;
import com.zalsavex.driver.app.data.network.model.Help;
import com.zalsavex.driver.app.data.network.model.ReminderMessage;
import com.zalsavex.driver.app.data.network.model.TripResponse;
import com.zalsavex.driver.app.data.network.model.User;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every endpoint of the driver's backend (stubs/ holds its stand-in).
 */
public interface ApiInterface {

    @POST("api/provider/oauth/token")
    Call<User> login(@Body HashMap<String, Object> params);

    @POST("api/provider/forgot/password")
    Call<ForgotResponse> forgotPassword(@Body HashMap<String, Object> params);

    @GET("api/provider/trip")
    Call<TripResponse> getTrip();

    // approval
    @GET("api/provider/help")
    Call<Help> help();

    @POST("api/provider/reminder")
    Call<ReminderMessage> sendReminder(@Body HashMap<String, Object> params);

    // trip status

    // status flow

    // invoice and rating

    // past trips

    // upcoming trips

    // wallet and notifications

    // courier detail
}
