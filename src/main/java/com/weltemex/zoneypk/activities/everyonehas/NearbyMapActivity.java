/*
 * Shows a property's position, passed in as the "lat" and "long" intent extras, together with
 * nearby restaurants and parks found through the Places nearby search web service. onCreate reads
 * the coordinates, asks for fine location on API 23 and later, and checks Play services before
 * requesting the map. onMapReady clears the map and starts two NearbyPlacesTask runs, each given
 * the map and a search URL in an Object array. It then adds a blue marker at the property and
 * zooms in on it. If permission is granted later, onRequestPermissionsResult builds the API client
 * and turns on the my-location layer when the map already exists.
 */
package com.weltemex.zoneypk.activities.everyonehas;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.NearbyPlacesTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class NearbyMapActivity extends FragmentActivity implements
        LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OnMapReadyCallback {

    /**
     * Appended to every search URL as the key parameter, and replaced by *** wherever a URL is
     * logged.
     */
    private static final String PLACES_API_KEY = "YOUR_PLACES_API_KEY";

    /**
     * The property coordinates from the intent, each defaulting to 0 when its extra is absent.
     * They centre every search, the marker and the camera.
     */
    double longitude;
    double latitude;
    GoogleApiClient googleApiClient;
    LocationRequest locationRequest;
    private GoogleMap googleMap;

    /**
     * Search radius in metres, sent as the radius parameter: 50000 is 50 km.
     */
    private int searchRadius = 50000;

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * On API 23 and later, the client is built and the my-location layer enabled only if
     * permission is already held. On older releases the install-time permission is taken as
     * granted. The searches, marker and camera move run either way.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                this.googleMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            this.googleMap.setMyLocationEnabled(true);
        }

        // Runs before the tasks start, so it clears only what was on the map beforehand, not the
        // place markers the tasks add.
        googleMap.clear();

        String placeType = "restaurant";
        String url = buildNearbySearchUrl(latitude, longitude, placeType);
        // Each search gets its own task and its own array holding the map at index 0 and the URL
        // at index 1.
        Object[] restaurantSearch = new Object[2];
        restaurantSearch[0] = this.googleMap;
        restaurantSearch[1] = url;
        Log.d("onClick", url.replace(PLACES_API_KEY, "***"));
        NearbyPlacesTask restaurantTask = new NearbyPlacesTask();
        restaurantTask.execute(restaurantSearch);

        placeType = "park";
        url = buildNearbySearchUrl(latitude, longitude, placeType);
        Object[] parkSearch = new Object[2];
        parkSearch[0] = this.googleMap;
        parkSearch[1] = url;
        Log.d("onClick", url.replace(PLACES_API_KEY, "***"));
        NearbyPlacesTask parkTask = new NearbyPlacesTask();
        parkTask.execute(parkSearch);

        Toast.makeText(this, "Nearby Restaurants and Parks", Toast.LENGTH_LONG).show();

        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Property");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
        this.googleMap.addMarker(markerOptions);

        // Zoom 18 centres closely on the property, a much smaller area than the 50 km search
        // radius.
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18));

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Builds a client for the location API and starts connecting, with onConnected or
     * onConnectionFailed following asynchronously. It is called from onMapReady and from the
     * permission result, and synchronized keeps two builds from interleaving.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }


    /**
     * Example: latitude 1.5, longitude 2.5 and type park give
     * "...json?location=1.5,2.5&radius=50000&type=park&sensor=true&key=" plus the key. Values are
     * concatenated without URL encoding, so nearbyPlace must contain only URL-safe characters.
     */
    private String buildNearbySearchUrl(double latitude, double longitude, String nearbyPlace) {

        StringBuilder googlePlacesUrl = new StringBuilder("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");

        googlePlacesUrl.append("location=" + latitude + "," + longitude);
        googlePlacesUrl.append("&radius=" + searchRadius);
        googlePlacesUrl.append("&type=" + nearbyPlace);

        googlePlacesUrl.append("&sensor=true");
        googlePlacesUrl.append("&key=" + PLACES_API_KEY);

        // the API key is masked in the log
        Log.d("getUrl", googlePlacesUrl.toString().replace(PLACES_API_KEY, "***"));

        return googlePlacesUrl.toString();
    }

    /**
     * Returns true only when fine location is already granted. Otherwise both branches request it
     * with code 99, which onRequestPermissionsResult matches, and return false before the user
     * answers. onCreate ignores the return value and relies on that callback instead.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nearby_map);
        longitude = getIntent().getDoubleExtra("long", 0);
        latitude = getIntent().getDoubleExtra("lat", 0);
        if (Build.VERSION.SDK_INT >= 23) {
            checkLocationPermission();
        }

        // When Play services are unavailable, checkPlayServices may first show a resolution
        // dialog, and the activity is then finished.
        if (!checkPlayServices())
            finish();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Returns true only when the availability check reports SUCCESS. For a user-resolvable error
     * it shows the platform dialog with request code 0 before returning false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode, 0).show();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Handles only request code 99 from checkLocationPermission, and other codes fall through the
     * switch. The permission is checked again through ContextCompat before the location layer is
     * used.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Builds the client here only if none exists yet.
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        // A map that is not ready yet turns this on itself in onMapReady.
                        if (googleMap != null) {
                            googleMap.setMyLocationEnabled(true);
                        }
                    }

                } else {

                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }

        }
    }
}
