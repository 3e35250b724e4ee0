/*
 * Loads one upcoming trip by request id and passes the detail to the view's onSuccess.
 */
package com.zalsavex.driver.app.ui.activity.upcoming_detail;

import com.zalsavex.driver.app.base.BasePresenter;

public class UpcomingTripDetailPresenter<V extends UpcomingTripDetailIView> extends BasePresenter<V> implements UpcomingTripDetailIPresenter<V> {

    @Override
    public void getUpcomingDetail(String requestId) {
        enqueue(api().getUpcomingDetail(requestId), d -> getMvpView().onSuccess(d));
    }
}
