/*
 * Sends the two network calls for the cancel sheet through enqueue: fetching the reason list and
 * posting the cancel. Each call forwards its result to the matching callback on the attached view.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.cancel;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class CancelDialogPresenter<V extends CancelDialogIView> extends BasePresenter<V> implements CancelDialogIPresenter<V> {

    @Override
    public void getReasons() {
        // Failures are routed to onReasonError, which the fragment turns into a toast.
        enqueue(api().getCancelReasons(), r -> getMvpView().onSuccess(r), e -> getMvpView().onReasonError(e));
    }

    @Override
    public void cancelRequest(HashMap<String, Object> params) {
        enqueue(api().cancelRequest(params), o -> getMvpView().onSuccessCancel(o));
    }
}
