/*
 * Shows a courier package's receiver, instructions, type, box count, size and weight, plus its
 * photo. The data is loaded by the int "request_id" extra. The static show method does the
 * rendering so other screens can reuse it with their own views. The close button just finishes the
 * activity. The presenter reports errors through OnError, and onError forwards to the same toast.
 */
package com.zalsavex.driver.app.ui.activity.view_courier_detail;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.APIClient;
import com.zalsavex.driver.app.data.network.model.CourierDetail;

import java.util.HashMap;

import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        // A missing extra sends request id 0.
        map.put(REQUEST_ID, getIntent().getIntExtra(REQUEST_ID, 0));
        presenter.getCourierdetail(map);
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onSuccess(CourierDetail c) {
        show(c, img_package, txt_receiver_name, txt_receiver_phone, txt_pickup_ins, txt_delivey_ins, txt_package_type, txt_no_box, txt_box_height, txt_box_width, txt_box_weight);
    }

    /**
     * views must hold at least nine TextViews in the same order as texts and values, because they
     * are paired by index. Each string resource formats one value. For example, index 0 fills the
     * first view from the courier_name resource with the receiver name.
     */
    public static void show(CourierDetail c, ImageView picture, TextView... views) {
        int[] texts = {R.string.courier_name, R.string.courier_phone, R.string.courier_pickup, R.string.courier_delivery, R.string.courier_type,
                R.string.courier_boxes, R.string.courier_height, R.string.courier_width, R.string.courier_weight};
        String[] values = {c.getReceiverName(), c.getReceiverPhone(), c.getPickupInstruction(), c.getDeliveryInstruction(), c.getPackageType(),
                c.getNoOfBox(), c.getBoxHeight(), c.getBoxWidth(), c.getBoxWeight()};
        for (int i = 0; i < texts.length; i++) views[i].setText(views[i].getContext().getString(texts[i], values[i]));
        // The photo loads in the background and only when a URL exists. A failed or unsuccessful
        // response leaves the image as it was.
        if (c.getPackageImageUrl() != null) APIClient.getAPIClient().picture(c.getPackageImageUrl()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) picture.setImageBitmap(BitmapFactory.decodeStream(response.body().byteStream()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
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
