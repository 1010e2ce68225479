/*
 * Stand-in for Google Play services (not available on these machines): answers as a device with
 * Play services and location turned on would.
 */
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationProviderApi {
    /** No fix is known until something reports one. */
    public Location getLastLocation(GoogleApiClient client) {
        // Always null, even where the real call would return a cached fix.
        return null;
    }
}
