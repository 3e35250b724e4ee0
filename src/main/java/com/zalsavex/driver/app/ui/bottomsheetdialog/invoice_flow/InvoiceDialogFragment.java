/*
 * Closing invoice sheet shown on the main screen at the end of a trip. It reads the current
 * request from MainActivity and fills in the booking id, total, discount, wallet share and payable
 * amount, along with the payment mode label and icon. Confirming sends a COMPLETED status update
 * through the presenter, and on success the sheet closes and MainActivity re-checks the trip
 * status.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.PaymentMode;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.data.network.model.HistoryList;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;

import java.util.HashMap;

import butterknife.ButterKnife;

public class InvoiceDialogFragment extends BottomSheetDialogFragment implements InvoiceDialogIView {

    TextView promotionAmount, walletAmount, bookingId, totalAmount, payableAmount, lblPaymentType;
    ImageView paymentModeImg;
    LinearLayout paymentModeLayout, llAmountToBePaid;
    Button btnConfirmPayment;

    /**
     * Attached in onCreateView; its success callback dismisses the sheet.
     */
    private final InvoiceDialogPresenter<InvoiceDialogFragment> presenter = new InvoiceDialogPresenter<>();
    private MainActivity home;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invoice, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        // The sheet cannot be dismissed by back press or outside touch, so the driver has to
        // confirm payment to leave it.
        setCancelable(false);
        // The cast assumes the host is MainActivity, whose checkStatus is called after a
        // successful confirm.
        home = (MainActivity) getActivity();
        HistoryDetail r = MainActivity.request(this).getRequest();
        HistoryList.Payment p = r.getPayment();
        bookingId.setText(getString(R.string.inv_id, r.getBookingId()));
        totalAmount.setText(getString(R.string.inv_total, p.getTotal()));
        promotionAmount.setText(getString(R.string.inv_off, p.getDiscount()));
        walletAmount.setText(getString(R.string.inv_wallet, p.getWallet()));
        payableAmount.setText(getString(R.string.inv_pay, p.getPayable()));
        // The payable row shows only for a positive amount; a payable of 0, for example when
        // discount and wallet cover the total, hides it.
        llAmountToBePaid.setVisibility(p.getPayable() > 0 ? View.VISIBLE : View.GONE);
        lblPaymentType.setText(r.getPaymentMode());
        // PaymentMode maps the mode string to a drawable resource for the icon.
        paymentModeImg.setImageResource(PaymentMode.image(r.getPaymentMode()));
        return view;
    }

    public void onViewClicked() {
        HashMap<String, Object> params = new HashMap<>();
        // Only the request id is filled in here; the presenter adds the status before sending.
        params.put("request_id", MainActivity.request(this).getRequestId());
        presenter.statusUpdate(params, null);
    }

    @Override
    public void onSuccess(Object response) {
        dismiss();
        home.checkStatus();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(home, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
