/*
 * Connects an InvoiceDialogFragment to its layout: the constructor fetches the amount labels,
 * booking id, payment mode image, layouts and confirm button from the root view, casting each to
 * its widget type. It also wires the button through a debouncing listener to onViewClicked. unbind
 * reverses this by nulling every bound field and removing the listener, and it may be called only
 * once, after which the binding is spent.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class InvoiceDialogFragment_ViewBinding implements Unbinder {
  private InvoiceDialogFragment target;

  /**
   * Only the confirm button keeps its raw View, because it is the one view given a listener that
   * unbind must remove.
   */
  private View btnConfirmPaymentView;

  public InvoiceDialogFragment_ViewBinding(final InvoiceDialogFragment target, View source) {
    this.target = target;

    View view;
    target.promotionAmount = Utils.findRequiredViewAsType(source, R.id.promotion_amount, "field 'promotionAmount'", TextView.class);
    target.walletAmount = Utils.findRequiredViewAsType(source, R.id.wallet_amount, "field 'walletAmount'", TextView.class);
    target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.payableAmount = Utils.findRequiredViewAsType(source, R.id.payable_amount, "field 'payableAmount'", TextView.class);
    target.paymentModeImg = Utils.findRequiredViewAsType(source, R.id.payment_mode_img, "field 'paymentModeImg'", ImageView.class);
    target.paymentModeLayout = Utils.findRequiredViewAsType(source, R.id.payment_mode_layout, "field 'paymentModeLayout'", LinearLayout.class);
    target.llAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.llAmountToBePaid, "field 'llAmountToBePaid'", LinearLayout.class);
    // Looked up as a plain View first so the same reference serves both the typed field and the
    // listener; if the id is absent, the lookup throws, and this description names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.btnConfirmPayment, "field 'btnConfirmPayment' and method 'onViewClicked'");
    target.btnConfirmPayment = Utils.castView(view, R.id.btnConfirmPayment, "field 'btnConfirmPayment'", Button.class);
    btnConfirmPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lblPaymentType = Utils.findRequiredViewAsType(source, R.id.lblPaymentType, "field 'lblPaymentType'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the check above rather than
    // nulling the fields twice.
    this.target = null;

    target.promotionAmount = null;
    target.walletAmount = null;
    target.bookingId = null;
    target.totalAmount = null;
    target.payableAmount = null;
    target.paymentModeImg = null;
    target.paymentModeLayout = null;
    target.llAmountToBePaid = null;
    target.btnConfirmPayment = null;
    target.lblPaymentType = null;

    btnConfirmPaymentView.setOnClickListener(null);
    btnConfirmPaymentView = null;
  }
}
