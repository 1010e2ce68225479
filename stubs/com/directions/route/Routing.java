/*
 * Stand-in for the Google-Directions-Android routing library (not served here, and its Directions
 * service is not reachable): a route through the given waypoints, leg by leg, computed on the
 * device.
 */
package com.directions.route;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Routing extends AsyncTask<Void, Void, ArrayList<Route>> {

    private final RoutingListener listener;
    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        listener = builder.listener;
        waypoints = builder.waypoints;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onRoutingStart();
        }
    }

    /** Ten points a leg along the great circle between waypoints, with the length in metres. */
    @Override
    protected ArrayList<Route> doInBackground(Void... nothing) {
        ArrayList<Route> routes = new ArrayList<>();
        if (waypoints.size() < 2) {
            return routes;
        }
        List<LatLng> points = new ArrayList<>();
        double metres = 0;
        // No road network is used, and travel mode and alternatives are ignored. Each leg gives
        // ten points evenly spaced in latitude and longitude, and the length is the haversine
        // distance on a 6371 km sphere. The real library asks the Directions service for road
        // routes.
        for (int leg = 1; leg < waypoints.size(); leg++) {
            LatLng from = waypoints.get(leg - 1);
            LatLng to = waypoints.get(leg);
            for (int step = 0; step < 10; step++) {
                double f = step / 10.0;
                points.add(new LatLng(from.latitude + (to.latitude - from.latitude) * f, from.longitude + (to.longitude - from.longitude) * f));
            }
            double dLat = Math.toRadians(to.latitude - from.latitude);
            double dLng = Math.toRadians(to.longitude - from.longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
            metres += 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }
        points.add(waypoints.get(waypoints.size() - 1));
        routes.add(new Route(points, (int) Math.round(metres)));
        return routes;
    }

    @Override
    protected void onPostExecute(ArrayList<Route> routes) {
        if (listener == null) {
            return;
        }
        if (routes.isEmpty()) {
            listener.onRoutingFailure(new RouteException("A route needs at least two waypoints"));
        } else {
            listener.onRoutingSuccess(routes, 0);
        }
    }

    public static class Builder {
        private RoutingListener listener;
        private List<LatLng> waypoints = new ArrayList<>();

        public Builder travelMode(AbstractRouting.TravelMode mode) {
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder alternativeRoutes(boolean alternatives) {
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = new ArrayList<>(Arrays.asList(points));
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
