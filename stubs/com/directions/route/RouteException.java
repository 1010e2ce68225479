/*
 * Stand-in for the Google-Directions-Android routing library (not served here, and its Directions
 * service is not reachable): a route through the given waypoints, leg by leg, computed on the
 * device.
 */
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
