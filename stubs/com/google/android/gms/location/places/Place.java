/*
 * Stand-in for Google Play services Places (not available on these machines): the place picker
 * returns the place that a test or a run sets with PlacePicker.setPlace, and is cancelled when
 * none is set.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
