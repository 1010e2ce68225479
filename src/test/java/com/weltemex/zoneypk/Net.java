/*
 * Tests call backend before they trigger network work. They call await to poll until a condition
 * holds, and the main looper is idled between checks so that Volley's responses posted there get
 * delivered.
 */
package com.weltemex.zoneypk;

import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.Backend;

/** Test helper: the backend stand-in, and waiting for Volley's answer on the main looper. */
public final class Net {

    public static Backend backend() {
        return Backend.start();
    }

    /** The device's part that Robolectric leaves out at app start: creating the manifest's provider. */
    public static void startProviders() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.weltemex.zoneypk.FacebookInitProvider");
    }

    /** Lets answers already on their way arrive (Robolectric's spinner reports a selection twice). */
    public static void settle() {
        // A fixed wait of about 400 ms: the condition only checks the clock, while await keeps
        // idling the looper so answers already sent arrive.
        long end = System.currentTimeMillis() + 400;
        await(() -> System.currentTimeMillis() > end);
    }

    public static void await(BooleanSupplier done) {
        // At most 600 rounds of 25 ms, about 15 seconds, before the wait fails.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the last idle, so an answer that arrives in the final round
        // still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("no answer in time");
        }
    }
}
