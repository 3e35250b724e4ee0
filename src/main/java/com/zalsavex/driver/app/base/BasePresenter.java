/*
 * Holds the attached view and wraps Retrofit calls so that subclasses supply only a success
 * handler. A non-2xx response becomes an Exception whose message is read from the error body. A
 * network failure is passed on unchanged. By default both go to the view's onError. attachView
 * must come before any reply arrives, because the default failure path dereferences getMvpView().
 */
package com.zalsavex.driver.app.base;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalsavex.driver.app.data.network.APIClient;
import com.zalsavex.driver.app.data.network.ApiInterface;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public V getMvpView() {
        return mvpView;
    }

    protected ApiInterface api() {
        return APIClient.getAPIClient();
    }

    /**
     * Shorthand for the common case: failures go straight to the attached view's onError.
     */
    protected <T> void enqueue(Call<T> call, Consumer<T> onSuccess) {
        enqueue(call, onSuccess, e -> getMvpView().onError(e));
    }

    protected <T> void enqueue(Call<T> call, Consumer<T> onSuccess, Consumer<Throwable> onFailure) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only 2xx codes count as success; the body is passed through as Gson decoded it.
                if (response.isSuccessful()) onSuccess.accept(response.body());
                else onFailure.accept(new Exception(errorMessage(response)));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                onFailure.accept(t);
            }
        });
    }

    private static String errorMessage(Response<?> response) {
        try {
            JsonObject body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            // "error" is preferred over "message". If the body is not a JSON object, or has
            // neither key, the caught exception yields the fallback text, e.g. "HTTP 500".
            return body.has("error") ? body.get("error").getAsString() : body.get("message").getAsString();
        } catch (Exception e) {
            return "HTTP " + response.code();
        }
    }
}
