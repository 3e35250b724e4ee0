/*
 * Fetches the driver's upcoming trips through the shared API and hands the list to the attached
 * view's onSuccess.
 */
package com.zalsavex.driver.app.ui.fragment.upcoming;

import com.zalsavex.driver.app.base.BasePresenter;

public class UpcomingTripPresenter<V extends UpcomingTripIView> extends BasePresenter<V> implements UpcomingTripIPresenter<V> {

    @Override
    public void getUpcoming() {
        enqueue(api().getUpcoming(), l -> getMvpView().onSuccess(l));
    }
}
