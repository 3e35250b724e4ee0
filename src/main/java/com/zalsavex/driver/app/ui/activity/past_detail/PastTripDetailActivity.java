/*
 * Shows a finished trip loaded by the request id from the intent: rider, rating, time, payment,
 * addresses and up to two stops. Taps and toolbar items open bottom sheets built on the nested
 * Sheet class. Each sheet gets the whole loaded trip as JSON in its arguments and renders it in
 * show. Nothing opens until the trip has loaded. Creating a dispute calls back into
 * onDisputeCreated, which loads the trip again.
 */
package com.zalsavex.driver.app.ui.activity.past_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.PaymentMode;
import com.zalsavex.driver.app.common.Stops;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_show.InvoiceShowDialogFragment;
import com.zalsavex.driver.app.ui.fragment.dispute.DisputeCallBack;
import com.zalsavex.driver.app.ui.fragment.dispute.DisputeFragment;
import com.zalsavex.driver.app.ui.fragment.dispute_status.DisputeStatusFragment;
import com.zalsavex.driver.app.ui.fragment.view_courier_detail.ViewCourierDetailFragment;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

public class PastTripDetailActivity extends AppCompatActivity implements PastTripDetailIView, DisputeCallBack {

    /**
     * Doubles as the intent extra for the id and as the bundle key for the trip JSON given to
     * sheets.
     */
    public static final String REQUEST_ID = "request_id";

    ImageView staticMap, paymentImage;
    CircleImageView avatar;
    AppCompatRatingBar ratingBar;
    TextView firstName, finishedAt, bookingId, paymentMode, payable, userComment, lblSource, lblDestination, finishedAtTime, tv_add, tv_add1, tv_add2, tv_add_dest;
    Button viewReceipt;
    Toolbar toolbar;
    LinearLayout ll_add1, ll_add2;

    private final PastTripDetailPresenter<PastTripDetailActivity> presenter = new PastTripDetailPresenter<>();
    /**
     * Null until the first successful load; show ignores taps until then.
     */
    private HistoryDetail trip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_trip_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        toolbar.inflateMenu(R.menu.past_trip);
        toolbar.setOnMenuItemClickListener(item -> show(item));
        // Reuses the dispute callback for the first load.
        onDisputeCreated();
    }

    @Override
    public void onDisputeCreated() {
        presenter.getPastTripDetail(getIntent().getStringExtra(REQUEST_ID));
    }

    public void onViewClicked(View view) {
        show(view);
    }

    private boolean show(Object clicked) {
        if (trip == null) return true;
        // The receipt button opens the invoice, any other view opens courier details, and a
        // toolbar item (not a View) opens a new dispute or, if one exists, its status.
        Sheet sheet = clicked == viewReceipt ? new InvoiceShowDialogFragment() : clicked instanceof View ? new ViewCourierDetailFragment()
                : trip.getDispute() == null ? new DisputeFragment() : new DisputeStatusFragment();
        Bundle args = new Bundle();
        args.putString(REQUEST_ID, new Gson().toJson(trip));
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), null);
        return true;
    }

    @Override
    public void onSuccess(HistoryDetail d) {
        trip = d;
        firstName.setText(d.getUser().getFirstName());
        if (d.getRating() != null) {
            ratingBar.setRating(d.getRating().getUserRating());
            userComment.setText(d.getRating().getUserComment());
        }
        // Expects date and time split by a space, for example "d t" gives "d" and "t". A value
        // with no space leaves no at[1].
        String[] at = d.getFinishedAt().split(" ");
        finishedAt.setText(at[0]);
        finishedAtTime.setText(at[1]);
        bookingId.setText(d.getBookingId());
        paymentMode.setText(d.getPaymentMode());
        paymentImage.setImageResource(PaymentMode.image(d.getPaymentMode()));
        // Without payment data, the trip status is shown in place of an amount.
        payable.setText(d.getPayment() == null ? d.getStatus() : getString(R.string.wallet_amount, d.getPayment().getPayable()));
        // Hidden without payment, so the receipt sheet is only reachable when there is an amount
        // to show.
        viewReceipt.setVisibility(d.getPayment() == null ? View.GONE : View.VISIBLE);
        lblSource.setText(d.getSAddress());
        lblDestination.setText(d.getDAddress());
        // Index 0 and 1 pick the first and second stop for the two stop rows.
        Stops.show(ll_add1, tv_add1, trip.getStops(), 0);
        Stops.show(ll_add2, tv_add2, trip.getStops(), 1);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Base class for the bottom sheets opened above. A subclass passes its layout id and fills the
     * bound views in show.
     */
    public abstract static class Sheet extends BottomSheetDialogFragment {

        private final int layout;

        protected Sheet(int layout) {
            this.layout = layout;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(layout, container, false);
            ButterKnife.bind(this, view);
            // requireArguments throws when no arguments are set; the activity's show always sets
            // them before showing.
            show(new Gson().fromJson(requireArguments().getString(REQUEST_ID), HistoryDetail.class));
            return view;
        }

        protected abstract void show(HistoryDetail trip);
    }
}
