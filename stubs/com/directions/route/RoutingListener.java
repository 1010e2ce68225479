/*
 * Stand-in for the Google-Directions-Android routing library (not served here, and its Directions
 * service is not reachable): a route through the given waypoints, leg by leg, computed on the
 * device.
 */
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex);

    void onRoutingCancelled();
}
