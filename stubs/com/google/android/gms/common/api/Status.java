/*
 * Stand-in for Google Play services (not available on these machines): answers as a device with
 * Play services and location turned on would.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public final class Status implements Result {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    /** Opens the system screen that resolves this status; its answer comes back as the request's result. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Starts an activity with a fixed action, where the real status sends its own resolution
        // intent through startIntentSenderForResult.
        activity.startActivityForResult(new Intent("com.google.android.gms.location.settings.CHECK_SETTINGS"), requestCode);
    }
}
