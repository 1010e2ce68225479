/*
 * Covers the signed-in user's own listings: the list screen, its empty state, and the edit flow.
 * That flow loads a listing into the feature form, collects amenities from a second screen and
 * saves the result to the backend. The edit and amenities screens talk through a started-activity
 * intent, and the test hands the result back with receiveResult.
 * EditPropertyAmenitiesActivity.selectedAmenities is static, so its contents are shared by every
 * amenities screen in a test.
 */
package com.weltemex.zoneypk.activities.mypropertyactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyPropertyActivityTest {

    /**
     * Saves an agent user under the given ID; the list screen is expected to show only the
     * listings whose user ID matches it.
     */
    private static void signIn(String id) {
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(
                new User(id, "Imran", "Ali", "imran@zoneypk.example", "03001112233", "Agent", "Lahore", "DHA", ""));
    }

    private static String text(EditPropertyFeaturesActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the amenities screen for a property type, fills one amenity field and presses the
     * bottom button, which records the entered value in selectedAmenities.
     */
    private static EditPropertyAmenitiesActivity amenities(String type, int field, String value) {
        EditPropertyAmenitiesActivity amenities = Robolectric.buildActivity(EditPropertyAmenitiesActivity.class, new Intent().putExtra("Type", type)).setup().get();
        ((EditText) amenities.findViewById(field)).setText(value);
        amenities.findViewById(R.id.bottomlayout).performClick();
        return amenities;
    }

    @Test
    public void amenityFieldsAreCollectedOnceEach() {
        // For the plots type the plot section must be visible, and the value 1 in field c83 must
        // be stored as "83_-1" exactly once, so collecting the fields adds no duplicates.
        assertEquals(View.VISIBLE, amenities("plots", R.id.c83, "1").findViewById(R.id.plot).getVisibility());
        assertEquals(1, Collections.frequency(EditPropertyAmenitiesActivity.selectedAmenities, "83_-1"));
        // A second screen of another type adds its own entry to the same static list.
        amenities("commercial", R.id.c77, "2");
        assertTrue(EditPropertyAmenitiesActivity.selectedAmenities.contains("77_-2"));
    }

    @Test
    public void showsNoResultForAUserWithoutListings() {
        Net.backend();
        // User "99" owns no listings, so the screen ends in its no_result state; the await is the
        // whole check.
        signIn("99");
        MyPropertyActivity activity = Robolectric.setupActivity(MyPropertyActivity.class);
        Net.await(() -> activity.findViewById(R.id.no_result).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsOpensAndSavesAnEditedListing() {
        Net.backend();
        signIn("1");
        MyPropertyActivity list = Robolectric.setupActivity(MyPropertyActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Net.await(() -> rows.getAdapter() != null);
        List<Listing> mine = MyPropertyActivity.properties;
        int position = -1;
        int house = -1;
        // Every row must belong to user "1"; the loop also records where the shop and the house
        // sit, because the backend's order fixes those positions.
        for (int i = 0; i < mine.size(); i++) {
            assertEquals("1", mine.get(i).getUserId());
            if ("Shop in Clifton".equals(mine.get(i).getTitle())) {
                position = i;
            }
            if ("House in DHA".equals(mine.get(i).getTitle())) {
                house = i;
            }
        }
        rows.measure(0, 0);
        // A tall layout binds every row, so every position has a view holder.
        rows.layout(0, 0, 1080, 100000);
        assertEquals("PKR 2.5 Crore", ((TextView) rows.findViewHolderForAdapterPosition(house).itemView.findViewById(R.id.property_price)).getText().toString());
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap starts the edit screen, and its intent is used to build
        // EditPropertyFeaturesActivity with the tapped listing.
        Intent open = shadowOf(list).getNextStartedActivity();

        EditPropertyFeaturesActivity edit = Robolectric.buildActivity(EditPropertyFeaturesActivity.class, open).setup().get();
        Spinner area = edit.findViewById(R.id.areaType);
        // Areas load for the city after the form opens, so the test waits until the area spinner
        // shows the listing's area before reading the other fields.
        Net.await(() -> "Clifton".equals(area.getSelectedItem()));
        assertEquals("Shop in Clifton", text(edit, R.id.property_title));
        assertEquals("12", text(edit, R.id.plot_no));
        assertEquals("Sea View Road", text(edit, R.id.street_address));
        assertEquals("Karachi", ((Spinner) edit.findViewById(R.id.cityType)).getSelectedItem());

        ((EditText) edit.findViewById(R.id.property_title)).setText("");
        // With the title blank, the save button stops at a field error.
        edit.findViewById(R.id.bottomlayout).performClick();
        assertEquals("Please enter property title", ((EditText) edit.findViewById(R.id.property_title)).getError().toString());

        ((EditText) edit.findViewById(R.id.property_title)).setText("Corner shop in Clifton");
        ((EditText) edit.findViewById(R.id.property_price)).setText("9900000");
        edit.findViewById(R.id.add_features_layout).performClick();
        Intent amenitiesRequest = shadowOf(edit).getNextStartedActivity();
        EditPropertyAmenitiesActivity amenities = Robolectric.buildActivity(EditPropertyAmenitiesActivity.class, amenitiesRequest).setup().get();
        ((CheckBox) amenities.findViewById(R.id.c55)).setChecked(true);
        amenities.findViewById(R.id.bottomlayout).performClick();
        // The amenities screen's result code and intent are handed back to the edit screen; this
        // is how the checked c55 reaches the saved listing.
        shadowOf(edit).receiveResult(amenitiesRequest, shadowOf(amenities).getResultCode(), shadowOf(amenities).getResultIntent());

        edit.findViewById(R.id.bottomlayout).performClick();
        // Saving is asynchronous, and the toast marks that the backend stored the listing.
        Net.await(() -> "property uploading succeed".equals(ShadowToast.getTextOfLatestToast()));
        // Index 2 in the backend listings is the shop being edited; the price typed as 9900000 is
        // stored with two decimals, while purpose, type, sub-type, city, area and unit keep the
        // listing's values.
        Map<String, Object> stored = Net.backend().listings.get(2);
        assertEquals("Corner shop in Clifton", stored.get("title"));
        assertEquals("9900000.00", stored.get("price"));
        assertTrue(((List<?>) stored.get("amenities")).contains("55"));
        assertEquals("sale", stored.get("purpose"));
        assertEquals("commercial", stored.get("property_type"));
        assertEquals("Shop", stored.get("property_sub_type"));
        assertEquals("Karachi", stored.get("city"));
        assertEquals("Clifton", stored.get("area"));
        assertEquals("Square Feet", stored.get("unit_id"));

        MyPropertyActivity reopened = Robolectric.setupActivity(MyPropertyActivity.class);
        RecyclerView edited = reopened.findViewById(R.id.recycler_view);
        Net.await(() -> edited.getAdapter() != null);
        edited.measure(0, 0);
        edited.layout(0, 0, 1080, 100000);
        // The reopened list reads the saved price back: 9900000 divided by 100000 per lac gives
        // "PKR 99 Lac".
        assertEquals("PKR 99 Lac", ((TextView) edited.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.property_price)).getText().toString());
    }
}
