/*
 * Callbacks the status flow presenter uses to hand back a timer response, a generic success
 * message, or an error.
 */
package com.zalsavex.driver.app.ui.fragment.status_flow;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.TimerResponse;

public interface StatusFlowIView extends MvpView {
    void onWaitingTimeSuccess(TimerResponse body);
    void onSuccess(Object message);
    @Override
    void onError(Throwable e);
}
