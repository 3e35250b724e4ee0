/*
 * Sends the driver availability update and forwards the response to the view's onSuccess.
 */
package com.zalsavex.driver.app.ui.fragment.offline;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class OfflinePresenter<V extends OfflineIView> extends BasePresenter<V> implements OfflineIPresenter<V> {

    @Override
    public void providerAvailable(HashMap<String, Object> queryMap) {
        enqueue(api().providerAvailable(queryMap), o -> getMvpView().onSuccess(o));
    }
}
