/*
 * Presenter contract for accepting or cancelling an incoming request by its id.
 */
package com.zalsavex.driver.app.ui.fragment.incoming_request;

import com.zalsavex.driver.app.base.MvpPresenter;

public interface IncomingRequestIPresenter<V extends IncomingRequestIView> extends MvpPresenter<V> {

    void accept(Integer requestId);
    void cancel(Integer requestId);

}
