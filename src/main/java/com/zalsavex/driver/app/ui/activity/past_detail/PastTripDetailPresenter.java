/*
 * Loads one past trip by request id and passes the detail to the view's onSuccess.
 */
package com.zalsavex.driver.app.ui.activity.past_detail;

import com.zalsavex.driver.app.base.BasePresenter;

public class PastTripDetailPresenter<V extends PastTripDetailIView> extends BasePresenter<V> implements PastTripDetailIPresenter<V> {

    @Override
    public void getPastTripDetail(String request_id) {
        enqueue(api().getPastTripDetail(request_id), detail -> getMvpView().onSuccess(detail));
    }
}
