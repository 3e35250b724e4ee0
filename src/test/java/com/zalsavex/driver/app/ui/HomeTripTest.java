/*
 * Tests the home screen's trip flow against the stub: going online, an incoming request's fields
 * and countdown, accepting or rejecting it, and opening its courier details. Each offer test seeds
 * a request through request(), which also marks the driver active. It then opens home and waits
 * until the container holds the expected fragment, or no fragment for the plain online state.
 * checkStatus forces a status poll before each wait, so changes made on the stub are picked up.
 */
package com.zalsavex.driver.app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.view_courier_detail.ViewCourierDetailActivity;
import com.zalsavex.driver.app.ui.fragment.incoming_request.IncomingRequestFragment;
import com.zalsavex.driver.app.ui.fragment.offline.OfflineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public class HomeTripTest extends StubTest {

    private MainActivity home;

    private Map<String, Object> request(List<String> stops) {
        // The driver is marked active on the stub before the request is created.
        stub.driver.put("service_status", "active");
        return stub.createRequest(Map.of("s_address", "MG Road", "s_latitude", 12.9, "s_longitude", 77.6, "d_address", "Airport",
                "d_latitude", 13.2, "d_longitude", 77.7, "stops", stops, "receiver_name", "Meera", "no_of_box", "2"));
    }

    private void openHome(Class<?> shown) {
        home = home();
        waitForShown(shown);
    }

    private void waitForShown(Class<?> shown) {
        home.checkStatus();
        waitFor(() -> {
            Object f = home.getSupportFragmentManager().findFragmentById(R.id.container);
            // A null class means the container must be empty, which is how the online state with
            // no offer is detected.
            return shown == null ? f == null : shown.isInstance(f);
        });
    }

    @Test
    public void goingOnlineShowsTheOnlineState() {
        openHome(OfflineFragment.class);
        SignInTest.click(home, R.id.go_online);
        waitForShown(null);
        assertEquals("active", stub.driver.get("service_status"));
    }

    @Test
    public void incomingRequestShowsItsValuesAndAcceptSchedulesIt() {
        Map<String, Object> r = request(List.of("Mall"));
        // With offered_at 30000 ms in the past the countdown must read 30, and after one idled
        // second of looper time it must read 29.
        r.put("schedule_at", "2030-01-01 09:00");
        r.put("offered_at", System.currentTimeMillis() - 30000);
        openHome(IncomingRequestFragment.class);
        assertEquals("Asha Rao", text(home::findViewById, R.id.lblUserName));
        assertEquals("MG Road", text(home::findViewById, R.id.lblLocationName));
        assertEquals("Airport", text(home::findViewById, R.id.lblDrop));
        assertEquals("Stop: Mall", text(home::findViewById, R.id.tv_add1));
        // Only one stop is given, so the second stop row must stay hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_add2).getVisibility());
        assertEquals("Scheduled for 2030-01-01 09:00", text(home::findViewById, R.id.lblScheduleDate));
        assertEquals("30", text(home::findViewById, R.id.lblCount));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("29", text(home::findViewById, R.id.lblCount));

        SignInTest.click(home, R.id.btnAccept);
        waitForShown(null);
        // Accepting a request that has schedule_at stores it as SCHEDULED, and home goes back to
        // an empty container.
        assertEquals("SCHEDULED", r.get("status"));
    }

    @Test
    public void rejectFreesTheDriverAndTheNextOfferShowsNoStops() {
        Map<String, Object> first = request(List.of());
        openHome(IncomingRequestFragment.class);
        SignInTest.click(home, R.id.btnReject);
        waitForShown(null);
        // Rejecting clears the provider on the stub's request, which frees the driver for the next
        // offer.
        assertNull(first.get("provider_id"));

        // The second request has an empty stop list, so even the first stop row must be hidden.
        request(List.of());
        waitForShown(IncomingRequestFragment.class);
        assertEquals(View.GONE, home.findViewById(R.id.ll_add1).getVisibility());
    }

    @Test
    public void courierDetailShowsTheReceiverAndTheBoxesOfTheRequest() {
        request(List.of());
        openHome(IncomingRequestFragment.class);
        SignInTest.click(home, R.id.con_detail);
        // The courier link starts ViewCourierDetailActivity. Its intent is replayed into a built
        // activity, and the test waits for the box count to fill in because the details arrive
        // over the network.
        Intent intent = shadowOf(home).getNextStartedActivity();
        ViewCourierDetailActivity detail = Robolectric.buildActivity(ViewCourierDetailActivity.class, intent).setup().get();
        waitFor(() -> !text(detail::findViewById, R.id.txt_no_box).isEmpty());
        assertEquals("Receiver: Meera", text(detail::findViewById, R.id.txt_receiver_name));
        assertEquals("Boxes: 2", text(detail::findViewById, R.id.txt_no_box));
    }
}
