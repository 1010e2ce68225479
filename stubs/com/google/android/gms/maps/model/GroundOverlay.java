/*
 * Stand-in for Google Maps (Play services are not available on these machines).
 */
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final LatLng position;
    private float width;

    public GroundOverlay(GroundOverlayOptions options) {
        position = options.position;
        width = options.width;
    }

    public void setDimensions(float width) {
        this.width = width;
    }
}
