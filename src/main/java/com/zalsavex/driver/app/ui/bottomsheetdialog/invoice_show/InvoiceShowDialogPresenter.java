/*
 * Has no fields or methods, so an instance carries no state.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_show;

public class InvoiceShowDialogPresenter{
}
