/*
 * Takes an accepted trip through the status screen against the stub. accepted() turns the driver
 * active and seeds a request, which the stub offers to the driver, and accepting it opens
 * StatusFlowFragment; r is the very map the stub keeps for that request, so tests read server
 * state straight from it. step() presses btnStatus and waits for the next label, or for the button
 * to go when next is null.
 */
package com.zalsavex.driver.app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.fragment.status_flow.StatusFlowFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

public class StatusFlowTest extends StubTest {

    private MainActivity home;
    private Map<String, Object> r;

    private void accepted() {
        // Must come first: createRequest offers the request to the driver only while
        // service_status is active and no other request is current.
        stub.driver.put("service_status", "active");
        // The stub's fare, run on the move to DROPPED, reads these coordinates; 0.1 degree of
        // latitude apart gives about 11.1 km.
        r = stub.createRequest(Map.of("s_latitude", 12.9, "s_longitude", 77.6, "d_latitude", 13.0, "d_longitude", 77.6));
        home = home();
        waitFor(() -> home.findViewById(R.id.btnAccept) != null);
        SignInTest.click(home, R.id.btnAccept);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StatusFlowFragment);
    }

    private void step(String next) {
        SignInTest.click(home, R.id.btnStatus);
        waitFor(() -> home.findViewById(R.id.btnStatus) == null ? next == null : text(home::findViewById, R.id.btnStatus).equals(next));
    }

    @Test
    public void btnStatusWalksTheTripAndTheRiderCanBeReached() {
        accepted();
        // The stub's rider is Asha Rao with mobile 98450, which the call and message buttons use.
        assertEquals("Asha Rao", text(home::findViewById, R.id.user_name));
        assertEquals("Arrived", text(home::findViewById, R.id.btnStatus));
        SignInTest.click(home, R.id.imgCall);
        assertEquals("tel:98450", shadowOf(home).getNextStartedActivity().getDataString());
        SignInTest.click(home, R.id.imgMsg);
        Intent sms = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " smsto:98450", sms.getAction() + " " + sms.getDataString());

        // The stub accepts only the next status in STARTED, ARRIVED, PICKEDUP, DROPPED, COMPLETED,
        // so each press moves one step and the button then names the step after it.
        step("Picked up");
        assertEquals("ARRIVED", r.get("status"));
        assertEquals(1f, home.findViewById(R.id.status_arrived_img).getAlpha(), 0);
        assertEquals(0.3f, home.findViewById(R.id.status_picked_up_img).getAlpha(), 0);
        step("Drop off");
        assertEquals("PICKEDUP", r.get("status"));
        // Cancel hides once picked up; the stub's cancel route also refuses PICKEDUP.
        assertEquals(View.GONE, home.findViewById(R.id.btnCancel).getVisibility());
        step(null);
        assertEquals("DROPPED", r.get("status"));
    }

    @Test
    public void waitingTimeIsCountedByTheServer() {
        accepted();
        step("Picked up");
        SignInTest.click(home, R.id.btWaitingTime);
        waitFor(() -> text(home::findViewById, R.id.btWaitingTime).equals("Stop waiting"));
        // The shown timer follows the main looper, which idleFor moves 3.5 s ahead, so it reads
        // whole seconds: 00:03.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", text(home::findViewById, R.id.tvTimer));
        // Moving waiting_since back 90 s makes the stop count (now - since) / 1000 = 90 on top of
        // a waiting_time of 0, and the screen then shows that server value as 01:30.
        r.put("waiting_since", (long) r.get("waiting_since") - 90000);
        SignInTest.click(home, R.id.btWaitingTime);
        waitFor(() -> text(home::findViewById, R.id.btWaitingTime).equals("Start waiting"));
        assertEquals(90L, r.get("waiting_time"));
        assertEquals("01:30", text(home::findViewById, R.id.tvTimer));
    }

    @Test
    public void cancelNeedsAReasonAndEndsTheRequest() {
        accepted();
        SignInTest.click(home, R.id.btnCancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.rcvReason);
        waitFor(() -> reasons.getChildCount() == 2);
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no reason chosen is stopped in the app, so the request stays STARTED.
        waitFor(() -> "Choose or write a reason".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("STARTED", r.get("status"));

        // Row 1 is the stub's second reason, which it stores as cancel_reason.
        reasons.getChildAt(1).performClick();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // A CANCELLED request is no longer current, so the trip poll returns none and btnStatus
        // goes.
        waitFor(() -> home.findViewById(R.id.btnStatus) == null);
        assertEquals("CANCELLED", r.get("status"));
        assertEquals("Rider asked to cancel", r.get("cancel_reason"));
        assertFalse(dialog.isShowing());
    }
}
