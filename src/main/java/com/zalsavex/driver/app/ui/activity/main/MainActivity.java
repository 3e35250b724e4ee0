/*
 * Serves as the driver's entry screen. Without a stored access token it shows only an email form
 * that leads to the password screen. With a token it shows the main toolbar and, while resumed,
 * polls the trip endpoint every five seconds. Each poll feeds showState, which picks the fragment
 * or dialog for the driver's current request status. The state field keeps the screen from
 * rebuilding when nothing changed. Fragments placed here carry the first request as JSON under one
 * bundle key, which they read back through the static request helper.
 */
package com.zalsavex.driver.app.ui.activity.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zalsavex.driver.app.MvpApplication;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.APIClient;
import com.zalsavex.driver.app.data.network.model.TripResponse;
import com.zalsavex.driver.app.ui.activity.account_approval.ApprovalActivity;
import com.zalsavex.driver.app.ui.activity.addCourierDetail.AddCourierDetail;
import com.zalsavex.driver.app.ui.activity.notification_manager.NotificationManagerActivity;
import com.zalsavex.driver.app.ui.activity.password.PasswordActivity;
import com.zalsavex.driver.app.ui.activity.wallet.WalletActivity;
import com.zalsavex.driver.app.ui.bottomsheetdialog.invoice_flow.InvoiceDialogFragment;
import com.zalsavex.driver.app.ui.bottomsheetdialog.rating.RatingDialogFragment;
import com.zalsavex.driver.app.ui.fragment.incoming_request.IncomingRequestFragment;
import com.zalsavex.driver.app.ui.fragment.offline.OfflineFragment;
import com.zalsavex.driver.app.ui.fragment.status_flow.StatusFlowFragment;
import com.zalsavex.driver.app.ui.fragment.past.PastTripFragment;
import com.zalsavex.driver.app.ui.fragment.upcoming.UpcomingTripFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    public static final String EMAIL = "email";
    /**
     * Bundle key for the Gson JSON of the current request item; request(Fragment) reads the same
     * key.
     */
    private static final String REQUEST = "request";
    /**
     * Gap between the end of one poll step and the next one, so polls repeat about every five
     * seconds while the screen is resumed.
     */
    private static final long STATUS_INTERVAL_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts a trip fetch and then schedules itself again, so polling continues whether the fetch
     * succeeds or fails until onPause removes it.
     */
    private final Runnable statusCheck = new Runnable() {
        @Override
        public void run() {
            checkStatus();
            handler.postDelayed(this, STATUS_INTERVAL_MS);
        }
    };
    /**
     * Set once in onCreate. It decides which layout is shown and whether onResume starts polling.
     */
    private boolean signedIn;
    /**
     * Key made from the last rendered status; see showState.
     */
    private String state;
    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any stored token counts as signed in; the token is not checked here.
        signedIn = MvpApplication.prefs().getString(MvpApplication.ACCESS_TOKEN, null) != null;
        if (!signedIn) {
            setContentView(R.layout.activity_email);
            EditText email = findViewById(R.id.email);
            findViewById(R.id.next).setOnClickListener(v -> {
                // Only emptiness is checked after trimming; the trimmed text is what
                // PasswordActivity receives.
                if (TextUtils.isEmpty(email.getText().toString().trim())) {
                    email.setError(getString(R.string.invalid_email));
                } else {
                    startActivity(new Intent(this, PasswordActivity.class).putExtra(EMAIL, email.getText().toString().trim()));
                }
            });
            // Skips the toolbar setup, which exists only in the main layout.
            return;
        }
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.main);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Each branch compares a different id, so at most one action runs. Returning true marks
        // every item as handled.
        if (item.getItemId() == R.id.wallet) startActivity(new Intent(this, WalletActivity.class));
        if (item.getItemId() == R.id.notifications) startActivity(new Intent(this, NotificationManagerActivity.class));
        if (item.getItemId() == R.id.instant_ride) instantRide();
        if (item.getItemId() == R.id.past_trips) open(new PastTripFragment());
        if (item.getItemId() == R.id.upcoming) open(new UpcomingTripFragment());
        return true;
    }

    private void open(Fragment list) {
        // Adding to the back stack lets Back return to whatever the container showed before.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, list).addToBackStack(null).commit();
    }

    private void instantRide() {
        // Without fine location this only asks for it; onRequestPermissionsResult calls back in
        // here once it is granted.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Prefers the last GPS fix and falls back to the network provider. Both can be null, which
        // the OK handler reports with a toast.
        Location here = gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        geocoder = new Geocoder(this);
        EditText drop = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.trip_drop).setView(drop).setPositiveButton(android.R.string.ok, (d, w) -> {
            // Looks up an address for the current position, then coordinates for the typed drop
            // text, each capped at one result. The nested listener runs the second lookup only
            // after the first one answers, and it moves back to the UI thread before starting the
            // activity.
            if (here == null) Toast.makeText(this, R.string.ir_not_found, Toast.LENGTH_LONG).show();
            else geocoder.getFromLocation(here.getLatitude(), here.getLongitude(), 1, from ->
                    geocoder.getFromLocationName(drop.getText().toString(), 1, to -> runOnUiThread(() -> {
                        // Either lookup may find nothing. Indexing get(0) is only reached when
                        // both lists hold an entry.
                        if (from.isEmpty() || to.isEmpty()) Toast.makeText(this, R.string.ir_not_found, Toast.LENGTH_LONG).show();
                        else startActivity(new Intent(this, AddCourierDetail.class).putExtra("s_address", from.get(0).getAddressLine(0))
                                .putExtra("s_latitude", here.getLatitude()).putExtra("s_longitude", here.getLongitude()).putExtra("d_address",
                                drop.getText().toString()).putExtra("d_latitude", to.get(0).getLatitude()).putExtra("d_longitude", to.get(0).getLongitude()));
                    })));
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code is accepted. A grant re-enters instantRide, and a denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) instantRide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting the runnable starts the first check at once rather than after five seconds.
        if (signedIn) handler.post(statusCheck);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in front; onResume restarts it.
        handler.removeCallbacks(statusCheck);
    }

    public void checkStatus() {
        APIClient.getAPIClient().getTrip().enqueue(new Callback<TripResponse>() {
            @Override
            public void onResponse(Call<TripResponse> call, Response<TripResponse> response) {
                // Results that arrive while the activity is finishing are dropped, so no fragment
                // is committed on a closing screen.
                if (response.isSuccessful() && !isFinishing()) showState(response.body());
            }

            @Override
            public void onFailure(Call<TripResponse> call, Throwable t) {
            }
        });
    }

    private void showState(TripResponse trip) {
        // Any account status other than "approved" replaces this screen with the approval screen.
        if (!"approved".equals(trip.getAccountStatus())) {
            startActivity(new Intent(this, ApprovalActivity.class));
            finish();
            return;
        }
        // Only the first request in the list drives the UI.
        TripResponse.RequestsItem item = trip.getRequests().isEmpty() ? null : trip.getRequests().get(0);
        // For example, service status "active" with request 12 in status "SEARCHING" gives
        // "active12SEARCHING". With no request the key is just the service status.
        String state = trip.getServiceStatus() + (item == null ? "" : item.getRequestId() + item.getRequest().getStatus());
        // The same key as the last poll means nothing changed, so the current fragment or dialog
        // is left alone.
        if (state.equals(this.state)) return;
        this.state = state;
        Fragment fragment = null;
        // Offline takes priority over any request status. A status not listed below, or COMPLETED
        // while unpaid, leaves fragment null.
        if ("offline".equals(trip.getServiceStatus())) fragment = new OfflineFragment();
        else if (item != null) switch (item.getRequest().getStatus()) {
            case "SEARCHING":
                fragment = new IncomingRequestFragment();
                break;
            case "STARTED": case "ARRIVED": case "PICKEDUP":
                fragment = new StatusFlowFragment();
                break;
            case "DROPPED":
                fragment = new InvoiceDialogFragment();
                break;
            case "COMPLETED":
                // The rating dialog appears only when paid equals 1.
                if (item.getRequest().getPaid() == 1) fragment = new RatingDialogFragment();
        }
        FragmentManager manager = getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(R.id.container);
        if (fragment != null) {
            Bundle args = new Bundle();
            // The serialized item is null JSON when no request exists.
            args.putString(REQUEST, new Gson().toJson(item));
            fragment.setArguments(args);
            // Dialogs are shown on top, and the code below then clears the container fragment.
            // Plain fragments replace the container and return at once.
            if (fragment instanceof DialogFragment) ((DialogFragment) fragment).show(manager, null);
            else {
                // Allowing state loss lets the commit go through even if it lands after the
                // activity has saved its state.
                manager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
                return;
            }
        }
        // Runs when no fragment was chosen or a dialog was shown. Only a container fragment with
        // arguments is removed; open() gives the menu's list fragments none.
        if (shown != null && shown.getArguments() != null) manager.beginTransaction().remove(shown).commitAllowingStateLoss();
    }

    public static TripResponse.RequestsItem request(Fragment fragment) {
        // Reverses the JSON written in showState. It requires the fragment to have arguments
        // holding the REQUEST key.
        return new Gson().fromJson(fragment.getArguments().getString(REQUEST), TripResponse.RequestsItem.class);
    }
}
