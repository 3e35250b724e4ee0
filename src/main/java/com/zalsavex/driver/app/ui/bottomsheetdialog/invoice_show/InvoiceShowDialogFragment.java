/*
 * Read-only fare breakdown for a past trip. It inherits its layout and lifecycle from
 * PastTripDetailActivity.Sheet and receives the trip through show. Booking id, distance and time
 * are always written. Each fare line goes through line, which can hide an optional row when its
 * amount is missing or zero.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_show;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.ui.activity.past_detail.PastTripDetailActivity;

public class InvoiceShowDialogFragment extends PastTripDetailActivity.Sheet implements InvoiceShowDialogIView {

    Button btnClose;
    TextView lblBookingid, lblDistanceTravelled, lblTimetaken, lblBasreFare, lblDistanceFare, lblTax, lblTips, lblTotal, lblTimeFare, lblPaid;
    LinearLayout distanceContainer, timeContainer, tipsLayout, llAmountToBePaid;

    public InvoiceShowDialogFragment() {
        // Passes the layout to the parent sheet, which inflates it.
        super(R.layout.dialog_invoice_show);
    }

    @Override
    protected void show(HistoryDetail trip) {
        var p = trip.getPayment();
        lblBookingid.setText(trip.getBookingId());
        lblDistanceTravelled.setText(getString(R.string.invoice_km, trip.getDistance()));
        lblTimetaken.setText(getString(R.string.invoice_min, trip.getTravelTime()));
        // Base fare, tax and total have no container, so they are always shown even when their
        // amount is zero.
        line(null, lblBasreFare, R.string.invoice_base, p.getFixed());
        line(null, lblTax, R.string.invoice_tax, p.getTax());
        line(null, lblTotal, R.string.invoice_total, p.getTotal());
        // Distance, time, tips and payable rows collapse when empty; for example, tips of 0.0 hide
        // tipsLayout while the label text is still set.
        line(distanceContainer, lblDistanceFare, R.string.invoice_distance, p.getDistance());
        line(timeContainer, lblTimeFare, R.string.invoice_time, p.getMinute());
        line(tipsLayout, lblTips, R.string.invoice_tips, p.getTips());
        line(llAmountToBePaid, lblPaid, R.string.invoice_paid, p.getPayable());
    }

    /**
     * A null container means the row is always visible; otherwise null or 0 hides it. The label is
     * formatted in every case.
     */
    private void line(View container, TextView label, int text, Double amount) {
        if (container != null) container.setVisibility(amount == null || amount == 0 ? View.GONE : View.VISIBLE);
        label.setText(getString(text, amount));
    }

    public void onViewClicked() {
        dismiss();
    }
}
