/*
 * Fetches the trip history and passes the list to the view's onSuccess.
 */
package com.zalsavex.driver.app.ui.fragment.past;

import com.zalsavex.driver.app.base.BasePresenter;

public class PastTripPresenter<V extends PastTripIView> extends BasePresenter<V> implements PastTripIPresenter<V> {

    @Override
    public void getHistory() {
        enqueue(api().getHistory(), list -> getMvpView().onSuccess(list));
    }
}
