/*
 * Checks the email screen: it prefills the message with the signed-in user's email, refuses an
 * empty message, and sends a real message to the address passed in the emailbody extra. The test
 * reads the sent message back from the backend outbox.
 */
package com.weltemex.zoneypk.activities.everyonehas;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SendEmailActivityTest {

    @Test
    public void sendsTheMessageToTheLister() {
        Net.backend();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(
                new User("5", "Sara", "Khan", "sara@mail.pk", "03214567890", "Owner", "", "", ""));
        // The emailbody extra carries the recipient's address, not a message body.
        SendEmailActivity activity = Robolectric.buildActivity(SendEmailActivity.class,
                new Intent().putExtra("emailbody", "imran@zoneypk.example")).setup().get();
        EditText message = activity.findViewById(R.id.user_message);
        assertEquals(true, message.getText().toString().contains("Email: sara@mail.pk"));
        // Clearing the prefilled text makes the first submit stop at a field error before anything
        // is sent.
        message.setText("");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("Please enter your message", message.getError().toString());

        message.setText("Is the house still available?");
        activity.findViewById(R.id.submit).performClick();
        // Sending is asynchronous, and the toast marks when it has finished.
        Net.await(() -> "Email sent".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = Net.backend().outbox.get(Net.backend().outbox.size() - 1);
        assertEquals("imran@zoneypk.example", sent.get("email"));
        assertEquals("Is the house still available?", sent.get("message"));
    }
}
