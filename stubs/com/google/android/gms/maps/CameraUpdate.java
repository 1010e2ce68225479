/*
 * Stand-in for Google Maps (Play services are not available on these machines): a map that keeps
 * its markers, overlays, polylines, camera and info windows, so the app's code runs as on a device.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
