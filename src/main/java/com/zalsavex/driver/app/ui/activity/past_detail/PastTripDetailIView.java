/*
 * View callbacks: onSuccess receives one HistoryDetail, and onError, redeclared from MvpView,
 * receives a Throwable.
 */
package com.zalsavex.driver.app.ui.activity.past_detail;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;

public interface PastTripDetailIView extends MvpView {
    void onSuccess(HistoryDetail historyDetail);

    @Override
    void onError(Throwable e);
}
