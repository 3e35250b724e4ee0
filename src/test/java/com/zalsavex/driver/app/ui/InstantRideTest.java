/*
 * Follows an instant ride from end to end. It starts from the home menu, goes through the location
 * permission, the drop address dialog and the courier detail form, and ends at the fare dialog.
 * The test then checks the request stored by the stub field by field and waits for the package
 * picture to be shown back on the courier detail screen. A last known GPS fix and a geocoder
 * result are planted in Robolectric shadows so the pickup and drop points are fixed.
 */
package com.zalsavex.driver.app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.ui.activity.addCourierDetail.AddCourierDetail;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.view_courier_detail.ViewCourierDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InstantRideTest extends StubTest {

    @Test
    public void instantRideFromTheHomeMenuUploadsItsCourierDetails() {
        MainActivity home = home();
        Location here = new Location("gps");
        here.setLatitude(12);
        here.setLongitude(77);
        // The stored request expects pickup latitude 12.0 from this fix and drop latitude 13.0
        // from the planted address.
        shadowOf(home.getSystemService(LocationManager.class)).setLastKnownLocation("gps", here);
        menu(home, R.id.instant_ride);
        // The menu item must first ask for fine location. Granting it and replaying the permission
        // result continues the flow as a user's consent would.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.onRequestPermissionsResult(0, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        Address found = new Address(Locale.US);
        found.setAddressLine(0, "MG Road");
        found.setLatitude(13);
        found.setLongitude(77);
        // The geocoder is read from the activity's private field so its shadow can return the
        // planted address.
        shadowOf((Geocoder) ReflectionHelpers.getField(home, "geocoder")).setFromLocation(List.of(found));
        AlertDialog drop = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(drop).getView()).setText("Airport");
        drop.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Submitting the drop dialog starts AddCourierDetail. Its package types load over the
        // network, so the spinner is polled for an adapter before its three entries are counted.
        AddCourierDetail screen = Robolectric.buildActivity(AddCourierDetail.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Spinner types = screen.findViewById(R.id.sp_package_type);
        waitFor(() -> types.getAdapter() != null);
        assertEquals(3, types.getCount());

        EditText name = screen.findViewById(R.id.edt_receiver_name);
        // Submitting with an empty receiver name must set a field error.
        SignInTest.click(screen, R.id.btn_submit);
        assertNotNull(name.getError());

        byte[] picture = {1, 2, 13, 10, 0};
        Uri uri = Uri.parse("content://p/1");
        // The picture picker's result is faked by serving the content URI from the byte array, so
        // the uploaded image can later be compared byte for byte.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
        SignInTest.click(screen, R.id.picture);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        name.setText("Meera");
        ((EditText) screen.findViewById(R.id.edt_receiver_phone)).setText("98450");
        SignInTest.click(screen, R.id.btn_submit);
        // Waits for a dialog other than the drop dialog, which is the fare estimate.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != drop);
        AlertDialog fare = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Estimated fare: 1384.34", shadowOf(fare).getMessage());
        fare.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        // The stored ride must be STARTED and assigned to provider 1, with the typed receiver and
        // the default package type.
        Map<String, Object> r = stub.requests.get(1);
        assertEquals(List.of("STARTED", 1, "MG Road", 12.0, "Airport", 13.0, "Meera", "98450", "Documents"), List.of(r.get("status"),
                r.get("provider_id"), r.get("s_address"), r.get("s_latitude"), r.get("d_address"), r.get("d_latitude"),
                r.get("receiver_name"), r.get("receiver_phone"), r.get("package_type")));
        assertArrayEquals(picture, (byte[]) r.get("package_image"));

        // A forced status poll brings the started trip onto home, whose info icon opens the
        // courier details. The image is awaited until it holds a decoded bitmap.
        home.checkStatus();
        waitFor(() -> home.findViewById(R.id.ic_info) != null);
        SignInTest.click(home, R.id.ic_info);
        ViewCourierDetailActivity detail = Robolectric.buildActivity(ViewCourierDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> ((ImageView) detail.findViewById(R.id.img_package)).getDrawable() instanceof BitmapDrawable);
    }
}
