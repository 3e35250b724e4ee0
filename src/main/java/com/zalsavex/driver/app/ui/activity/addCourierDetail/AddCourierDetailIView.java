/*
 * View callbacks for courier details: overloads of onSuccess deliver package types, trip and fare
 * results, and the multipart update reports back through its own success and failure pair.
 */
package com.zalsavex.driver.app.ui.activity.addCourierDetail;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.EstimateFare;
import com.zalsavex.driver.app.data.network.model.PackageType;
import com.zalsavex.driver.app.data.network.model.TripResponse;

import org.json.JSONObject;

public interface AddCourierDetailIView extends MvpView {

    void onSuccess(PackageType packageType);

    void onSuccess(TripResponse trip);

    void onSuccess(EstimateFare estimateFare);

    void onError(Throwable e);

    void onUpdateSuccess(JSONObject jsonObject);

    void onUpdateFailure(Throwable throwable);
}
