/*
 * Screen for a new incoming ride request. It shows the rider's name, rating, pickup, drop, up to
 * two stops and an optional schedule time, and it counts down the seconds left to respond. Accept
 * and reject call the matching presenter method with the request id, and either success asks
 * MainActivity to re-check status. Tapping the detail area opens the courier detail screen.
 */
package com.zalsavex.driver.app.ui.fragment.incoming_request;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.Stops;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.data.network.model.TripResponse;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.view_courier_detail.ViewCourierDetailActivity;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingRequestFragment extends Fragment implements IncomingRequestIView {

    Button btnReject;
    Button btnAccept;
    TextView lblCount;
    CircleImageView imgUser;
    TextView lblUserName;
    AppCompatRatingBar ratingUser;
    TextView lblLocationName;
    TextView lblDrop;
    TextView lblScheduleDate;
    ConstraintLayout con_detail;
    TextView tv_add;
    TextView tv_add1;
    TextView tv_add2;
    TextView tv_add_dest;
    LinearLayout ll_add1;
    LinearLayout ll_add2;

    private final IncomingRequestPresenter<IncomingRequestFragment> presenter = new IncomingRequestPresenter<>();
    private MainActivity home;
    private HistoryDetail request;
    /**
     * Countdown started in onCreateView and cancelled in onDestroyView, so it never ticks against
     * a destroyed view.
     */
    private CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incoming_request, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        home = (MainActivity) getActivity();
        // The item carries both the request and the seconds remaining to respond.
        TripResponse.RequestsItem item = MainActivity.request(this);
        request = item.getRequest();
        lblUserName.setText(request.getUser().getFirstName() + " " + request.getUser().getLastName());
        ratingUser.setRating(request.getUser().getRating());
        lblLocationName.setText(request.getSAddress());
        lblDrop.setText(request.getDAddress());
        // Stops.show is called with index 0 for the first stop row and index 1 for the second.
        Stops.show(ll_add1, tv_add1, request.getStops(), 0);
        Stops.show(ll_add2, tv_add2, request.getStops(), 1);
        // With no scheduled time the label is hidden.
        lblScheduleDate.setVisibility(request.getScheduleAt() == null ? View.GONE : View.VISIBLE);
        lblScheduleDate.setText(getString(R.string.trip_schedule_at, request.getScheduleAt()));
        // The countdown runs for the remaining seconds converted to milliseconds and ticks every
        // 1000 ms; for example, 15 seconds gives 15000.
        timer = new CountDownTimer(item.getTimeLeftToRespond() * 1000L, 1000) {
            @Override
            public void onTick(long ms) {
                // Adding 500 rounds to the nearest second: 14600 ms shows 15 and 14400 ms shows
                // 14.
                lblCount.setText(String.valueOf((ms + 500) / 1000));
            }

            @Override
            public void onFinish() {
                // onFinish sets 0 explicitly, since the last tick may have shown 1.
                lblCount.setText("0");
            }
        }.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

    public void onViewClicked(View view) {
        // Views are matched by identity: the detail area opens details, accept accepts, and any
        // other clicked view rejects.
        if (view == con_detail) {
            startActivity(new Intent(home, ViewCourierDetailActivity.class).putExtra(ViewCourierDetailActivity.REQUEST_ID, request.getId()));
        } else if (view == btnAccept) {
            presenter.accept(request.getId());
        } else {
            presenter.cancel(request.getId());
        }
    }

    @Override
    public void onSuccessAccept(Object response) {
        home.checkStatus();
    }

    @Override
    public void onSuccessCancel(Object response) {
        home.checkStatus();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(home, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
