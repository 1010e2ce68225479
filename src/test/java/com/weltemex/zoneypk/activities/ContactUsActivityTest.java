/*
 * Two Robolectric tests drive the contact form. One uses a signed-in user and checks the prefilled
 * fields, the request sent, and what happens when the same message is sent again. The other starts
 * from an empty form and checks which field validation stops at first.
 */
package com.weltemex.zoneypk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    /**
     * setupActivity runs the activity through create, start and resume, so the form is filled
     * before the test reads it.
     */
    private ContactUsActivity open() {
        return Robolectric.setupActivity(ContactUsActivity.class);
    }

    private static String text(ContactUsActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void prefillsSignedInUserAndSendsMessage() {
        // Saved before the activity opens, because the form reads the session during setup.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(new User(
                "7", "Ali", "Khan", "ali@mail.pk", "03001234567", "Owner", "Lahore", "DHA", ""));
        ContactUsActivity activity = open();
        // The name field shows the first and last names joined by a space.
        assertEquals("Ali Khan", text(activity, R.id.user_name));
        assertEquals("03001234567", text(activity, R.id.user_contact));
        assertEquals("ali@mail.pk", text(activity, R.id.user_email));

        ((EditText) activity.findViewById(R.id.user_message)).setText("Great app");
        Net.backend();
        activity.findViewById(R.id.submitForm).performClick();
        String sent = "Message sent to the team Bazaarly! a member will contact you as soon as possible.";
        // Waits until the latest toast equals the success text. String.valueOf turns a missing
        // toast into text, so the comparison is simply unequal instead of throwing.
        Net.await(() -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Reads the last request the backend kept. The message field is the subject line, a blank
        // line, and then the typed text.
        Map<String, String> kept = Net.backend().outbox.get(Net.backend().outbox.size() - 1);
        assertEquals("General Inquiry\n\nGreat app", kept.get("message"));
        assertEquals("Ali Khan", kept.get("fullname"));

        // The same message again is refused by the backend: any answer but Success asks to check the connection.
        ShadowToast.reset();
        // The toast log was reset just before, so the wait below ends on this click's answer and
        // not on the earlier success.
        activity.findViewById(R.id.submitForm).performClick();
        Net.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksFieldsInOrder() {
        ContactUsActivity activity = open();
        // With every field empty, checking stops at the name first.
        activity.findViewById(R.id.submitForm).performClick();
        assertEquals("Please enter name", ((EditText) activity.findViewById(R.id.user_name)).getError().toString());

        ((EditText) activity.findViewById(R.id.user_name)).setText("Sara");
        ((EditText) activity.findViewById(R.id.user_contact)).setText("123");
        ((EditText) activity.findViewById(R.id.user_email)).setText("sara@mail.pk");
        ((EditText) activity.findViewById(R.id.user_message)).setText("Hi");
        // With the name filled, the three-digit contact fails the phone check. No toast is shown,
        // which shows nothing was sent.
        activity.findViewById(R.id.submitForm).performClick();
        assertEquals("Please enter a valid Phone number", ((EditText) activity.findViewById(R.id.user_contact)).getError().toString());
        assertTrue(ShadowToast.shownToastCount() == 0);
    }
}
