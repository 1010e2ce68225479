/*
 * Stand-in for Google Maps (Play services are not available on these machines).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final float hue;
    final int resource;
    final Bitmap bitmap;

    BitmapDescriptor(float hue, int resource, Bitmap bitmap) {
        this.hue = hue;
        this.resource = resource;
        this.bitmap = bitmap;
    }
}
