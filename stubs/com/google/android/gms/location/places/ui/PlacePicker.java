/*
 * Stand-in for Google Play services Places (not available on these machines): the place picker
 * returns the place that a test or a run sets with PlacePicker.setPlace, and is cancelled when
 * none is set.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    private static Intent chosen;

    /** The place that the picker returns; a null name makes it return none. */
    public static void setPlace(String name, String address, double latitude, double longitude) {
        chosen = name == null ? null : new Intent().putExtra("name", name).putExtra("address", address)
                .putExtra("latitude", latitude).putExtra("longitude", longitude);
    }

    public static Place getPlace(Intent data, Context context) {
        // Reads plain name, address and coordinate extras, not the place data that the real picker
        // returns.
        if (data == null || data.getStringExtra("name") == null) {
            return null;
        }
        final LatLng latLng = new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
        return new Place() {
            public CharSequence getName() {
                return data.getStringExtra("name");
            }

            public CharSequence getAddress() {
                return data.getStringExtra("address");
            }

            public LatLng getLatLng() {
                return latLng;
            }
        };
    }

    public static Place getPlace(Context context, Intent data) {
        return getPlace(data, context);
    }

    public static class IntentBuilder {
        /** The picker screen; its answer carries the place that was chosen, if any. */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent("com.google.android.gms.location.places.ui.PICK_PLACE");
            // Copies the set place into the request intent itself, where the real builder's intent
            // carries no place.
            return chosen == null ? intent : intent.putExtras(chosen);
        }
    }
}
