/*
 * Presenter contract for courier details: it loads package types, requests an instant ride,
 * estimates a fare, and uploads form fields plus one file as multipart parts.
 */
package com.zalsavex.driver.app.ui.activity.addCourierDetail;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

public interface AddCourierDetailIPresenter<V extends AddCourierDetailIView> extends MvpPresenter<V> {
    void get_package_type();

    void requestInstantRide(Map<String, Object> data);

    void estimateFare(Map<String, Object> data);

    void update(HashMap<String, RequestBody> params,
                @Part MultipartBody.Part file);
}
