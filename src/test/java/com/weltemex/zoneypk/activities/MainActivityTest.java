package com.weltemex.zoneypk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.SplashActivity;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity home() {
        Net.backend();
        Net.startProviders();
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static UserSession session() {
        return UserSession.getInstance(RuntimeEnvironment.getApplication());
    }

    private static String started(android.app.Activity activity) {
        // Consumes the next started intent, so repeated calls see later starts in order. Throws
        // NullPointerException if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static MainActivity openDrawer() {
        MainActivity activity = home();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT, false);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tapItem(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // Runs the navigation listener for that item as a tap would, with no flags.
        navigation.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void theSplashLeadsHomeAndASignedInUserGoesStraightThere() {
        Net.startProviders();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the paused main looper three seconds so the splash's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(splash.findViewById(android.R.id.content)).contains("APNA GHAO KHUD BAECHO"));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // With a saved user, the second splash shows no text but still starts MainActivity.
        session().saveUser(new User("1", "Imran", "Ali", "imran@zoneypk.example", "03001112233", "Agent", "Lahore", "DHA", ""));
        SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", texts(again.findViewById(android.R.id.content)));
        assertEquals(MainActivity.class.getName(), started(again));
        // The splash started only the home screen; no further intent is queued.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Unlike the version in Launch, this includes hidden views and joins the texts without
            // separators.
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // The type is checked in the loop condition, so a view that is not a group returns an
        // empty string.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void aGuestsDrawerShowsLoginAndSendsAccountItemsToLogin() {
        MainActivity activity = openDrawer();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_layout_).getVisibility());
        // For a guest, tapping the header and the favourites item both lead to login, while the
        // help and share items open without signing in.
        activity.findViewById(R.id.header_layout).performClick();
        assertEquals(LogInActivity.class.getName(), started(activity));
        tapItem(activity, R.id.favourite);
        assertEquals(LogInActivity.class.getName(), started(activity));
        tapItem(activity, R.id.aboutUs);
        assertEquals(HelpActivity.class.getName(), started(activity));
        tapItem(activity, R.id.share);
        // The share item starts a chooser, so the actual share intent is carried in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Owner-to-Owner property dealing app"));
    }

    @Test
    public void logoutClearsTheSessionAndTheHeader() {
        // The user is saved before the activity is built, so the header shows the name.
        session().saveUser(new User("1", "Imran", "Ali", "imran@zoneypk.example", "03001112233", "Agent", "Lahore", "DHA", ""));
        MainActivity activity = openDrawer();
        assertEquals("Imran Ali", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        tapItem(activity, R.id.logout);
        assertFalse(session().isLoggedIn());
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.LEFT, false);
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT, false);
        // After logout, closing and reopening the drawer and idling the looper lets the header
        // refresh; it then shows the guest view with an empty name.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_layout_).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void backAsksReallyExit() {
        MainActivity activity = home();
        activity.onBackPressed();
        // The exit confirmation is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Really Exit?", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aCancelledSettingsRequestComesBackWithoutAnIntent() {
        // No assertion: the test passes if onActivityResult accepts a null intent with request
        // code 2000 without throwing.
        home().onActivityResult(2000, android.app.Activity.RESULT_CANCELED, null);
    }
}
