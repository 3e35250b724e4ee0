/*
 * Tests the end of a trip: the invoice dialog's amounts, payment confirmation and the rating
 * dialog that follows. dropped() seeds a started request with two minutes of waiting and gives the
 * rider a wallet balance. It then presses the status button through picked up and drop off, moving
 * the start time ten minutes back after each step. It returns the invoice dialog shown after the
 * last press.
 */
package com.zalsavex.driver.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class InvoiceRatingTest extends StubTest {

    private Map<String, Object> r;

    private Dialog dropped(double wallet) {
        stub.driver.put("service_status", "active");
        r = stub.createRequest(Map.of("s_latitude", 12.9, "s_longitude", 77.6, "d_latitude", 13.0, "d_longitude", 77.6));
        // A waiting_time of 120 gives the two waiting minutes charged in the expected total.
        r.putAll(Map.of("status", "STARTED", "waiting_time", 120L));
        stub.rider.put("wallet_balance", wallet);
        // The driver's wallet is set separately from the rider's, and the first test checks that
        // it is still 30 after the invoice.
        stub.walletBalance = 30;
        MainActivity home = home();
        waitFor(() -> home.findViewById(R.id.btnStatus) != null);
        for (String next : List.of("Picked up", "Drop off")) {
            SignInTest.click(home, R.id.btnStatus);
            waitFor(() -> text(home::findViewById, R.id.btnStatus).equals(next));
            // ten minutes pass, waiting at pickup (charged as waiting only), then riding
            r.computeIfPresent("started_at", (k, at) -> (long) at - 600000);
        }
        SignInTest.click(home, R.id.btnStatus);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theInvoiceIsPaidThenTheRiderRated() {
        Dialog d = dropped(20);
        double km = (Double) r.get("distance");
        // Recomputes the expected total from the stub's rates: base fare, plus the per-km charge,
        // ten riding minutes and two waiting minutes, taxed, minus the promotion. With a wallet of
        // 20 the amount to be paid is the total minus 20.
        double total = (stub.baseFare + stub.perKm * km + stub.perMinute * 10 + stub.perWaitingMinute * 2) * (1 + stub.taxPercent / 100) - stub.promotion;
        assertEquals(String.format("Booking ID: ZX1001 Total: ₹%.2f Promotion: -₹10.00 Wallet: -₹20.00 To be paid: ₹%.2f CASH", total, total - 20),
                text(d::findViewById, R.id.booking_id, R.id.total_amount, R.id.promotion_amount, R.id.wallet_amount, R.id.payable_amount, R.id.lblPaymentType));
        assertEquals(R.drawable.ic_cash, shadowOf(((ImageView) d.findViewById(R.id.payment_mode_img)).getDrawable()).getCreatedFromResId());
        assertTrue(d.findViewById(R.id.llAmountToBePaid).isShown());
        assertEquals(30, stub.walletBalance, 0);
        d.findViewById(R.id.btnConfirmPayment).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != d);
        // Confirming the cash payment marks the request COMPLETED and paid, and the rating dialog
        // then replaces the invoice.
        assertEquals("COMPLETED 1", r.get("status") + " " + r.get("paid"));

        Dialog s = ShadowDialog.getLatestDialog();
        assertEquals("Rate your trip with Asha Rao", text(s::findViewById, R.id.rate_with_txt));
        s.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no stars must be refused with a toast while the dialog stays open.
        waitFor(() -> "Choose the stars".equals(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) s.findViewById(R.id.user_rating)).setRating(4);
        ((EditText) s.findViewById(R.id.comments)).setText("Polite");
        s.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> !s.isShowing());
        assertEquals(Map.of("user_rating", 4, "user_comment", "Polite"), r.get("rating"));
        // A request created after rating is given provider 1, which shows the driver is free
        // again.
        assertEquals(1, stub.createRequest(Map.of()).get("provider_id"));
    }

    @Test
    public void walletPaidFareLeavesNothingToBePaid() {
        // A wallet of 1000 covers the whole fare, so the amount-to-be-paid row must be hidden.
        assertFalse(dropped(1000).findViewById(R.id.llAmountToBePaid).isShown());
    }
}
