/*
 * Base for Robolectric UI tests that run the app against a local stub server. Before each test a
 * StubServer is started, the payment page flag is reset and base_url is pointed at the stub. After
 * each test the stub is stopped. Helpers sign in by storing the stub's login token, open the home
 * screen, read several text views as one string, fire toolbar menu items and poll a condition
 * while draining the main looper.
 */
package com.zalsavex.driver.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.paytm.pgsdk.PaytmPGActivity;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

@RunWith(RobolectricTestRunner.class)
public abstract class StubTest {

    protected StubServer stub;

    @Before
    public void startStub() throws IOException {
        // Port 0 leaves the choice of port to the system, and stub.port() reads back the port
        // actually used for the base URL.
        stub = new StubServer(0);
        PaytmPGActivity.pays = false;
        System.setProperty("base_url", "http://127.0.0.1:" + stub.port() + "/");
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    protected void signIn() {
        // commit writes the token synchronously, so an activity built right after this call
        // already sees it.
        MvpApplication.prefs().edit().putString(MvpApplication.ACCESS_TOKEN, stub.login()).commit();
    }

    protected MainActivity home() {
        signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static String text(IntFunction<View> root, int... ids) {
        StringBuilder s = new StringBuilder();
        // Each id's text is followed by a space and the end is trimmed, so views showing "Total:"
        // and "₹5.00" give "Total: ₹5.00". An empty view in the middle leaves a double space.
        for (int id : ids) s.append(((TextView) root.apply(id)).getText()).append(' ');
        return s.toString().trim();
    }

    public static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Polls for at most five seconds, idling the main looper before each check so that
        // callbacks posted to it can run.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
