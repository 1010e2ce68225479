/*
 * Stand-in for the Google-Directions-Android routing library (not served here, and its Directions
 * service is not reachable): a route through the given waypoints, leg by leg, computed on the
 * device.
 */
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Route {
    private final List<LatLng> points;
    private final int distanceValue;

    Route(List<LatLng> points, int distanceValue) {
        this.points = points;
        this.distanceValue = distanceValue;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Metres along the route. */
    public int getDistanceValue() {
        return distanceValue;
    }
}
