/*
 * View callbacks that receive the loaded upcoming trips as a list of HistoryList entries, or the
 * error that stopped loading.
 */
package com.zalsavex.driver.app.ui.fragment.upcoming;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.HistoryList;

import java.util.List;

public interface UpcomingTripIView extends MvpView {

    void onSuccess(List<HistoryList> upcomingTripList);

    @Override
    void onError(Throwable e);
}
