/*
 * Retrofit declaration of the provider endpoints. Each method returns an unexecuted Call that
 * BasePresenter.enqueue runs. Paths are relative to the base URL chosen in APIClient. Most POSTs
 * send a map as a JSON body through the Gson converter, keyed by the server's field names. Calls
 * typed Call<Object> have their bodies decoded into generic Gson maps and lists rather than a
 * model class.
 */
package com.zalsavex.driver.app.data.network;

import com.appoets.paytmpayment.PaytmObject;
import com.zalsavex.driver.app.data.network.model.CancelResponse;
import com.zalsavex.driver.app.data.network.model.CourierDetail;
import com.zalsavex.driver.app.data.network.model.DisputeResponse;
import com.zalsavex.driver.app.data.network.model.EstimateFare;
import com.zalsavex.driver.app.data.network.model.ForgotResponse;
import com.zalsavex.driver.app.data.network.model.Help;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.data.network.model.HistoryList;
import com.zalsavex.driver.app.data.network.model.NotificationManager;
import com.zalsavex.driver.app.data.network.model.PackageType;
import com.zalsavex.driver.app.data.network.model.Rating;
import com.zalsavex.driver.app.data.network.model.ReminderMessage;
import com.zalsavex.driver.app.data.network.model.TimerResponse;
import com.zalsavex.driver.app.data.network.model.TripResponse;
import com.zalsavex.driver.app.data.network.model.User;
import com.zalsavex.driver.app.data.network.model.WalletMoneyAddedResponse;
import com.zalsavex.driver.app.data.network.model.WalletResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * The returned User carries access_token, the value APIClient sends as a Bearer header once it
     * is stored under MvpApplication.ACCESS_TOKEN.
     */
    @POST("api/provider/oauth/token")
    Call<User> login(@Body HashMap<String, Object> params);

    @POST("api/provider/forgot/password")
    Call<ForgotResponse> forgotPassword(@Body HashMap<String, Object> params);

    @GET("api/provider/trip")
    Call<TripResponse> getTrip();

    @GET("api/provider/help")
    Call<Help> help();

    /**
     * Body holds the "message" key filled from ApprovalActivity's reminder field.
     */
    @POST("api/provider/reminder")
    Call<ReminderMessage> sendReminder(@Body HashMap<String, Object> params);


    @POST("api/provider/profile/available")
    Call<Object> providerAvailable(@Body HashMap<String, Object> params);

    /**
     * Accepting and rejecting share one path and differ only by HTTP method, POST versus DELETE.
     */
    @POST("api/provider/trip/{id}")
    Call<Object> acceptRequest(@Path("id") Integer id);

    @DELETE("api/provider/trip/{id}")
    Call<Object> rejectRequest(@Path("id") Integer id);


    @POST("api/provider/trip/status")
    Call<Object> updateStatus(@Body HashMap<String, Object> params);

    /**
     * Unlike the trip calls, the id here is a String path segment and the status travels as a
     * query parameter.
     */
    @POST("api/provider/waiting/{id}")
    Call<TimerResponse> waitingTime(@Path("id") String id, @Query("status") String status);

    @GET("api/provider/reasons")
    Call<List<CancelResponse>> getCancelReasons();

    @POST("api/provider/cancel")
    Call<Object> cancelRequest(@Body HashMap<String, Object> params);


    /**
     * The trip id goes in the path, while rating details go in the JSON body.
     */
    @POST("api/provider/trip/{id}/rate")
    Call<Rating> rate(@Path("id") Integer id, @Body HashMap<String, Object> params);


    @GET("api/provider/requests/history")
    Call<List<HistoryList>> getHistory();

    /**
     * The id travels as a request_id query parameter, whereas getUpcomingDetail puts it in the
     * path.
     */
    @GET("api/provider/requests/history/details")
    Call<HistoryDetail> getPastTripDetail(@Query("request_id") String requestId);

    @GET("api/provider/dispute-list")
    Call<List<DisputeResponse>> getDispute();

    @POST("api/provider/dispute")
    Call<Object> dispute(@Body HashMap<String, Object> params);


    @GET("api/provider/upcoming")
    Call<List<HistoryList>> getUpcoming();

    @GET("api/provider/upcoming/{id}")
    Call<HistoryDetail> getUpcomingDetail(@Path("id") String id);


    @GET("api/provider/wallet")
    Call<WalletResponse> getWalletData();

    @POST("api/provider/wallet/add")
    Call<WalletMoneyAddedResponse> addMoney(@Body HashMap<String, Object> params);

    /**
     * The reply is a flat string map, held in PaytmObject.
     */
    @POST("api/provider/wallet/paytm")
    Call<PaytmObject> addMoneyPaytm(@Body HashMap<String, Object> params);

    @GET("api/provider/notifications")
    Call<List<NotificationManager>> getNotificationManager();


    @POST("api/provider/courier/detail")
    Call<CourierDetail> getCourierDetail(@Body HashMap<String, Object> params);

    @GET("api/provider/package/types")
    Call<PackageType> packageTypes();

    /**
     * Accepts any Map. AddCourierDetail passes its ride map, intent extras included, so every
     * entry is serialised into the body.
     */
    @POST("api/provider/estimated/fare")
    Call<EstimateFare> estimateFare(@Body Map<String, Object> params);

    /**
     * Its TripResponse reply must list at least one request, because AddCourierDetail reads item
     * 0's request_id.
     */
    @POST("api/provider/instant/ride")
    Call<TripResponse> requestInstantRide(@Body Map<String, Object> params);

    @GET
    Call<ResponseBody> picture(@Url String url);

    /**
     * Each map entry becomes a form part named by its key. A null file part is skipped by
     * Retrofit, so the upload works without an image.
     */
    @Multipart
    @POST("api/provider/courier/update")
    Call<ResponseBody> updateCourier(@PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part file);
}
