/*
 * Holds the ordered trip statuses and the calls for the active-trip screen. It sends waiting-timer
 * queries and changes, and status updates that turn a step index into its status string.
 */
package com.zalsavex.driver.app.ui.fragment.status_flow;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class StatusFlowPresenter<V extends StatusFlowIView> extends BasePresenter<V> implements StatusFlowIPresenter<V> {

    /**
     * Order matters: the fragment uses positions in this list as steps and sends the next position
     * on each advance.
     */
    static final List<String> STEPS = List.of("STARTED", "ARRIVED", "PICKEDUP", "DROPPED");

    @Override
    public void checkWaitingTime(String requestId) {
        // A null status asks for the current waiting state without starting or stopping it.
        waitingTime(requestId, null);
    }

    @Override
    public void waitingTime(String requestId, String status) {
        enqueue(api().waitingTime(requestId, status), t -> getMvpView().onWaitingTimeSuccess(t));
    }

    @Override
    public void statusUpdate(HashMap<String, Object> params, Integer status) {
        // For example, status 3 sends DROPPED.
        params.put("status", STEPS.get(status));
        enqueue(api().updateStatus(params), o -> getMvpView().onSuccess(o));
    }
}
