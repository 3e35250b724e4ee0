/*
 * Sends the invoice confirmation as a status update that marks the request COMPLETED, then
 * forwards the response to the view's onSuccess.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_flow;

import com.zalsavex.driver.app.base.BasePresenter;

import java.util.HashMap;

public class InvoiceDialogPresenter<V extends InvoiceDialogIView> extends BasePresenter<V> implements InvoiceDialogIPresenter<V> {

    @Override
    public void statusUpdate(HashMap<String, Object> params, Integer payment_mode) {
        // Writes into the caller's map, so the params sent are request_id from the fragment plus
        // this status.
        params.put("status", "COMPLETED");
        enqueue(api().updateStatus(params), o -> getMvpView().onSuccess(o));
    }
}
