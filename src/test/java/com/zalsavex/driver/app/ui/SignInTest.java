/*
 * Drives the two-step sign-in against the stub backend under Robolectric: MainActivity takes the
 * email and hands it to PasswordActivity as an extra, which then signs in or asks for a reset
 * code. Server answers arrive off the main thread, so checks on toasts and started activities go
 * through waitFor, while click runs only the work already queued on the main looper. The other UI
 * tests reuse click.
 */
package com.zalsavex.driver.app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zalsavex.driver.app.MvpApplication;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;
import com.zalsavex.driver.app.ui.activity.password.PasswordActivity;
import com.zalsavex.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends StubTest {

    @Test
    public void emailStepRefusesAnEmptyEmailAndOpensThePasswordStep() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText email = main.findViewById(R.id.email);
        // With the field empty, next sets an error on it and starts no activity.
        main.findViewById(R.id.next).performClick();
        assertNotNull(email.getError());
        assertNull(shadowOf(main).getNextStartedActivity());

        email.setText(StubServer.EMAIL);
        main.findViewById(R.id.next).performClick();
        // getNextStartedActivity removes the intent it returns, so the null check above left the
        // queue empty and this reads the intent from the second click.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StubServer.EMAIL, next.getStringExtra(MainActivity.EMAIL));
    }

    @Test
    public void passwordStepRefusesAWrongPasswordAndSignsInWithTheRightOne() {
        PasswordActivity activity = open();
        EditText password = activity.findViewById(R.id.password);
        click(activity, R.id.next);
        assertNotNull(password.getError());

        password.setText("wrong");
        click(activity, R.id.next);
        // The stub's token route refuses any pair but EMAIL and PASSWORD with a 401 carrying this
        // exact text, which the app shows as a toast; no token is saved.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The email address or password you entered is incorrect.", ShadowToast.getTextOfLatestToast());
        assertNull(MvpApplication.prefs().getString(MvpApplication.ACCESS_TOKEN, null));

        password.setText(StubServer.PASSWORD);
        click(activity, R.id.next);
        // peek leaves the intent queued so the next line can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(MvpApplication.prefs().getString(MvpApplication.ACCESS_TOKEN, null));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(home.findViewById(R.id.container));
    }

    @Test
    public void forgotPasswordAnswersForTheSeededEmail() {
        PasswordActivity activity = open();
        // The stub's forgot-password route answers only for EMAIL, which open() supplies; any
        // other email gets a 422.
        click(activity, R.id.forgot_password);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Reset password code sent to " + StubServer.EMAIL, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens PasswordActivity directly, with the email extra the email step would pass.
     */
    private static PasswordActivity open() {
        Intent intent = new Intent().putExtra(MainActivity.EMAIL, StubServer.EMAIL);
        return Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper runs what the click posted there; replies from the network still need
     * waitFor.
     */
    public static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
