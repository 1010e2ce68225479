/*
 * Stand-in for Google Play services (not available on these machines): services are present and
 * up to date, as on a current device.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
