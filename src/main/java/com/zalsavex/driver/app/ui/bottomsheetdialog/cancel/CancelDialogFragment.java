/*
 * Bottom sheet for cancelling a request. It loads cancel reasons through the presenter and shows
 * them as a single-choice list. When the driver submits, the picked reason and the free-text
 * comment are joined into one cancel_reason and sent with the request id. That id travels in the
 * fragment arguments, so the sheet is meant to be built through of. On success the sheet closes,
 * then either refreshes the main screen's status or finishes the hosting activity.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.cancel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.RowAdapter;
import com.zalsavex.driver.app.data.network.model.CancelResponse;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;

import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;

public class CancelDialogFragment extends BottomSheetDialogFragment implements CancelDialogIView {

    EditText comments;
    Button btnSubmit;
    RecyclerView rcvReason;

    /**
     * Created with the fragment and attached to it in onCreateView, before any request is made, so
     * callbacks have a view to reach.
     */
    private final CancelDialogPresenter<CancelDialogFragment> presenter = new CancelDialogPresenter<>();
    /**
     * Text of the tapped reason row. It stays empty until a row is tapped, and each row compares
     * its reason against it to decide its check mark.
     */
    private String chosen = "";
    private FragmentActivity host;

    /**
     * Puts the request id into the arguments under "id", the key onViewClicked reads back when
     * building the cancel call.
     */
    public static CancelDialogFragment of(int requestId) {
        CancelDialogFragment dialog = new CancelDialogFragment();
        Bundle args = new Bundle();
        args.putInt("id", requestId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        // The hosting activity is kept for toasts and for choosing, after a cancel, between
        // refreshing MainActivity and finishing any other host.
        host = getActivity();
        rcvReason.setLayoutManager(new LinearLayoutManager(host));
        // Reasons are fetched once per view creation; the list arrives in onSuccess, a failure in
        // onReasonError.
        presenter.getReasons();
        return view;
    }

    public void onViewClicked() {
        // Either part may be empty. For example, chosen "" and comment "late" give " late", which
        // trims to "late"; with nothing chosen and a blank comment the result is "", and the toast
        // below fires.
        String reason = (chosen + " " + comments.getText()).trim();
        if (reason.isEmpty()) {
            Toast.makeText(host, R.string.cancel_no_reason, Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", getArguments().getInt("id"));
        params.put("cancel_reason", reason);
        presenter.cancelRequest(params);
    }

    @Override
    public void onSuccess(List<CancelResponse> response) {
        // Each row uses the platform single-choice layout, so the row view is cast to
        // CheckedTextView to set its check state.
        rcvReason.setAdapter(new RowAdapter<>(response, android.R.layout.simple_list_item_single_choice, (row, r) -> {
            row.setText(r.getReason());
            ((CheckedTextView) row).setChecked(r.getReason().equals(chosen));
            row.setOnClickListener(v -> {
                chosen = r.getReason();
                // Rebinds every row so that only the row matching the new chosen value stays
                // checked.
                rcvReason.getAdapter().notifyDataSetChanged();
            });
        }));
    }

    @Override
    public void onReasonError(Throwable e) {
        onError(e);
    }

    @Override
    public void onSuccessCancel(Object response) {
        dismiss();
        // MainActivity re-reads the trip state itself; any other host is closed instead.
        if (host instanceof MainActivity) ((MainActivity) host).checkStatus();
        else host.finish();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(host, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
