/*
 * Callbacks that deliver the fetched CourierDetail on success, or pass the Throwable to OnError on
 * failure.
 */
package com.zalsavex.driver.app.ui.fragment.view_courier_detail;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.CourierDetail;

public interface  ViewCourierDetailIView extends MvpView {
    void onSuccess(CourierDetail courier_data);
    void OnError(Throwable e);
}
