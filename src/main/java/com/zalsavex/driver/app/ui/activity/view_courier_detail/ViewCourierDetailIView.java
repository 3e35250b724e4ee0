/*
 * Courier detail callbacks: onSuccess takes the loaded CourierDetail, and OnError, a separately
 * named method, takes the failure.
 */
package com.zalsavex.driver.app.ui.activity.view_courier_detail;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.CourierDetail;

public interface ViewCourierDetailIView extends MvpView {
    void onSuccess(CourierDetail courierItem);

    void OnError(Throwable e);
}
