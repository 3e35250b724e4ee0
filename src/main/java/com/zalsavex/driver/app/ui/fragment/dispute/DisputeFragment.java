/*
 * Sheet on the past-trip screen where the driver raises a dispute. When the parent sheet hands it
 * the trip, it stores the trip id, attaches the presenter and loads the dispute reasons into a
 * single-choice list. Submitting requires a chosen reason and sends the reason, the comment and
 * the request id. On success it notifies the hosting activity through DisputeCallBack and closes.
 */
package com.zalsavex.driver.app.ui.fragment.dispute;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.RowAdapter;
import com.zalsavex.driver.app.data.network.model.DisputeResponse;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.ui.activity.past_detail.PastTripDetailActivity;

import java.util.HashMap;
import java.util.List;

public class DisputeFragment extends PastTripDetailActivity.Sheet implements DisputeIView {

    EditText cancelReason;
    RecyclerView rcvReason;

    private final DisputePresenter<DisputeFragment> presenter = new DisputePresenter<>();
    /**
     * The hosting activity, cast in show; a host that does not implement DisputeCallBack fails
     * that cast.
     */
    private DisputeCallBack callBack;
    /**
     * Trip id captured in show and sent as request_id.
     */
    private Integer id;
    /**
     * Null until a reason row is tapped; onViewClicked uses null to block submission.
     */
    private String reason;

    public DisputeFragment() {
        super(R.layout.fragment_dispute);
    }

    @Override
    protected void show(HistoryDetail trip) {
        // All setup happens here rather than at view creation, since the trip is needed for the
        // id.
        id = trip.getId();
        callBack = (DisputeCallBack) requireActivity();
        presenter.attachView(this);
        presenter.getDispute();
    }

    public void onViewClicked(View view) {
        // The dismiss button closes the sheet without sending anything; every other clicked view
        // is treated as submit.
        if (view.getId() == R.id.dismiss) {
            dismiss();
        } else if (reason == null) {
            Toast.makeText(view.getContext(), R.string.dispute_choose, Toast.LENGTH_LONG).show();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("request_id", id);
            map.put("dispute_name", reason);
            map.put("comments", cancelReason.getText().toString());
            presenter.dispute(map);
        }
    }

    @Override
    public void onSuccessDispute(List<DisputeResponse> response) {
        rcvReason.setAdapter(new RowAdapter<>(response, android.R.layout.simple_list_item_single_choice, (row, d) -> {
            row.setText(d.getDispute_name());
            ((CheckedTextView) row).setChecked(d.getDispute_name().equals(reason));
            row.setOnClickListener(v -> {
                reason = d.getDispute_name();
                rcvReason.getAdapter().notifyDataSetChanged();
            });
        }));
    }

    @Override
    public void onSuccess(Object response) {
        callBack.onDisputeCreated();
        // The state-loss variant lets the sheet close even if the response arrives after the
        // activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(rcvReason.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
