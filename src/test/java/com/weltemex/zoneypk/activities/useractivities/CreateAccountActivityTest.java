/*
 * Exercises CreateAccountActivity's routes to a session: the email sign-up form followed by code
 * activation, local and server-side validation errors, and the Facebook and Google sign-in flows.
 * fill builds the activity and completes every form field, and session() reads the shared
 * UserSession singleton, which is checked after each route. For the external sign-ins, the test
 * sets a static account on LoginManager or GoogleSignIn and clears it again at the end.
 */
package com.weltemex.zoneypk.activities.useractivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountActivityTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static UserSession session() {
        return UserSession.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * The same password goes into both password fields, so any refusal comes from the password
     * itself and never from a mismatch. Registering with spinner index 1 later shows up as user
     * type "Owner". The looper is idled so the spinner's selection listener runs.
     */
    private CreateAccountActivity fill(String email, String password) {
        CreateAccountActivity activity = Robolectric.setupActivity(CreateAccountActivity.class);
        type(activity, R.id.firstName, "Sana");
        type(activity, R.id.lastName, "Mir");
        type(activity, R.id.email, email);
        type(activity, R.id.password, password);
        type(activity, R.id.confirmpassword, password);
        type(activity, R.id.contact, "03214567890");
        ((Spinner) activity.findViewById(R.id.registerAsSpinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void signUpThenActivateWithTheCode() {
        Net.backend();
        CreateAccountActivity activity = fill("sana@mail.pk", "secret12");
        activity.findViewById(R.id.submitForm).performClick();
        // A successful sign-up finishes the form and starts UserActivateActivity. No session
        // exists yet, because the account still has to be activated.
        Net.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivateActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session().isLoggedIn());

        UserActivateActivity activate = Robolectric.buildActivity(UserActivateActivity.class, next).setup().get();
        // "000" is rejected with a toast and the activity stays open.
        type(activate, R.id.code, "000");
        activate.findViewById(R.id.verify).performClick();
        Net.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid activation code", ShadowToast.getTextOfLatestToast());

        // The newest outbox entry is the mail sent for this sign-up. Its "email" and "code" keys
        // give the address and the activation code that the second verify uses.
        Map<String, String> mail = Net.backend().outbox.get(Net.backend().outbox.size() - 1);
        assertEquals("sana@mail.pk", mail.get("email"));
        type(activate, R.id.code, mail.get("code"));
        activate.findViewById(R.id.verify).performClick();
        Net.await(activate::isFinishing);
        // Only a correct code finishes the activation screen and saves the user, including the
        // chosen user type.
        assertEquals("sana@mail.pk", session().getUser().getEmail());
        assertEquals("Owner", session().getUser().getUserType());
    }

    @Test
    public void refusesShortPasswordAndTakenEmail() {
        // A five-character password is refused with a field error on the first submit.
        CreateAccountActivity activity = fill("imran@zoneypk.example", "12345");
        activity.findViewById(R.id.submitForm).performClick();
        assertEquals("Password length must be greater than 6",
                ((EditText) activity.findViewById(R.id.password)).getError().toString());

        // With six characters, the length check passes and the submit goes on to the request,
        // which fails because this email is already stored.
        type(activity, R.id.password, "123456");
        type(activity, R.id.confirmpassword, "123456");
        Net.backend();
        activity.findViewById(R.id.submitForm).performClick();
        Net.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The Email field must contain a unique value.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookSignIn() throws Exception {
        Net.backend();
        // The display name splits at the first space: the first word becomes the first name and
        // all the rest becomes the last name. The new account is also appended to the backend's
        // users list.
        LoginManager.setAccount("fb42", "Omar Farooq Sheikh", "omar@mail.pk");
        CreateAccountActivity activity = Robolectric.setupActivity(CreateAccountActivity.class);
        activity.findViewById(R.id.fb_login).performClick();
        Net.await(activity::isFinishing);
        assertEquals("Omar", session().getUser().getFirstName());
        assertEquals("Farooq Sheikh", session().getUser().getLastName());
        assertEquals("omar@mail.pk", Net.backend().users.get(Net.backend().users.size() - 1).get("email"));
        // Clears the static account so later tests do not sign in with it.
        LoginManager.setAccount(null, null, null);
    }

    @Test
    public void googleSignInAndCancel() {
        Net.backend();
        CreateAccountActivity activity = Robolectric.setupActivity(CreateAccountActivity.class);
        activity.findViewById(R.id.google_login).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started chooser intent is returned as its own result data. With RESULT_CANCELED, the
        // activity stays open and no user is saved.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, chooser);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        GoogleSignIn.setAccount("g7", "Hina Aslam", "hina@mail.pk", null);
        activity.findViewById(R.id.google_login).performClick();
        chooser = shadowOf(activity).getNextStartedActivity();
        // With an account set and RESULT_OK, the same steps finish the activity and log the user
        // in, without showing any toast.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, chooser);
        Net.await(activity::isFinishing);
        assertEquals("hina@mail.pk", session().getUser().getEmail());
        assertTrue(session().isLoggedIn());
        GoogleSignIn.setAccount(null, null, null, null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
