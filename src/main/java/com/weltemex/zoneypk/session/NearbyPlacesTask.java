/*
 * The caller passes the map as the first execute argument and the search url as the second.
 * doInBackground keeps the map in a field so that onPostExecute, which runs on the main thread,
 * can add markers to it. A failed download or a status other than OK ends quietly with no markers.
 * A JSON error part way through keeps the markers already added and skips the rest.
 */
package com.weltemex.zoneypk.session;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Runs a Places nearby search: execute(map, url) fetches the url off the main thread, then puts one
 * marker per place found on the map, titled with its name and vicinity.
 */
public class NearbyPlacesTask extends AsyncTask<Object, Void, String> {

    private GoogleMap googleMap;

    @Override
    protected String doInBackground(Object... params) {
        // Stored before the download so onPostExecute can reach it. params[0] must be a GoogleMap
        // and params[1] a String, or the casts throw.
        googleMap = (GoogleMap) params[0];
        try (InputStream in = new URL((String) params[1]).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. A blocking stream
            // returns 0 only for a zero-length buffer, so the > 0 test does not cut reading short.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.d("NearbyPlacesTask", "search failed", e);
            // A null result tells onPostExecute to add nothing.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            return;
        }
        try {
            JSONObject reply = new JSONObject(result);
            // optString gives a default for a missing key, so a reply without any status also
            // stops here.
            if (!"OK".equals(reply.optString("status"))) {
                return;
            }
            JSONArray places = reply.getJSONArray("results");
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                JSONObject location = place.getJSONObject("geometry").getJSONObject("location");
                // The vicinity is read with optString, so a place without one still gets a marker.
                // The name is read with getString, which throws on a missing name and ends the
                // loop at that place.
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(location.getDouble("lat"), location.getDouble("lng")))
                        .title(place.getString("name") + " : " + place.optString("vicinity"))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            }
        } catch (JSONException e) {
            Log.d("NearbyPlacesTask", "unreadable reply", e);
        }
    }
}
