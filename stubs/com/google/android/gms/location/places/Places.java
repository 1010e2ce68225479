/*
 * Stand-in for Google Play services Places (not available on these machines): the place picker
 * returns the place that a test or a run sets with PlacePicker.setPlace, and is cancelled when
 * none is set.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {
    public static final Api<Void> GEO_DATA_API = new Api<>("Places.GEO_DATA_API");
    public static final Api<Void> PLACE_DETECTION_API = new Api<>("Places.PLACE_DETECTION_API");
}
