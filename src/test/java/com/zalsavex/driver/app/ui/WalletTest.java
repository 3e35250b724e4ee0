/*
 * Checks the wallet and notification screens against the stub: balance and history come from its
 * wallet state, a card top-up succeeds only when walletPays is set, and a Paytm top-up runs
 * through the stub SDK, whose payment page posts to the stub's callback, which credits the wallet.
 * open() reaches each screen from the home menu and builds the activity that menu started.
 */
package com.zalsavex.driver.app.ui;

import static com.zalsavex.driver.app.ui.SignInTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.paytm.pgsdk.PaytmPGActivity;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.RedirectionV2Activity;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.notification_manager.NotificationManagerActivity;
import com.zalsavex.driver.app.ui.activity.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends StubTest {

    @Test
    public void walletShowsTheServersWalletAndAddsMoneyOnlyWhenPaid() {
        stub.walletBalance = 120;
        WalletActivity activity = open(R.id.wallet, WalletActivity.class);
        TextView balance = activity.findViewById(R.id.tvWalletAmt);
        RecyclerView history = activity.findViewById(R.id.rvWalletData);
        waitFor(() -> balance.length() > 0);
        assertEquals("₹120.00", balance.getText().toString());
        // The placeholder shows while the stub has no transactions.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvWalletPlaceholder).getVisibility());

        EditText amount = activity.findViewById(R.id.etRequestAmt);
        click(activity, R.id.addAmount);
        assertNotNull(amount.getError());
        amount.setText("50");
        click(activity, R.id.addAmount);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // With walletPays false the add route answers 402 with this message; one toast and an
        // unchanged 120 show nothing was credited.
        assertEquals("Your card was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(120, stub.walletBalance, 0);

        stub.walletPays = true;
        // The field still holds 50; credit adds it, 120 + 50 = 170, and records one transaction.
        click(activity, R.id.addAmount);
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("₹50.00", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("₹170.00", balance.getText().toString());
        assertEquals(170, stub.walletBalance, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.tvWalletPlaceholder).getVisibility());
    }

    @Test
    public void paytmTopUpShowsTheUnpaidAnswerAndAddsAPaidOne() {
        WalletActivity activity = open(R.id.wallet, WalletActivity.class);
        ((EditText) activity.findViewById(R.id.etRequestAmt)).setText("75.5");
        // Points the stub SDK's processing URL at this test's stub port instead of its default.
        PaytmPGService.getService().mProcessTxnV2Url = "http://127.0.0.1:" + stub.port() + "/paytm/processTransaction";
        // Without paytmGivesToken the stub's processTransaction answers resultCode 2005, "No
        // payment made"; the redirect screen finishes and that message is toasted.
        waitFor(paytm(activity)::isFinishing);
        assertEquals("No payment made", ShadowToast.getTextOfLatestToast());

        stub.paytmGivesToken = true;
        // Now the stub hands out a token and PaytmPGActivity posts TXN_SUCCESS to the order's
        // callback, which credits TXN_AMOUNT only the first time that order is paid.
        PaytmPGActivity.pays = true;
        RedirectionV2Activity paid = paytm(activity);
        waitFor(() -> shadowOf(paid).peekNextStartedActivityForResult() != null);
        IntentForResult page = shadowOf(paid).getNextStartedActivityForResult();
        // Robolectric records started activities without running them, so the payment page is
        // built by hand from the recorded intent.
        PaytmPGActivity pg = Robolectric.buildActivity(PaytmPGActivity.class, page.intent).setup().get();
        waitFor(pg::isFinishing);
        // Hands the page's result back to the redirect activity, as the system would on return.
        shadowOf(paid).receiveResult(page.intent, shadowOf(pg).getResultCode(), shadowOf(pg).getResultIntent());
        waitFor(() -> text(activity::findViewById, R.id.tvWalletAmt).equals("₹75.50"));
        assertEquals(75.5, stub.walletBalance, 0);
    }

    /**
     * Clicks the Paytm button, waits for the asynchronous start, then builds RedirectionV2Activity
     * from that intent.
     */
    private static RedirectionV2Activity paytm(WalletActivity activity) {
        click(activity, R.id.ivRequestMoney);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(RedirectionV2Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void notificationsListWhatTheServerHolds() {
        RecyclerView list = open(R.id.notifications, NotificationManagerActivity.class).findViewById(R.id.rvNotificationManager);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(stub.notifications.get(1).get("description"), ((TextView) list.getChildAt(1)).getText());
    }

    private <T extends Activity> T open(int item, Class<T> type) {
        MainActivity home = home();
        menu(home, item);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Checks the menu item started the expected screen before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
