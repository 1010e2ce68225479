/*
 * Stand-in for Google Maps (Play services are not available on these machines).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Only records each argument; unlike Google Maps, nothing here needs Maps initialised first.
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_BLUE = 240.0f;

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue, 0, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, 0, bitmap);
    }

    public static BitmapDescriptor fromResource(int resource) {
        return new BitmapDescriptor(0, resource, null);
    }
}
