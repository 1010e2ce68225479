/*
 * Plots each listing from the static list SearchResultPropertylistActivity.properties as a marker
 * once the map fragment hands over its GoogleMap, then animates to the last listing at zoom 10.
 * onCreate requests the map asynchronously, and onMapReady stores it in a field that focusOnMarker
 * reads later, so marker taps only work after that callback. A tap shifts the camera by a
 * density-dependent pixel offset. It then finds the listing whose parsed coordinates equal the
 * marker's, installs a PropertyInfoWindowAdapter bound to that listing and opens its info window.
 * The adapter inflates a layout, fills it from the listing, writes the price in Lac or Crore and
 * loads a thumbnail with Picasso.
 */
package com.weltemex.zoneypk.activities.everyonehas;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.searchactivities.SearchResultPropertylistActivity;
import com.weltemex.zoneypk.model.Listing;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

/**
 * Shows every property in SearchResultPropertylistActivity.properties as a marker. Tapping a
 * marker recentres the map above it and shows that property's details.
 */
public class AllpropertiesActivity extends FragmentActivity implements OnMapReadyCallback {
    /**
     * Set in onMapReady. focusOnMarker reads it, so it is null until the map callback has run.
     */
    private GoogleMap googleMap;
    /**
     * Shared scratch field that both onMapReady and focusOnMarker overwrite while looping, so
     * after either loop it holds the last listing visited.
     */
    Listing property;

    /**
     * Called from the marker click listener. It converts the marker's position to screen pixels
     * and moves that point right by mapoffsetX and up by mapoffsetY. It then animates the camera
     * to the map position under the shifted point, which leaves the marker below the screen
     * centre.
     */
    private void focusOnMarker(Marker marker) {

        // These are starting values. The switch below replaces mapoffsetY in every branch, and
        // mapoffsetX only in the default branch.
        int mapoffsetY = 300;
        int mapoffsetX = 5;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // screen offset for the camera target, so the info window fits above the marker
        int densityDpi = displayMetrics.densityDpi;
        // The density must match a bucket exactly, and any unlisted density falls to default with
        // 450 px up and 10 px right. Example: DENSITY_HIGH gives a target 350 px above and 5 px
        // right of the marker.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                mapoffsetY = 250;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                mapoffsetY = 300;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                mapoffsetY = 350;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                mapoffsetY = 400;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                mapoffsetY = 400;
                break;
            default:
                mapoffsetY = 450;
                mapoffsetX = 10;
        }

        // The projection reflects the camera at this moment, so the pixel offset is measured at
        // the current zoom level.
        Projection projection = googleMap.getProjection();
        Point markerPoint = projection.toScreenLocation(marker.getPosition());
        Point targetPoint = new Point(markerPoint.x + mapoffsetX, markerPoint.y - mapoffsetY);
        LatLng targetPosition = projection.fromScreenLocation(targetPoint);
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(targetPosition));

        // Matches a listing by comparing parsed latitude and longitude to the marker position with
        // ==, and the first exact match wins. Two listings at the same point both open the first
        // one's details, and a marker with no match still moves the camera but opens no info
        // window.
        for (int i = 0; i < SearchResultPropertylistActivity.properties.size(); i = i + 1) {
            property = SearchResultPropertylistActivity.properties.get(i);
            if ((Double.parseDouble(property.getLatitude()) == marker.getPosition().latitude) && (Double.parseDouble(property.getLongitude()) == marker.getPosition().longitude)) {
                // The map holds a single adapter, so it is replaced with this property's before
                // marker.showInfoWindow() is called.
                PropertyInfoWindowAdapter markerInfoWindowAdapter = new PropertyInfoWindowAdapter(AllpropertiesActivity.this, property);
                googleMap.setInfoWindowAdapter(markerInfoWindowAdapter);
                marker.showInfoWindow();
                break;
            }
        }

    }

    /**
     * Adds one marker per listing, titled with the listing title and drawn with the map drawable.
     * Each pass also replaces the map's single info window adapter, so after the loop the adapter
     * is bound to the last listing until a tap installs another.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        try {
            for (int i = 0; i < SearchResultPropertylistActivity.properties.size(); i = i + 1) {
                property = SearchResultPropertylistActivity.properties.get(i);
                LatLng propertylocation = new LatLng(Double.parseDouble(property.getLatitude()), Double.parseDouble(property.getLongitude()));

                this.googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map))
                        .position(new LatLng(Double.parseDouble(property.getLatitude()), Double.parseDouble(property.getLongitude()))).title(property.getTitle()));


                AllpropertiesActivity.PropertyInfoWindowAdapter markerInfoWindowAdapter = new AllpropertiesActivity.PropertyInfoWindowAdapter(AllpropertiesActivity.this, property);
                this.googleMap.setInfoWindowAdapter(markerInfoWindowAdapter);

            }
            // Centres on the listing left in the property field by the loop, at zoom 10. With an
            // empty list the field keeps its earlier value, which is null on first run, and the
            // resulting NullPointerException goes to the catch, so the click listener below is
            // never set.
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(property.getLatitude()), Double.parseDouble(property.getLongitude())), 10));
            // Returning true consumes the tap, so the map skips its default handling of centring
            // on the marker and opening its window, and focusOnMarker does both itself.
            this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    focusOnMarker(marker);
                    return true;
                }
            });

        } catch (NullPointerException e) {

        }
    }

    /**
     * The layout must contain a SupportMapFragment with id map. getMapAsync later calls onMapReady
     * on the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_allproperties);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


    }

    /**
     * Info window adapter bound to one listing. The map asks getInfoWindow first, and because that
     * returns null, it places the view from getInfoContents inside the default window frame.
     */
    public class PropertyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private Activity context;
        Listing property;
        /**
         * Reassigned on every getInfoContents call to the image view of the newly inflated layout,
         * which Picasso then loads into.
         */
        ImageView propertyImage;

        public PropertyInfoWindowAdapter(Activity context, Listing property) {
            this.context = context;
            this.property = property;
        }
        /**
         * Drops one trailing character. An empty string makes substring throw, but formatPrice
         * only calls this on strings at least three characters long.
         */
        private String stripLastChar(String str) {
            return str.substring(0, str.length()-1);
        }

        // drops the last three digits, then labels the rest by its length
        private String formatPrice(String price) {
            // A price shorter than three characters is shown as it is.
            if (price.length() < 3) {
                return "PKR " + price;
            }
            String amount = "";
            // Example: "2500000" becomes "2500" (length 4), giving "PKR 2500".
            price = stripLastChar(stripLastChar(stripLastChar(price)));
            // Labels by the digits left after stripping. Length 3 stays bare without the PKR
            // prefix, while 4, 5 and anything from 10 up get "PKR " plus the digits. Lengths 6 and
            // 7 become Lac, and 8 and 9 become Crore. Example: "500" strips to an empty string and
            // falls to default.
            switch (price.length()) {
                case 3:
                    amount = price;
                    break;
                case 4:
                    amount = "PKR " + price;
                    break;
                case 5:
                    amount = "PKR " + price;
                    break;
                case 6:
                    // Example: "150000000" becomes "150000" (length 6), giving "PKR 1.5 Lac". A
                    // zero second digit is dropped, so "106000" gives "PKR 1 Lac". A non-digit
                    // here throws NumberFormatException.
                    if (Integer.parseInt(price.substring(1, 2)) != 0) {
                        amount = "PKR " + price.substring(0, 1) + "." + price.substring(1, 2) + " Lac";
                    } else {
                        amount = "PKR " + price.substring(0, 1) + " Lac";
                    }
                    break;
                // Example: "1250000000" becomes "1250000" (length 7). The second digit 2 is
                // non-zero, so the result is "PKR " + "12" + substring(2, 2), which is empty, + "
                // Lac", giving "PKR 12 Lac".
                case 7:
                    if (Integer.parseInt(price.substring(1, 2)) != 0) {
                        amount = "PKR " + price.substring(0, 2) + price.substring(2, 2) + " Lac";
                    } else {
                        amount = "PKR " + price.substring(0, 2) + " Lac";
                    }
                    break;
                case 8:
                    if (Integer.parseInt(price.substring(1, 2)) != 0) {
                        // Example: "12000000000" becomes "12000000" (length 8), giving "PKR 1.2
                        // Crore".
                        amount = "PKR " + price.substring(0, 1) + "." + price.substring(1, 2) + " Crore";
                    } else {
                        amount = "PKR " + price.substring(0, 1) + " Crore";
                    }
                    break;
                // Example: "123000000000" becomes "123000000" (length 9). The second digit is
                // non-zero and substring(2, 2) is empty, giving "PKR 12 Crore".
                case 9:
                    if (Integer.parseInt(price.substring(1, 2)) != 0) {
                        amount = "PKR " + price.substring(0, 2) + price.substring(2, 2) + " Crore";
                    } else {
                        amount = "PKR " + price.substring(0, 2) + " Crore";
                    }
                    break;
                default:
                    amount = "PKR "+price;
            }

            return amount;
        }


        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        /**
         * Inflates a fresh view on every call, with nothing cached. Every text comes from the
         * listing this adapter was built with, not from the marker argument.
         */
        @Override
        public View getInfoContents(Marker marker) {
            View view = context.getLayoutInflater().inflate(R.layout.custominfowindow, null);

            TextView property_beds = view.findViewById(R.id.property_beds);
            TextView property_bath = view.findViewById(R.id.property_bath);
            TextView property_area = view.findViewById(R.id.property_area);
            TextView property_price = view.findViewById(R.id.property_price);
            TextView property_address = view.findViewById(R.id.property_address);
            TextView property_title = view.findViewById(R.id.property_title);
            propertyImage = view.findViewById(R.id.property_images);


            property_beds.setText(property.getBedrooms());
            property_bath.setText(property.getBathrooms());
            property_area.setText(property.getLandArea() + " " + property.getUnitId());
            property_price.setText(formatPrice(property.getPrice()));
            property_address.setText(property.getPropertyLocation());
            property_title.setText(property.getTitle());
            // The thumbnail address is the fixed thumbs path with the listing's image name
            // appended. The placeholder drawable shows while loading and again if the load fails.
            Picasso.with(context).load("https://realty.example/assets/media/properties/thumbs/" + property.getImage()).placeholder(R.drawable.placeholderimage).error(R.drawable.placeholderimage).into(propertyImage);

            return view;
        }
    }
}
