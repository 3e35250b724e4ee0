/*
 * Covers scheduled trips: the upcoming list, which the stub orders by schedule_at, a trip's detail
 * with its call button, and cancelling from the detail.
 */
package com.zalsavex.driver.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.data.network.APIClient;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.upcoming_detail.UpcomingTripDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class UpcomingTripTest extends StubTest {

    @Test
    public void soonestFirstDetailCallCancel() throws Exception {
        stub.driver.put("service_status", "active");
        signIn();
        var home = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity main = home.get();
        menu(main, R.id.upcoming);
        home.resume().visible();
        Thread.sleep(500);
        // Before any trip exists the list shows its error layout.
        waitFor(() -> main.findViewById(R.id.error_layout).isShown());

        // Each request is still offered because the stub skips SCHEDULED ones when finding the
        // current request, and accepting one that has a schedule_at makes it SCHEDULED. The
        // February trip gets id 1 (ZX1001), the January one id 2 (ZX1002).
        for (String at : new String[] {"2030-02-01", "2030-01-01"})
            APIClient.getAPIClient().acceptRequest((int) stub.createRequest(Map.of("schedule_at", at, "s_address", "Pier", "d_address", "Fort")).get("id")).execute();
        // Pausing and resuming makes the screen load the list again.
        home.pause().resume();
        RecyclerView list = main.findViewById(R.id.upcoming_trip_rv);
        waitFor(() -> list.getChildCount() == 2);
        // The stub sorts by the schedule_at string, so 2030-01-01 (ZX1002) comes first.
        assertEquals("ZX1002\n2030-01-01\nPier\nFort", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        var detail = Robolectric.buildActivity(UpcomingTripDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !text(detail::findViewById, R.id.booking_id).isEmpty());
        assertEquals("Asha Rao ZX1002 2030-01-01 Pier Fort CASH",
                text(detail::findViewById, R.id.first_name, R.id.booking_id, R.id.schedule_at, R.id.lblSource, R.id.lblDestination, R.id.payment_mode));
        SignInTest.click(detail, R.id.call);
        assertEquals("tel:98450", shadowOf(detail).getNextStartedActivity().getDataString());

        SignInTest.click(detail, R.id.cancel);
        var dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txtComments)).setText("Ill");
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitFor(detail::isFinishing);
        // Request 2 is the ZX1002 trip opened from row 0; the stub lets a SCHEDULED request be
        // cancelled.
        assertEquals("CANCELLED", stub.requests.get(2).get("status"));
        home.pause().resume();
        // The upcoming route lists only SCHEDULED requests, so ZX1001 alone remains.
        waitFor(() -> list.getChildCount() == 1);
    }
}
