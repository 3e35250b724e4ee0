/*
 * Lists the driver's scheduled trips. The presenter is attached once at view creation, and the
 * list is reloaded on every resume so it reflects changes made elsewhere. Each row shows booking
 * id, scheduled time and both addresses, and tapping a row opens UpcomingTripDetailActivity with
 * the trip id under "id". The error layout doubles as the empty state.
 */
package com.zalsavex.driver.app.ui.fragment.upcoming;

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
import com.zalsavex.driver.app.ui.activity.upcoming_detail.UpcomingTripDetailActivity;

import java.util.List;

import butterknife.ButterKnife;

public class UpcomingTripFragment extends Fragment implements UpcomingTripIView {

    RecyclerView upcomingTripRv;
    LinearLayout errorLayout;
    TextView error;
    ProgressBar progressBar;

    private final UpcomingTripPresenter<UpcomingTripFragment> presenter = new UpcomingTripPresenter<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_trip, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView refreshes the list each time the screen
        // returns to the foreground.
        presenter.getUpcoming();
    }

    @Override
    public void onSuccess(List<HistoryList> list) {
        upcomingTripRv.setAdapter(new RowAdapter<>(list, R.layout.item_trip, (row, h) -> {
            row.setText(h.getBookingId() + "\n" + h.getScheduleAt() + "\n" + h.getSAddress() + "\n" + h.getDAddress());
            // The id is passed as its raw value under the plain key "id".
            row.setOnClickListener(v -> startActivity(new Intent(getActivity(), UpcomingTripDetailActivity.class).putExtra("id", h.getId())));
        }));
        progressBar.setVisibility(View.GONE);
        // Shown for an empty list and hidden otherwise, so a reload that finds trips clears an
        // earlier empty state.
        errorLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        progressBar.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        error.setText(e.getMessage());
    }
}
