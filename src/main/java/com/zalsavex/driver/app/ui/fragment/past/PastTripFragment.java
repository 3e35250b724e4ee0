/*
 * Lists the driver's past trips. A presenter created per view fetches the history. Each row shows
 * booking id, finish time, addresses and either the total fare or, without a payment, the trip
 * status. Tapping a row opens PastTripDetailActivity with the trip id as a string.
 */
package com.zalsavex.driver.app.ui.fragment.past;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.RowAdapter;
import com.zalsavex.driver.app.data.network.model.HistoryList;
import com.zalsavex.driver.app.ui.activity.past_detail.PastTripDetailActivity;

import java.util.List;

import butterknife.ButterKnife;

public class PastTripFragment extends Fragment implements PastTripIView {

    RecyclerView pastTripRv;
    LinearLayout errorLayout;
    ProgressBar progressBar;
    TextView error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_trip, container, false);
        ButterKnife.bind(this, view);
        // Kept local: the presenter is attached and fetches once, and results arrive through the
        // callbacks below.
        PastTripPresenter<PastTripFragment> presenter = new PastTripPresenter<>();
        presenter.attachView(this);
        presenter.getHistory();
        return view;
    }

    @Override
    public void onSuccess(List<HistoryList> histories) {
        progressBar.setVisibility(View.GONE);
        // An empty list shows the error layout as an empty state while an empty adapter is still
        // set.
        if (histories.isEmpty()) errorLayout.setVisibility(View.VISIBLE);
        pastTripRv.setAdapter(new RowAdapter<>(histories, R.layout.item_trip, (row, t) -> {
            row.setText(row.getContext().getString(R.string.trip_row, t.getBookingId(), t.getFinishedAt(), t.getSAddress(), t.getDAddress(),
                    t.getPayment() == null ? t.getStatus() : getString(R.string.wallet_amount, t.getPayment().getTotal())));
            row.setOnClickListener(v -> startActivity(new Intent(getActivity(), PastTripDetailActivity.class)
                    .putExtra(PastTripDetailActivity.REQUEST_ID, String.valueOf(t.getId()))));
        }));
    }

    @Override
    public void onError(Throwable e) {
        progressBar.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        error.setText(e.getMessage());
    }
}
