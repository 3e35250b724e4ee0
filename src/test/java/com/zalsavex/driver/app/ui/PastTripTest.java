/*
 * Tests the past trips list and the detail screen it opens: list rows, the rated detail, the
 * receipt and courier sheets, and the dispute sheet. trip() seeds a request already assigned to
 * provider 1 with a status and a finish time. open() signs in, opens past trips from the menu and
 * waits for the expected row count. When there are rows, it opens the first one and waits until
 * its booking id is shown. sheet() returns the view of the most recently added fragment, which is
 * the bottom sheet opened last.
 */
package com.zalsavex.driver.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.data.network.APIClient;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.past_detail.PastTripDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PastTripTest extends StubTest {

    private MainActivity home;
    private PastTripDetailActivity detail;
    private View screen;
    private RecyclerView list;

    private Map<String, Object> trip(String status, String at) {
        Map<String, Object> r = stub.createRequest(Map.of("s_address", "MG Road", "d_address", "Airport", "stops", List.of("Mall"), "receiver_name", "Meera", "distance", 12.5));
        r.putAll(Map.of("provider_id", 1, "status", status, "finished_at", at));
        return r;
    }

    private void open(int rows) {
        home = home();
        // Waits until the offline view exists before the menu is used.
        waitFor(() -> home.findViewById(R.id.go_online) != null);
        menu(home, R.id.past_trips);
        list = home.findViewById(R.id.past_trip_rv);
        waitFor(() -> list.getChildCount() == rows);
        if (rows == 0) return;
        // Rows come in reverse creation order here, so row 0 is the later trip, as the second
        // test's ZX1002 detail shows.
        click(list.getChildAt(0));
        detail = Robolectric.buildActivity(PastTripDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        screen = detail.getWindow().getDecorView();
        waitFor(() -> !text(screen::findViewById, R.id.booking_id).isEmpty());
    }

    private View sheet() {
        var shown = detail.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView();
    }

    private static void click(View view) {
        view.performClick();
        // Polling an always-true condition idles the main looper once, which lets the click's
        // posted work run.
        waitFor(() -> true);
    }

    private static void settle() {
        // Idles for half a second of wall time, for replies that leave no visible change to wait
        // on.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void emptyListShowsErrorOverStatusPoll() {
        trip("STARTED", "");
        open(0);
        // A status poll arrives after the empty list is shown, and the error layout must still be
        // visible afterwards.
        home.checkStatus();
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void listOpensRatedDetailReceiptCourier() throws Exception {
        trip("CANCELLED", "2026-11-30 09:00:00");
        trip("COMPLETED", "2026-12-01 10:30:00").put("payment", Map.of("fixed", 50, "distance", 60, "total", 439.9683, "payable", 439.9683));
        signIn();
        // The rating for request 2 is posted straight through the API client before the list
        // opens, so the detail shows it.
        APIClient.getAPIClient().rate(2, new HashMap<>(Map.of("rating", 4, "comment", "Smooth ride"))).execute();
        open(2);
        assertEquals("ZX1001\n2026-11-30 09:00:00\nMG Road\nAirport\nCANCELLED", ((TextView) list.getChildAt(1)).getText().toString());
        // The completed row must end with the payable 439.9683 rounded to two places.
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().endsWith("\n₹439.97"));
        assertEquals("ZX1002 Asha 2026-12-01 10:30:00 CASH ₹439.97 Smooth ride Stop: Mall", text(screen::findViewById, R.id.booking_id, R.id.first_name,
                R.id.finished_at, R.id.finished_at_time, R.id.payment_mode, R.id.payable, R.id.user_comment, R.id.tv_add1));
        assertEquals(4, ((RatingBar) detail.findViewById(R.id.rating)).getRating(), 0);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_add2).getVisibility());

        click(detail.findViewById(R.id.view_receipt));
        assertEquals("Distance: 12.50 km Base fare: ₹50.00 Distance fare: ₹60.00", text(sheet()::findViewById, R.id.lblDistanceTravelled, R.id.lblBasreFare, R.id.lblDistanceFare));
        // The payment map has no time entry, and the time row is expected to be hidden.
        assertEquals(View.GONE, sheet().findViewById(R.id.time_container).getVisibility());

        click(detail.findViewById(R.id.ll_courier_info));
        waitFor(() -> text(sheet()::findViewById, R.id.txt_receiver_name).equals("Receiver: Meera"));
    }

    @Test
    public void disputeNeedsReasonThenShowsStatus() {
        Map<String, Object> r = trip("CANCELLED", "2026-12-01 10:30:00");
        open(1);
        menu(detail, R.id.dispute);
        RecyclerView reasons = sheet().findViewById(R.id.rcvReason);
        waitFor(() -> reasons.getChildCount() == 2);
        // Submitting before a reason is chosen must be refused with a toast.
        click(sheet().findViewById(R.id.submit));
        assertEquals("Choose a reason", ShadowToast.getTextOfLatestToast());
        click(reasons.getChildAt(0));
        ((TextView) sheet().findViewById(R.id.cancel_reason)).setText("Toll");
        // Nothing may be stored on the request until submit is pressed.
        assertNull(r.get("dispute"));
        click(sheet().findViewById(R.id.submit));
        settle();
        menu(detail, R.id.dispute);
        // Reopening the dispute sheet shows the stored dispute. The empty admin comment produces
        // the double space.
        assertEquals("Wrong fare  open", text(sheet()::findViewById, R.id.user_dispute, R.id.admin_comment, R.id.dispute_status));
    }
}
