/*
 * Network side of the dispute sheet: loads the dispute reasons and posts a new dispute, forwarding
 * each result to its view callback.
 */
package com.zalsavex.driver.app.ui.fragment.dispute;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class DisputePresenter<V extends DisputeIView> extends BasePresenter<V> implements DisputeIPresenter<V> {

    @Override
    public void getDispute() {
        // The reason list goes to onSuccessDispute, which builds the selectable list.
        enqueue(api().getDispute(), list -> getMvpView().onSuccessDispute(list));
    }

    @Override
    public void dispute(HashMap<String, Object> param) {
        // The dispute response goes to onSuccess, which notifies the host and closes the sheet.
        enqueue(api().dispute(param), response -> getMvpView().onSuccess(response));
    }
}
