/*
 * View callbacks for the upcoming-trip screen: onSuccess gets the loaded HistoryDetail and onError
 * gets the failure, restating MvpView's method.
 */
package com.zalsavex.driver.app.ui.activity.upcoming_detail;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;

public interface UpcomingTripDetailIView extends MvpView {

    void onSuccess(HistoryDetail response);

    @Override
    void onError(Throwable e);
}
