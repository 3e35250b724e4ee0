/*
 * Bottom sheet of the past-trip detail screen that loads and shows one request's courier details.
 * When the sheet is given a trip, show builds a presenter, attaches this sheet and asks for the
 * details keyed by the trip id. The presenter then calls back onSuccess or OnError. Filling the
 * views is left to the static show helper of ViewCourierDetailActivity, so the sheet and that
 * activity render the details the same way.
 */
package com.zalsavex.driver.app.ui.fragment.view_courier_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.CourierDetail;
import com.zalsavex.driver.app.data.network.model.HistoryDetail;
import com.zalsavex.driver.app.ui.activity.past_detail.PastTripDetailActivity;
import com.zalsavex.driver.app.ui.activity.view_courier_detail.ViewCourierDetailActivity;

import java.util.HashMap;

public class ViewCourierDetailFragment extends PastTripDetailActivity.Sheet implements ViewCourierDetailIView {

    ImageView img_package;
    TextView txt_receiver_name, txt_receiver_phone, txt_pickup_ins, txt_delivey_ins, txt_package_type, txt_no_box, txt_box_height, txt_box_width, txt_box_weight, btn_cancel;

    public ViewCourierDetailFragment() {
        super(R.layout.activity_view_courier_detail);
    }

    @Override
    protected void show(HistoryDetail trip) {
        // A new presenter is created and attached on each show instead of being kept in a field.
        ViewCourierDetailPresenter<ViewCourierDetailFragment> presenter = new ViewCourierDetailPresenter<>();
        presenter.attachView(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("request_id", trip.getId());
        presenter.getCourierdetail(map);
    }

    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public void onSuccess(CourierDetail c) {
        ViewCourierDetailActivity.show(c, img_package, txt_receiver_name, txt_receiver_phone, txt_pickup_ins, txt_delivey_ins, txt_package_type, txt_no_box, txt_box_height, txt_box_width, txt_box_weight);
    }

    @Override
    public void OnError(Throwable e) {
        // The toast takes its context from img_package, so that view must already be bound when an
        // error arrives.
        Toast.makeText(img_package.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Throwable e) {
        OnError(e);
    }
}
