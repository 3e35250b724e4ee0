/*
 * Connects an InvoiceShowDialogFragment to its layout: the constructor pulls the close button, the
 * fare and trip labels, and the distance, time, tips and amount-to-pay containers out of the root
 * view into the fragment's fields. It sends close clicks to onViewClicked. unbind nulls all of
 * those fields and detaches the listener, so the fragment holds no view references after its view
 * is gone.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_show;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavex.driver.app.R;

public class InvoiceShowDialogFragment_ViewBinding implements Unbinder {
  private InvoiceShowDialogFragment target;

  /**
   * The close button reference is kept only so unbind can clear its click listener.
   */
  private View btnCloseView;

  public InvoiceShowDialogFragment_ViewBinding(final InvoiceShowDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The close button is resolved before any label, so a layout that lacks it fails on the first
    // lookup, with this description in the error.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before doClick
    // runs, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup both finds and casts the view; a missing id or a view of another
    // widget type throws, naming the field.
    target.lblBookingid = Utils.findRequiredViewAsType(source, R.id.lblBookingid, "field 'lblBookingid'", TextView.class);
    target.lblDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.lblDistanceTravelled, "field 'lblDistanceTravelled'", TextView.class);
    target.lblTimetaken = Utils.findRequiredViewAsType(source, R.id.lblTimetaken, "field 'lblTimetaken'", TextView.class);
    target.lblBasreFare = Utils.findRequiredViewAsType(source, R.id.lblBasreFare, "field 'lblBasreFare'", TextView.class);
    target.lblDistanceFare = Utils.findRequiredViewAsType(source, R.id.lblDistanceFare, "field 'lblDistanceFare'", TextView.class);
    target.lblTax = Utils.findRequiredViewAsType(source, R.id.lblTax, "field 'lblTax'", TextView.class);
    target.lblTips = Utils.findRequiredViewAsType(source, R.id.lblTips, "field 'lblTips'", TextView.class);
    target.lblTotal = Utils.findRequiredViewAsType(source, R.id.lblTotal, "field 'lblTotal'", TextView.class);
    target.distanceContainer = Utils.findRequiredViewAsType(source, R.id.distance_container, "field 'distanceContainer'", LinearLayout.class);
    target.lblTimeFare = Utils.findRequiredViewAsType(source, R.id.lblTimeFare, "field 'lblTimeFare'", TextView.class);
    target.timeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'timeContainer'", LinearLayout.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
    target.llAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.llAmountToBePaid, "field 'llAmountToBePaid'", LinearLayout.class);
    target.lblPaid = Utils.findRequiredViewAsType(source, R.id.lblPaid, "field 'lblPaid'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceShowDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the exception above.
    this.target = null;

    target.btnClose = null;
    target.lblBookingid = null;
    target.lblDistanceTravelled = null;
    target.lblTimetaken = null;
    target.lblBasreFare = null;
    target.lblDistanceFare = null;
    target.lblTax = null;
    target.lblTips = null;
    target.lblTotal = null;
    target.distanceContainer = null;
    target.lblTimeFare = null;
    target.timeContainer = null;
    target.tipsLayout = null;
    target.llAmountToBePaid = null;
    target.lblPaid = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, which the
    // button would otherwise keep holding.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
