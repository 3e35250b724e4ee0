/*
 * Presenter contract for the status screen: waiting-time queries and updates keyed by request id,
 * plus status updates built from a parameter map.
 */
package com.zalsavex.driver.app.ui.fragment.status_flow;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface  StatusFlowIPresenter<V extends StatusFlowIView> extends MvpPresenter<V> {
    void checkWaitingTime(String requestId);
    void waitingTime(String requestId, String status);
    void statusUpdate(HashMap<String, Object> params, Integer status);
}
