/*
 * Presenter contract requesting a past trip's details by its request id string.
 */
package com.zalsavex.driver.app.ui.activity.past_detail;

import com.zalsavex.driver.app.base.MvpPresenter;

public interface PastTripDetailIPresenter<V extends PastTripDetailIView> extends MvpPresenter<V> {

    void getPastTripDetail(String request_id);
}
