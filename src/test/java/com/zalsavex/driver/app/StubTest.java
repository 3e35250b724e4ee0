package com.zalsavex.driver.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.zalsavex.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against its own stub backend on a free port, the app's base URL pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTest {

    protected StubServer stub;

    @Before
    public void startStub() throws IOException {
        stub = new StubServer(0);
        System.setProperty("base_url", "http://127.0.0.1:" + stub.port() + "/");
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    protected void signIn() {
        MvpApplication.prefs().edit().putString(MvpApplication.ACCESS_TOKEN, stub.login()).commit();
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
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
