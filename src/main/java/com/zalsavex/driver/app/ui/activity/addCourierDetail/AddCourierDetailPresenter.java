/*
 * Sends the courier screen's server calls: package types, an instant ride request, a fare estimate
 * and a courier update with a file part. The first three hand each result straight to the view's
 * matching onSuccess overload. The update instead reads the raw response body as JSON, and sends
 * both a read or parse error and a call failure to onUpdateFailure.
 */
package com.zalsavex.driver.app.ui.activity.addCourierDetail;

import com.zalsavex.driver.app.base.BasePresenter;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.*;

public class AddCourierDetailPresenter<V extends AddCourierDetailIView> extends BasePresenter<V> implements AddCourierDetailIPresenter<V> {

    @Override
    public void get_package_type() {
        enqueue(api().packageTypes(), getMvpView()::onSuccess);
    }

    @Override
    public void requestInstantRide(Map<String, Object> data) {
        enqueue(api().requestInstantRide(data), getMvpView()::onSuccess);
    }

    @Override
    public void estimateFare(Map<String, Object> data) {
        enqueue(api().estimateFare(data), getMvpView()::onSuccess);
    }

    @Override
    public void update(HashMap<String, RequestBody> params, MultipartBody.Part file) {
        enqueue(api().updateCourier(params, file), body -> {
            // Reading the body with string() or parsing it can throw. Catching here routes such a
            // failure to the same handler as a network failure.
            try {
                getMvpView().onUpdateSuccess(new JSONObject(body.string()));
            } catch (Exception e) {
                getMvpView().onUpdateFailure(e);
            }
        }, getMvpView()::onUpdateFailure);
    }
}
