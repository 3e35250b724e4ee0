/*
 * Read-only sheet on the past-trip screen showing a filed dispute's name, admin comment and
 * status, taken from the trip passed to show.
 */
package com.zalsavex.driver.app.ui.fragment.dispute_status;

import android.widget.TextView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.ui.activity.past_detail.PastTripDetailActivity;

public class DisputeStatusFragment extends PastTripDetailActivity.Sheet implements DisputeStatusIView {

    TextView userDispute, adminComment, disputeStatus;

    public DisputeStatusFragment() {
        super(R.layout.fragment_dispute_status);
    }

    @Override
    protected void show(HistoryDetail trip) {
        new DisputeStatusPresenter<DisputeStatusFragment>().attachView(this);
        // All three texts are read from trip.getDispute(), so this sheet expects a trip that
        // carries a dispute.
        userDispute.setText(trip.getDispute().getDisputeName());
        adminComment.setText(trip.getDispute().getAdminComment());
        disputeStatus.setText(trip.getDispute().getStatus());
    }

    @Override
    public void onError(Throwable e) {
    }
}
