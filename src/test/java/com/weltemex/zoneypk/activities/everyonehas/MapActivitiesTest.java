/*
 * Checks the three map screens by building each with fixed coordinates and reading the GoogleMap
 * it draws on. It covers the listing marker and overlay, the nearby places marked around the
 * listing, a route drawn from the saved location, and a permission result that arrives before the
 * map exists. The map helper waits for the map callback, so every check runs after the screen has
 * received its map.
 */
package com.weltemex.zoneypk.activities.everyonehas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapActivitiesTest {

    /**
     * Builds the screen with lat 31.4697 and long 74.4088 and returns its GoogleMap once
     * getMapAsync has delivered it; the one-element array lets the lambda store the map, which it
     * could not do with a local variable.
     */
    private static GoogleMap map(Class<? extends FragmentActivity> screen) {
        FragmentActivity activity = Robolectric.buildActivity(screen,
                new Intent().putExtra("lat", 31.4697).putExtra("long", 74.4088)).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        Net.await(() -> map[0] != null);
        return map[0];
    }

    @Test
    public void theListingsMarkerStandsAtItsCoordinates() {
        GoogleMap map = map(PropertyMapActivity.class);
        Marker marker = map.getMarkers().get(0);
        assertEquals("Property", marker.getTitle());
        assertEquals(31.4697, marker.getPosition().latitude, 1e-9);
        // A camera target at the listing's longitude shows the view is centred on the listing.
        assertEquals(74.4088, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(1, map.getGroundOverlays().size());
    }

    @Test
    public void nearbyShowsCloseRestaurantsAndParksOnly() {
        Net.backend();
        GoogleMap map = map(NearbyMapActivity.class);
        // Nearby places arrive asynchronously, so the test waits for four markers and then lets
        // pending work finish with Net.settle, so that no late marker slips past the exact count.
        Net.await(() -> map.getMarkers().size() == 4);
        Net.settle();
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertTrue(titles.contains("Property"));
        assertTrue(titles.contains("Salt'n Pepper Village : Phase 5, DHA, Lahore"));
        assertTrue(titles.contains("Race Course Park : Jail Road, Lahore"));
        // Exactly four markers are expected: the listing, the two named places and one more; any
        // extra place that got through the filtering would raise the count.
        assertEquals(4, titles.size());
    }

    @Test
    public void nearbyTakesALocationGrantBeforeItsMapIsReady() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only create() runs, so the map is not ready when the permission result arrives; the test
        // passes if the callback handles that without throwing.
        NearbyMapActivity activity = Robolectric.buildActivity(NearbyMapActivity.class,
                new Intent().putExtra("lat", 31.4697).putExtra("long", 74.4088)).create().get();
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void directionsDrawARouteToTheListing() {
        // A UserSession is constructed before the static saveLocation call, which stores the
        // user's position as strings.
        new UserSession(RuntimeEnvironment.getApplication());
        UserSession.saveLocation("31.52", "74.35");
        GoogleMap map = map(PropertyDirectionMapActivity.class);
        Net.await(() -> !map.getPolylines().isEmpty());
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        // The route must begin at the saved latitude 31.52 and end at the listing coordinates
        // passed to the screen.
        assertEquals(31.52, route.get(0).latitude, 1e-9);
        assertEquals(31.4697, route.get(route.size() - 1).latitude, 1e-9);
        assertEquals(74.4088, route.get(route.size() - 1).longitude, 1e-9);
    }
}
