package com.zalsavex.driver.app.data.network;

import com.appoets.paytmpayment.PaytmObject;
import com.zalsavex.driver.app.data.network.model.CourierDetail;
import com.zalsavex.driver.app.data.network.model.ForgotResponse;
import com.zalsavex.driver.app.data.network.model.Help;
import com.zalsavex.driver.app.data.network.model.NotificationManager;
import com.zalsavex.driver.app.data.network.model.ReminderMessage;
import com.zalsavex.driver.app.data.network.model.TripResponse;
import com.zalsavex.driver.app.data.network.model.User;
import com.zalsavex.driver.app.data.network.model.WalletMoneyAddedResponse;
import com.zalsavex.driver.app.data.network.model.WalletResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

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

    // upcoming trips

    // wallet and notifications

    @GET("api/provider/wallet")
    Call<WalletResponse> getWalletData();

    @POST("api/provider/wallet/add")
    Call<WalletMoneyAddedResponse> addMoney(@Body HashMap<String, Object> params);

    @POST("api/provider/wallet/paytm")
    Call<PaytmObject> addMoneyPaytm(@Body HashMap<String, Object> params);

    @GET("api/provider/notifications")
    Call<List<NotificationManager>> getNotificationManager();

    // courier detail

    @POST("api/provider/courier/detail")
    Call<CourierDetail> getCourierDetail(@Body HashMap<String, Object> params);
}
