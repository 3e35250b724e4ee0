/*
 * Rating sheet shown after a trip on the main screen. It greets the rider by name and takes a star
 * rating plus an optional comment. It refuses to submit a zero rating, sends the rest through the
 * presenter for the current request id, and on success dismisses itself and asks MainActivity to
 * re-check status.
 */
package com.zalsavex.driver.app.ui.bottomsheetdialog.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.Rating;
import com.zalsavex.driver.app.data.network.model.User;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;

import java.util.HashMap;

import butterknife.ButterKnife;

public class RatingDialogFragment extends BottomSheetDialogFragment implements RatingDialogIView {

    TextView rateWithTxt;
    ImageView userImg;
    RatingBar userRating;
    EditText comments;
    Button btnSubmit;

    private final RatingDialogPresenter<RatingDialogFragment> presenter = new RatingDialogPresenter<>();
    /**
     * Host cast to MainActivity in onCreateView; used for toasts and the status refresh.
     */
    private MainActivity home;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        // Cannot be dismissed by the user, so a rating has to be sent before the flow moves on.
        setCancelable(false);
        home = (MainActivity) getActivity();
        // The rider shown comes from the request MainActivity currently holds for this fragment.
        User user = MainActivity.request(this).getRequest().getUser();
        rateWithTxt.setText(getString(R.string.rate_with, user.getFirstName(), user.getLastName()));
        return view;
    }

    public void onViewClicked() {
        // An untouched RatingBar reports 0, so this blocks submitting without stars.
        if (userRating.getRating() == 0) {
            Toast.makeText(home, R.string.rate_none, Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The rating goes in as the bar's float value, for example 4.0 for four stars; the comment
        // may be an empty string.
        map.put("rating", userRating.getRating());
        map.put("comment", comments.getText().toString());
        presenter.rate(map, MainActivity.request(this).getRequestId());
    }

    @Override
    public void onSuccess(Rating response) {
        dismiss();
        home.checkStatus();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(home, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
