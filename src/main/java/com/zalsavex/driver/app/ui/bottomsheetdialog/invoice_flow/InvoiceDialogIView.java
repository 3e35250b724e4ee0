/*
 * Receives the presenter's status-update result as an untyped response, or its error.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_flow;

import com.zalsavex.driver.app.base.MvpView;

public interface InvoiceDialogIView extends MvpView {

    void onSuccess(Object response);

    @Override
    void onError(Throwable e);

}
