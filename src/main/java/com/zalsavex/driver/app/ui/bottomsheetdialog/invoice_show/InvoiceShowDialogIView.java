/*
 * Declares no methods; implementing it requires nothing of a class.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_show;

public interface InvoiceShowDialogIView {
}
