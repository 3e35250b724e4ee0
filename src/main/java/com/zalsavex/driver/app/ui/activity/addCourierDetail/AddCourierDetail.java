/*
 * Form that books an instant courier ride. The incoming trip extras and the entered fields are
 * collected in one ride map. The steps run in a fixed chain: a fare estimate, a confirmation
 * dialog, the ride request, and then a multipart upload of the courier details with an optional
 * package image. Each presenter reply triggers the next step, and the screen finishes once the
 * upload succeeds. Errors at any step show a toast and stop the chain.
 */
package com.zalsavex.driver.app.ui.activity.addCourierDetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.EstimateFare;
import com.zalsavex.driver.app.data.network.model.PackageType;
import com.zalsavex.driver.app.data.network.model.TripResponse;

import org.json.JSONObject;

import java.util.HashMap;

import butterknife.ButterKnife;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Okio;

public class AddCourierDetail extends AppCompatActivity implements AddCourierDetailIView {

    /**
     * Form part names. The first eight line up index by index with the fields array in
     * onViewClicked. package_type comes from the spinner and request_id from the trip reply.
     */
    private static final String[] KEYS = {"receiver_name", "receiver_phone", "pickup_instruction", "delivery_instruction",
            "no_of_box", "box_height", "box_width", "box_weight", "package_type", "request_id"};

    Spinner sp_package_type;
    EditText edt_receiver_name;
    EditText edt_receiver_phone;
    EditText edt_pickupinstruction;
    EditText edt_delivery_instruction;
    EditText edt_no_of_box;
    EditText edt_box_height;
    EditText edt_box_width;
    EditText edt_box_weight;
    ImageView img_package_image;
    Button btn_submit;

    private final AddCourierDetailPresenter<AddCourierDetail> presenter = new AddCourierDetailPresenter<>();
    /**
     * Shared by every step. It starts with all intent extras, so those extras are also sent in the
     * estimate and ride JSON bodies.
     */
    private final HashMap<String, Object> ride = new HashMap<>();
    /**
     * Null until an image is picked; the upload then omits the file part.
     */
    private Uri image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_courier_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // The activity must be started with extras; a null bundle would throw on keySet.
        Bundle trip = getIntent().getExtras();
        for (String key : trip.keySet()) ride.put(key, trip.get(key));
        presenter.get_package_type();
    }

    public void onViewClicked(View view) {
        if (view == img_package_image) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
            return;
        }
        EditText[] fields = {edt_receiver_name, edt_receiver_phone, edt_pickupinstruction, edt_delivery_instruction,
                edt_no_of_box, edt_box_height, edt_box_width, edt_box_weight};
        for (int i = 0; i < fields.length; i++) {
            // Only receiver name and phone are required. With an empty phone, the error shows and
            // the method returns before any request. The name already written into ride stays
            // there.
            if (i < 2 && fields[i].length() == 0) {
                fields[i].setError(getString(R.string.ir_required));
                return;
            }
            // For i = 4, the no_of_box field is stored under KEYS[4], "no_of_box", as text.
            ride.put(KEYS[i], fields[i].getText().toString());
        }
        // If package types have not loaded yet, the spinner has no selection and null is stored.
        ride.put("package_type", sp_package_type.getSelectedItem());
        presenter.estimateFare(ride);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is only one picker request, so the request code is not checked; a cancelled pick
        // keeps any earlier image.
        if (resultCode == RESULT_OK) img_package_image.setImageURI(image = data.getData());
    }

    @Override
    public void onSuccess(PackageType packageType) {
        // Replaces the spinner's adapter each time the package-type reply arrives.
        sp_package_type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, packageType.getPackageTypes()));
    }

    @Override
    public void onSuccess(EstimateFare fare) {
        new AlertDialog.Builder(this).setMessage(getString(R.string.ir_fare, fare.getEstimatedFare()))
                .setPositiveButton(android.R.string.ok, (d, w) -> presenter.requestInstantRide(ride)).show();
    }

    @Override
    public void onSuccess(TripResponse trip) {
        // Reads item 0, so the reply must list at least one request; its id replaces any
        // request_id that came from the extras.
        ride.put("request_id", trip.getRequests().get(0).getRequestId());
        HashMap<String, RequestBody> parts = new HashMap<>();
        // Every value is sent as plain text with no media type. A missing key becomes the string
        // "null", and request id 42 becomes "42".
        for (String key : KEYS) parts.put(key, RequestBody.create(String.valueOf(ride.get(key)), null));
        try {
            // The whole image is read into memory and sent under the fixed name package.jpg
            // whatever its real type. If the content cannot be opened, the catch reports it and
            // nothing is uploaded.
            presenter.update(parts, image == null ? null : MultipartBody.Part.createFormData("package_image", "package.jpg",
                    RequestBody.create(Okio.buffer(Okio.source(getContentResolver().openInputStream(image))).readByteArray(), null)));
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onUpdateSuccess(JSONObject jsonObject) {
        // Finishing here ends the chain; the ride was already requested in the previous step.
        finish();
    }

    @Override
    public void onUpdateFailure(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
