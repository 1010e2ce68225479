package com.weltemex.zoneypk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltemex.zoneypk.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: the host's part, done under Robolectric. Starts the backend stand-in, runs the splash,
 * follows it to the home screen and prints what that screen shows.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Net.backend();
        Net.startProviders();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Without advancing the paused looper, the splash would start nothing and next would be
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Splash: " + texts(splash.findViewById(android.R.id.content)));
        System.out.println("Home (" + home.getClass().getSimpleName() + "): " + texts(home.findViewById(R.id.drawer_layout)));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Hidden or empty text views add nothing; a visible view reading Home becomes "[Home]
            // ".
            return view.getVisibility() == View.VISIBLE && text.length() > 0 ? "[" + text + "] " : "";
        }
        StringBuilder all = new StringBuilder();
        // A hidden group hides its whole subtree, so its children are not visited.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
