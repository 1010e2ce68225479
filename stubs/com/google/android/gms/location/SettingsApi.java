/*
 * Stand-in for Google Play services (not available on these machines): answers as a device with
 * Play services and location turned on would.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {
    /** Location is on, so the requests can be met as they are. */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        // Always SUCCESS, whatever the request, where the real check may answer
        // RESOLUTION_REQUIRED.
        return new PendingResult<>(new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS)));
    }
}
