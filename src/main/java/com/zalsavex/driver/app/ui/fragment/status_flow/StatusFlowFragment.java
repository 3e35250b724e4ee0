/*
 * Drives an active trip through its stages on the main screen. The request's status is mapped to
 * an index in StatusFlowPresenter.STEPS, and that index picks the next-action label, lights the
 * stage icons and decides whether cancel and the waiting timer are shown. The status button sends
 * the following step. Waiting time is kept by the server: each response sets a local start point,
 * and a self-reposting runnable redraws the elapsed time every second while waiting is on. Other
 * buttons open the cancel sheet, the dialer, SMS or the courier details.
 */
package com.zalsavex.driver.app.ui.fragment.status_flow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.data.network.model.TimerResponse;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.view_courier_detail.ViewCourierDetailActivity;
import com.zalsavex.driver.app.ui.bottomsheetdialog.cancel.CancelDialogFragment;

import java.util.HashMap;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

public class StatusFlowFragment extends Fragment implements StatusFlowIView {

    TextView userName, tvTimer;
    AppCompatRatingBar userRating;
    ImageView imgCall, imgMsg, statusArrivedImg, statusPickedUpImg, statusFinishedImg;
    Button btnCancel, btnStatus, btWaitingTime;
    CircleImageView userImg;
    View arrivedView;
    LinearLayout llWaitingTimeContainer;

    private final StatusFlowPresenter<StatusFlowFragment> presenter = new StatusFlowPresenter<>();
    private MainActivity home;
    private HistoryDetail request;
    /**
     * Index of the current status in STEPS; set once per view creation.
     */
    private int step;
    /**
     * Server-reported waiting state; tick keeps rescheduling only while it is true.
     */
    private boolean waiting;
    /**
     * elapsedRealtime value from which the shown waiting time is counted.
     */
    private long waitingSince;
    /**
     * Shows elapsed waiting time as m:ss or h:mm:ss and reposts itself on tvTimer every second
     * while waiting, so it stops once waiting turns false.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tvTimer.setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - waitingSince) / 1000));
            if (waiting) tvTimer.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_flow, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        home = (MainActivity) getActivity();
        request = MainActivity.request(this).getRequest();
        userName.setText(request.getUser().getFirstName() + " " + request.getUser().getLastName());
        userRating.setRating(request.getUser().getRating());
        // For example, status ARRIVED gives step 1: the arrived icon becomes opaque, cancel stays
        // visible and the waiting-time row is shown.
        step = StatusFlowPresenter.STEPS.indexOf(request.getStatus());
        btnStatus.setText(getResources().getStringArray(R.array.status_next)[step]);
        if (step > 0) statusArrivedImg.setAlpha(1f);
        if (step > 1) statusPickedUpImg.setAlpha(1f);
        // Cancel is offered only before pickup, at steps 0 and 1.
        btnCancel.setVisibility(step < 2 ? View.VISIBLE : View.GONE);
        llWaitingTimeContainer.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        // Asks the server for the current waiting state without changing it, so the timer is right
        // after the view is recreated.
        presenter.checkWaitingTime("" + request.getId());
        return view;
    }

    public void onViewClicked(View view) {
        String phone = request.getUser().getMobile();
        if (view == btnStatus) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("request_id", request.getId());
            // Sends the next step: at step 1 (ARRIVED), step + 1 = 2 makes the presenter send
            // PICKEDUP.
            presenter.statusUpdate(params, step + 1);
        } else if (view == btnCancel) {
            CancelDialogFragment.of(request.getId()).show(getParentFragmentManager(), null);
        } else if (view == imgCall) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } else if (view == imgMsg) {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
        } else if (view == btWaitingTime) {
            // Toggles the server-side timer: stop while waiting, otherwise start.
            presenter.waitingTime("" + request.getId(), waiting ? "stop" : "start");
        } else {
            startActivity(new Intent(home, ViewCourierDetailActivity.class).putExtra(ViewCourierDetailActivity.REQUEST_ID, request.getId()));
        }
    }

    @Override
    public void onWaitingTimeSuccess(TimerResponse body) {
        waiting = body.getWaitingStatus();
        btWaitingTime.setText(waiting ? R.string.waiting_stop : R.string.waiting_start);
        // Back-dates the start by the server's elapsed seconds; for 90 seconds the timer shows
        // 01:30 straight away.
        waitingSince = SystemClock.elapsedRealtime() - body.getWaitingTime() * 1000;
        // Removing pending posts first keeps a single tick chain, rather than a new one stacking
        // up on every response.
        tvTimer.removeCallbacks(tick);
        tick.run();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tick chain so it does not post to a destroyed view.
        tvTimer.removeCallbacks(tick);
    }

    @Override
    public void onSuccess(Object message) {
        home.checkStatus();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(home, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
