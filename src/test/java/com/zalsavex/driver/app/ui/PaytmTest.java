/*
 * Tests the Paytm payment SDK's redirection flow against the stub server. start() points the
 * service at a transaction URL, builds a checksummed order, starts the payment from a plain host
 * activity and builds the RedirectionV2Activity it launches. callback is a proxy that records each
 * callback's name with its first argument and notes any call made off the main thread, and every
 * test asserts on that events list. pay() expects the redirection to open the payment page with
 * app invoke on and redirection off. result() feeds that page a result and checks that the flow
 * finished and the service stopped.
 */
package com.zalsavex.driver.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGActivity;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.RedirectionV2Activity;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PaytmTest extends StubTest {

    private final PaytmPGService service = PaytmPGService.getService();
    /**
     * Vector's synchronized methods let callbacks from any thread add events while the test reads
     * the list.
     */
    private final List<String> events = new Vector<>();
    private final PaytmPaymentTransactionCallback callback = (PaytmPaymentTransactionCallback) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {PaytmPaymentTransactionCallback.class}, (p, m, a) -> {
                events.add((a == null ? m.getName() : m.getName() + " " + a[0]) + (Looper.getMainLooper().isCurrentThread() ? "" : " off the main thread"));
                return null;
            });
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh host activity.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);
    private IntentForResult page;

    @Before
    public void stopPaytm() {
        // Stops any payment left running before the test starts.
        service.stopService();
    }

    @Test
    public void noNetworkIsToldAndBackPressStops() throws Exception {
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RedirectionV2Activity activity = start(url(stub.port()));
        // A fixed pause is used because the network check leaves no state to poll.
        Thread.sleep(300);
        assertEquals(List.of("networkNotAvailable"), events);

        // Marking the service as running lets the test show that the back press stops it.
        service.mbServiceRunning = true;
        activity.onBackPressed();
        assertEquals("onBackPressedCancelTransaction", events.get(1));
        assertTrue(activity.isFinishing());
        assertFalse(service.mbServiceRunning);
    }

    @Test
    public void httpErrorCancelsAndCloses() throws Exception {
        // A path with an extra x must make the redirection cancel with a system error and finish.
        waitFor(start(url(stub.port()) + "x")::isFinishing);
        assertEquals(List.of("onTransactionCancel SYSTEM ERROR OCCURED"), events);
    }

    @Test
    public void aTokenOpensThePageOnceWhoseCancelIsPassedOn() throws Exception {
        stub.paytmGivesToken = true;
        stub.paytmAutoAppInvoke = true;
        RedirectionV2Activity activity = pay();
        PaytmPGActivity pg = Robolectric.buildActivity(PaytmPGActivity.class, page.intent).setup().get();
        pg.onBackPressed();
        result(activity, shadowOf(pg).getResultCode(), shadowOf(pg).getResultIntent());
        // Also covers a cancel carrying a merchant message and a cancel with no data, which falls
        // back to a generic message.
        result(pay(), Activity.RESULT_CANCELED, new Intent().putExtra("nativeSdkForMerchantMessage", "Declined"));
        result(pay(), Activity.RESULT_CANCELED, null);
        assertEquals(List.of("onBackPressedCancelTransaction", "onTransactionCancel Declined", "onTransactionCancel Some error Occured"), events);
        // Recreating the redirection must not launch the payment page a second time; the pause and
        // idle give it the chance to do so.
        pay().recreate();
        Thread.sleep(300);
        waitFor(() -> true);
        assertNull(shadowOf(host).peekNextStartedActivityForResult());
    }

    @Test
    public void connectionFailureOrAnEmptyAnswerOpensTheLegacyPageOnce() throws Exception {
        // A POST route that answers with an empty body must send the flow to the legacy
        // PaytmPGActivity.
        stub.route("POST", "empty", false, c -> new byte[0]);
        waitFor(start("http://127.0.0.1:" + stub.port() + "/empty")::isFinishing);
        assertEquals(PaytmPGActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // A URL on port 1 takes the connection-failure path to the same legacy page, which carries
        // the order id.
        waitFor(start(url(1))::isFinishing);
        Intent legacy = shadowOf(host).getNextStartedActivity();
        assertEquals("o1", legacy.getBundleExtra("Parameters").getString("ORDER_ID"));

        PaytmPGActivity pg = Robolectric.buildActivity(PaytmPGActivity.class, legacy).setup().get();
        // While the legacy page is still open, another start must report a duplicate transaction.
        start(url(1));
        waitFor(() -> events.size() == 1);
        // A bound socket that never answers keeps the next start waiting while the order's
        // parameters are cleared, and that start must report invalid params.
        try (ServerSocket held = new ServerSocket(0)) {
            start(url(held.getLocalPort()));
            service.getmOrder().getRequestParamMap().clear();
        }
        waitFor(() -> events.size() == 2);
        pg.onBackPressed();
        assertEquals(List.of("onTransactionCancel Duplicate txn loaded ", "onTransactionCancel Invalid Params passed",
                "onBackPressedCancelTransaction"), events);
    }

    private static String url(int port) {
        return "http://127.0.0.1:" + port + "/paytm/processTransaction";
    }

    private RedirectionV2Activity start(String url) throws Exception {
        service.mProcessTxnV2Url = url;
        Map<String, String> order = new HashMap<>(Map.of("ORDER_ID", "o1", "CUST_ID", "d", "MID", "m", "INDUSTRY_TYPE_ID", "i",
                "CHANNEL_ID", "h", "TXN_AMOUNT", "1", "WEBSITE", "w", "CALLBACK_URL", "https://m.test/paytm?next=%2Fwallet"));
        // The checksum is computed with the stub's own function over the order's fields before it
        // is added.
        order.put("CHECKSUMHASH", StubServer.checksum(order));
        service.initialize(new PaytmOrder(order));
        service.startPaymentTransaction(host, callback);
        // The host's for-result launch is turned into a built RedirectionV2Activity so that its
        // lifecycle runs.
        return Robolectric.buildActivity(RedirectionV2Activity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
    }

    private RedirectionV2Activity pay() throws Exception {
        RedirectionV2Activity activity = start(url(stub.port()));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        page = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(page.intent.getBooleanExtra("APP_INVOKE", false));
        assertFalse(page.intent.getBooleanExtra("REDIRECTION", true));
        return activity;
    }

    private void result(RedirectionV2Activity activity, int code, Intent data) {
        shadowOf(activity).receiveResult(page.intent, code, data);
        assertTrue(activity.isFinishing());
        assertFalse(service.mbServiceRunning);
    }
}
