/*
 * Stand-in for Google Maps (Play services are not available on these machines): a map that keeps
 * its markers, overlays, polylines, camera and info windows, so the app's code runs as on a device.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Web Mercator, centred on the camera, on a screen of the map's size. */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double scale() {
        // Tiles are 256 raw pixels with no screen density, where the real map sizes them in
        // density-independent pixels, so points differ on dense screens.
        return 256 * Math.pow(2, camera.zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * scale();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale();
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(worldX(location.longitude) - worldX(camera.target.longitude) + width / 2.0),
                (int) Math.round(worldY(location.latitude) - worldY(camera.target.latitude) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = point.x - width / 2.0 + worldX(camera.target.longitude);
        double y = point.y - height / 2.0 + worldY(camera.target.latitude);
        double longitude = x / scale() * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale()))));
        return new LatLng(latitude, longitude);
    }
}
