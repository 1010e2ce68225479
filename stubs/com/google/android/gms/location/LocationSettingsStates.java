/*
 * Stand-in for Google Play services (not available on these machines): answers as a device with
 * Play services and location turned on would.
 */
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {
    /** The states a settings screen returned, or null when the intent carries none; needs an intent. */
    public static LocationSettingsStates fromIntent(Intent intent) {
        // The extra's contents are never parsed, so any present extra gives the same empty states.
        return !intent.hasExtra("com.google.android.gms.location.LOCATION_SETTINGS_STATES") ? null : new LocationSettingsStates();
    }
}
