/*
 * Callbacks with the untyped results of accept and cancel, or an error.
 */
package com.zalsavex.driver.app.ui.fragment.incoming_request;

import com.zalsavex.driver.app.base.MvpView;

public interface IncomingRequestIView extends MvpView {

    void onSuccessAccept(Object response);
    void onSuccessCancel(Object response);

    @Override
    void onError(Throwable e);
}
