/*
 * Requests a driving route from a start point to a property, whose coordinates arrive in the "lat"
 * and "long" intent extras, and draws the returned route as a polyline. onCreate reads the
 * destination and requests the map. onMapReady picks the start from UserSession, falling back to a
 * fixed coordinate, and runs a Routing request with alternatives enabled that reports back to this
 * activity as its RoutingListener. onLocationChanged can start a further request from a device
 * position, using the same listener.
 */
package com.weltemex.zoneypk.activities.everyonehas;

import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.UserSession;
import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class PropertyDirectionMapActivity extends FragmentActivity implements RoutingListener, LocationListener, OnMapReadyCallback {

    double latitude;
    double longitude;
    ArrayList routePoints = new ArrayList<>();
    /**
     * Last device position received by onLocationChanged.
     */
    LatLng origin;
    private GoogleMap googleMap;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        LatLng start, destination;
        // The route starts from the user's saved location, or from this fixed coordinate when none
        // is saved.
        UserSession session = new UserSession(this);
        // Both stored values must parse as doubles, or parseDouble throws NumberFormatException
        // here.
        start = session.getLat() != null && session.getLng() != null
                ? new LatLng(Double.parseDouble(session.getLat()), Double.parseDouble(session.getLng()))
                : new LatLng(31.422195, 74.225789);
        destination = new LatLng(latitude, longitude);


        new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .alternativeRoutes(true)
                .waypoints(start, destination)

                .build()
                .execute();
    }

    /**
     * The library passes the list of routes and the index i of the one it selected, and only that
     * route's points are drawn. Each success adds a new polyline without removing earlier ones.
     */
    @Override
    public void onRoutingSuccess(ArrayList<Route> arrayList, int i) {
        Toast.makeText(this, arrayList.toString(), Toast.LENGTH_LONG).show();
        // Draws the shortest route on the map.
        googleMap.addPolyline(new PolylineOptions().addAll(arrayList.get(i).getPoints()));
    }

    @Override
    public void onRoutingStart() {
        Toast.makeText(this, "start", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRoutingCancelled() {

    }

    /**
     * Concatenating with "" turns a null message into the text null rather than passing null to
     * makeText.
     */
    @Override
    public void onRoutingFailure(RouteException e) {
        Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_property_direction_map);

        longitude = getIntent().getDoubleExtra("long", 0);
        latitude = getIntent().getDoubleExtra("lat", 0);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }

    /**
     * Each non-null fix starts a fresh driving route request from that position, without
     * alternative routes.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            origin = new LatLng(location.getLatitude(), location.getLongitude());
            try {

                LatLng destination = new LatLng(latitude, longitude);

                new Routing.Builder()
                        .travelMode(AbstractRouting.TravelMode.DRIVING)
                        .withListener(this)
                        .waypoints(origin, destination)
                        .build()
                        .execute();

            } catch (NullPointerException e) {

            }

        }
    }

}
