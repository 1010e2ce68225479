/*
 * Checks that LogInActivity refuses a malformed email with a field error before any request,
 * refuses a wrong password with a toast and no session, and, with the right password on the same
 * activity, finishes and stores user "1".
 */
package com.weltemex.zoneypk.activities.useractivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {

    @Test
    public void logsInWithTheRightPasswordOnly() {
        Net.backend();
        LogInActivity activity = Robolectric.setupActivity(LogInActivity.class);
        EditText email = activity.findViewById(R.id.email);
        EditText password = activity.findViewById(R.id.password);
        // An address with no dot after the @ fails the local format check, so the error appears on
        // the field immediately and no await is needed.
        email.setText("imran@zoneypk");
        activity.findViewById(R.id.submitForm).performClick();
        assertEquals("Please enter a valid Email", email.getError().toString());

        email.setText("imran@zoneypk.example");
        password.setText("wrong1");
        activity.findViewById(R.id.submitForm).performClick();
        // The wrong password is answered asynchronously, so the test waits for a toast before
        // reading it.
        Net.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(session.isLoggedIn());

        // The same activity and fields are reused. Only the password changes, so the successful
        // third submit sends the email that the second submit used.
        password.setText("secret1");
        activity.findViewById(R.id.submitForm).performClick();
        Net.await(activity::isFinishing);
        assertEquals("1", session.getUser().getId());
        assertEquals("Imran", session.getUser().getFirstName());
    }
}
