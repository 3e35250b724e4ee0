/*
 * Presenter contract for the invoice dialog: send a status update built from caller-supplied
 * parameters and the chosen payment mode.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_flow;

import com.zalsavex.driver.app.base.MvpPresenter;

import java.util.HashMap;

public interface InvoiceDialogIPresenter<V extends InvoiceDialogIView> extends MvpPresenter<V> {
    void statusUpdate(HashMap<String, Object> params, Integer payment_mode);
}
