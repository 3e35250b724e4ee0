/*
 * Declares no methods, so it places no requirement on any implementing class.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_show;

public interface InvoiceShowDialogIPresenter {
}
