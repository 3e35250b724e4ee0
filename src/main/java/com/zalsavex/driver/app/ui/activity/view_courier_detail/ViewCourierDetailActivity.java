package com.zalsavex.driver.app.ui.activity.view_courier_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.CourierDetail;

import java.util.HashMap;

import butterknife.ButterKnife;

public class ViewCourierDetailActivity extends AppCompatActivity implements ViewCourierDetailIView {

    public static final String REQUEST_ID = "request_id";

    ImageView img_package;
    TextView txt_receiver_name;
    TextView txt_receiver_phone;
    TextView txt_pickup_ins;
    TextView txt_delivey_ins;
    TextView txt_package_type;
    TextView txt_no_box;
    TextView txt_box_height;
    TextView txt_box_width;
    TextView txt_box_weight;
    TextView btn_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_courier_detail);
        ButterKnife.bind(this);
        ViewCourierDetailPresenter<ViewCourierDetailActivity> presenter = new ViewCourierDetailPresenter<>();
        presenter.attachView(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put(REQUEST_ID, getIntent().getIntExtra(REQUEST_ID, 0));
        presenter.getCourierdetail(map);
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onSuccess(CourierDetail c) {
        txt_receiver_name.setText(getString(R.string.courier_name, c.getReceiverName()));
        txt_receiver_phone.setText(getString(R.string.courier_phone, c.getReceiverPhone()));
        txt_pickup_ins.setText(getString(R.string.courier_pickup, c.getPickupInstruction()));
        txt_delivey_ins.setText(getString(R.string.courier_delivery, c.getDeliveryInstruction()));
        txt_package_type.setText(getString(R.string.courier_type, c.getPackageType()));
        txt_no_box.setText(getString(R.string.courier_boxes, c.getNoOfBox()));
        txt_box_height.setText(getString(R.string.courier_height, c.getBoxHeight()));
        txt_box_width.setText(getString(R.string.courier_width, c.getBoxWidth()));
        txt_box_weight.setText(getString(R.string.courier_weight, c.getBoxWeight()));
    }

    @Override
    public void OnError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Throwable e) {
        OnError(e);
    }
}
