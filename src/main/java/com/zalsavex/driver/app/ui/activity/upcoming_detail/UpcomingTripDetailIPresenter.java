/*
 * Presenter contract that loads one upcoming trip's details by request id for an
 * UpcomingTripDetailIView.
 */
package com.zalsavex.driver.app.ui.activity.upcoming_detail;

import com.zalsavex.driver.app.base.MvpPresenter;

public interface UpcomingTripDetailIPresenter<V extends UpcomingTripDetailIView> extends MvpPresenter<V> {

    void getUpcomingDetail(String requestId);
}
