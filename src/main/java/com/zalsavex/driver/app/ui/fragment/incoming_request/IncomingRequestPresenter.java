/*
 * Sends accept and reject calls for an incoming request and reports each result to its own view
 * callback.
 */
package com.zalsavex.driver.app.ui.fragment.incoming_request;

import com.zalsavex.driver.app.base.BasePresenter;

public class IncomingRequestPresenter<V extends IncomingRequestIView> extends BasePresenter<V> implements IncomingRequestIPresenter<V> {

    @Override
    public void accept(Integer requestId) {
        enqueue(api().acceptRequest(requestId), o -> getMvpView().onSuccessAccept(o));
    }

    @Override
    public void cancel(Integer requestId) {
        // Reject is reported through onSuccessCancel.
        enqueue(api().rejectRequest(requestId), o -> getMvpView().onSuccessCancel(o));
    }
}
