/*
 * Tests the approval screen for a driver who is not yet approved. Home must redirect there when
 * the stub reports an onboarding status. The call, mail and web icons must start intents built
 * from the stub's help contacts. The reminder form sends text to the stub: an empty message is
 * rejected on the field, while a whitespace-only one reaches the server, whose error is toasted
 * and nothing is stored.
 */
package com.zalsavex.driver.app.ui;

import static com.zalsavex.driver.app.ui.SignInTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.StubTest;
import com.zalsavex.driver.app.ui.activity.account_approval.ApprovalActivity;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ApprovalTest extends StubTest {

    @Test
    public void homeSendsAnUnapprovedDriverToApproval() {
        stub.driver.put("status", "onboarding");
        MainActivity home = home();
        // peek leaves the started intent queued, so the next line can take it and check its
        // target.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(ApprovalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpIconsReachTheServersContacts() {
        ApprovalActivity activity = open();
        // The call icon is clicked again on each poll until it starts an activity, so the test
        // does not depend on when the contacts arrive.
        waitFor(() -> {
            click(activity, R.id.imgCall);
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        assertStarted(activity, Intent.ACTION_DIAL, "tel:" + stub.help.get("phone"));
        // Once the call intent has appeared, mail and web are clicked once each and checked right
        // away.
        click(activity, R.id.imgMail);
        assertStarted(activity, Intent.ACTION_SENDTO, "mailto:" + stub.help.get("mail"));
        click(activity, R.id.imgWeb);
        assertStarted(activity, Intent.ACTION_VIEW, (String) stub.help.get("web"));
    }

    @Test
    public void reminderIsSentAndKept() {
        ApprovalActivity activity = open();
        EditText message = activity.findViewById(R.id.reminder_message);
        message.setText("Please review my documents");
        click(activity, R.id.send_message);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Reminder sent: Please review my documents", ShadowToast.getTextOfLatestToast());
        // The stub's list must hold exactly the sent text, and the field must be cleared
        // afterwards.
        assertEquals("[Please review my documents]", stub.reminders.toString());
        assertEquals("", message.getText().toString());
    }

    @Test
    public void emptyReminderIsRefusedOnTheFieldAndABlankOneByTheServer() {
        ApprovalActivity activity = open();
        EditText message = activity.findViewById(R.id.reminder_message);
        // The first click, with nothing typed, must set a field error. The blank text typed next
        // passes that check and is refused by the server instead.
        click(activity, R.id.send_message);
        assertNotNull(message.getError());
        message.setText("  ");
        click(activity, R.id.send_message);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The message field is required.", ShadowToast.getTextOfLatestToast());
        assertTrue(stub.reminders.isEmpty());
    }

    private ApprovalActivity open() {
        signIn();
        return Robolectric.buildActivity(ApprovalActivity.class).setup().get();
    }

    private static void assertStarted(ApprovalActivity activity, String action, String uri) {
        // getNextStartedActivity removes the intent from the queue, so successive calls check the
        // activities in the order they were started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
