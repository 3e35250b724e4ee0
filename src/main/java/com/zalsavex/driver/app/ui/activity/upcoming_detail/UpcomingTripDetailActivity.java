/*
 * Shows a scheduled trip loaded by the "id" int extra, with the rider's name, rating, booking,
 * time, addresses and payment mode. The call button dials the rider's mobile, and any other click
 * opens the cancel dialog for the same id.
 */
package com.zalsavex.driver.app.ui.activity.upcoming_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.PaymentMode;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.ui.bottomsheetdialog.cancel.CancelDialogFragment;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

public class UpcomingTripDetailActivity extends AppCompatActivity implements UpcomingTripDetailIView {

    Toolbar toolbar;
    Button cancel, call;
    ImageView staticMap, upcomingPayment;
    CircleImageView avatar;
    AppCompatRatingBar rating;
    TextView firstName, bookingId, scheduleAt, lblSource, lblDestination, paymentMode, payable;

    /**
     * Empty until details load, so an early call tap dials "tel:" with no number.
     */
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_trip_detail);
        ButterKnife.bind(this);
        var presenter = new UpcomingTripDetailPresenter<UpcomingTripDetailActivity>();
        presenter.attachView(this);
        // A missing extra becomes request "0".
        presenter.getUpcomingDetail("" + getIntent().getIntExtra("id", 0));
    }

    public void onViewClicked(View view) {
        // Every view other than the call button counts as cancel.
        if (view == call) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        else CancelDialogFragment.of(getIntent().getIntExtra("id", 0)).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onSuccess(HistoryDetail d) {
        var user = d.getUser();
        mobile = user.getMobile();
        // First and last name are joined by a space; a null part appears as the text "null".
        firstName.setText(user.getFirstName() + " " + user.getLastName());
        rating.setRating(user.getRating());
        bookingId.setText(d.getBookingId());
        scheduleAt.setText(d.getScheduleAt());
        lblSource.setText(d.getSAddress());
        lblDestination.setText(d.getDAddress());
        paymentMode.setText(d.getPaymentMode());
        upcomingPayment.setImageResource(PaymentMode.image(d.getPaymentMode()));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
