package com.zalsavex.driver.app.data.network;

import com.zalsavex.driver.app.data.network.model.CourierDetail;
import com.zalsavex.driver.app.data.network.model.DisputeResponse;
import com.zalsavex.driver.app.data.network.model.ForgotResponse;
import com.zalsavex.driver.app.data.network.model.Help;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.data.network.model.HistoryList;
import com.zalsavex.driver.app.data.network.model.ReminderMessage;
import com.zalsavex.driver.app.data.network.model.TripResponse;
import com.zalsavex.driver.app.data.network.model.User;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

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

    @POST("api/provider/profile/available")
    Call<Object> providerAvailable(@Body HashMap<String, Object> params);

    @POST("api/provider/trip/{id}")
    Call<Object> acceptRequest(@Path("id") Integer id);

    @DELETE("api/provider/trip/{id}")
    Call<Object> rejectRequest(@Path("id") Integer id);

    // status flow

    // invoice and rating

    // past trips

    @GET("api/provider/requests/history")
    Call<List<HistoryList>> getHistory();

    @GET("api/provider/requests/history/details")
    Call<HistoryDetail> getPastTripDetail(@Query("request_id") String requestId);

    @GET("api/provider/dispute-list")
    Call<List<DisputeResponse>> getDispute();

    @POST("api/provider/dispute")
    Call<Object> dispute(@Body HashMap<String, Object> params);

    // upcoming trips

    // wallet and notifications

    // courier detail

    @POST("api/provider/courier/detail")
    Call<CourierDetail> getCourierDetail(@Body HashMap<String, Object> params);
}
