/*
 * Builds SearchResultPropertylistActivity directly from a criteria intent and checks several
 * things: the result rows, the switch to the list adapter, opening a detail and its agent,
 * favourite toggling for a signed-in user and for a guest, and the map of results. The results
 * helper waits until the recycler is visible, then measures it and lays it out 1080 by 100000
 * pixels so every row gets a bound view holder. row and position rely on that layout, and on the
 * static properties list holding the results in adapter order.
 */
package com.weltemex.zoneypk.activities.searchactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.agentactivities.AgentActivity;
import com.weltemex.zoneypk.activities.everyonehas.AllpropertiesActivity;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.adapters.SearchResultAdapter;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchResultPropertylistActivityTest {

    /**
     * Puts every criteria extra on the intent, using empty strings for the unused filters. Only
     * type and city vary between callers, and divider is sent as the string "false".
     */
    static Intent search(String type, String city) {
        return new Intent().putExtra("type", type).putExtra("home_types", "home").putExtra("city", city).putExtra("area", "")
                .putExtra("price_min", "").putExtra("price_max", "").putExtra("area_type", "").putExtra("min_area", "")
                .putExtra("max_area", "").putExtra("beds", "").putExtra("bathrooms", "").putExtra("divider", "false");
    }

    private static SearchResultPropertylistActivity results(String type, String city) {
        Net.backend();
        SearchResultPropertylistActivity activity = Robolectric.buildActivity(SearchResultPropertylistActivity.class, search(type, city)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        Net.await(() -> rows.getVisibility() == View.VISIBLE);
        // measure(0, 0) passes an unspecified spec in both directions. The very tall layout then
        // binds every row, so findViewHolderForAdapterPosition finds a holder for every position.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, so
     * calling row before a layout fails with a NullPointerException.
     */
    private static View row(SearchResultPropertylistActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the index of the first listing whose title matches, which lets the tests work
     * whatever order the results come back in. It throws an AssertionError when no listing has
     * that title.
     */
    private static int position(String title) {
        for (int i = 0; i < SearchResultPropertylistActivity.properties.size(); i++) {
            if (title.equals(SearchResultPropertylistActivity.properties.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError(title + " not found");
    }

    @Test
    public void showsMatchesAsCardsAndAsAListAndOpensOne() {
        SearchResultPropertylistActivity activity = results("sale", "1");
        // Every listing that comes back for a "sale" search must carry purpose "sale".
        for (Listing listing : SearchResultPropertylistActivity.properties) {
            assertEquals("sale", listing.getPurpose());
        }
        int house = position("House in DHA");
        assertEquals("House in DHA", ((TextView) row(activity, house).findViewById(R.id.title_view)).getText().toString());
        assertEquals("PKR 2.5 Crore", ((TextView) row(activity, house).findViewById(R.id.price_view)).getText().toString());

        // After the switch, the recycler has a SearchResultAdapter with new holders, so it is laid
        // out again before rows are read.
        activity.findViewById(R.id.view_changer).performClick();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        assertTrue(rows.getAdapter() instanceof SearchResultAdapter);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        row(activity, house).findViewById(R.id.property_title).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The detail intent carries the tapped row's adapter index as "position". The default of
        // -1 makes a missing extra fail the comparison.
        assertEquals(house, open.getIntExtra("position", -1));

        PropertyDetailViewActivity detail = Robolectric.buildActivity(PropertyDetailViewActivity.class, open).setup().get();
        assertEquals("House in DHA", ((TextView) detail.findViewById(R.id.property_title)).getText().toString());
        // Tapping the agent on the detail screen opens AgentActivity with AgentID "1" for this
        // listing.
        detail.findViewById(R.id.property_agent).performClick();
        Intent lister = shadowOf(detail).getNextStartedActivity();
        assertEquals(AgentActivity.class.getName(), lister.getComponent().getClassName());
        assertEquals("1", lister.getStringExtra("AgentID"));
    }

    @Test
    public void theHeartAddsAndRemovesAFavourite() {
        // Saves a signed-in user with id "1". The backend's favourites map is keyed by that id,
        // and the assertions below read it.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(
                new User("1", "Imran", "Ali", "imran@zoneypk.example", "03001112233", "Agent", "Lahore", "DHA", ""));
        SearchResultPropertylistActivity activity = results("rent", "1");
        int flat = position("Flat in Gulberg");
        // The first tap adds the listing and the second removes it. Each tap waits for its own
        // toast text, so the set is checked only after that request has been answered.
        row(activity, flat).findViewById(R.id.shine_button).performClick();
        Net.await(() -> "Property added in wishlist".equals(ShadowToast.getTextOfLatestToast()));
        String id = SearchResultPropertylistActivity.properties.get(flat).getListingId();
        assertTrue(Net.backend().favourites.get("1").contains(id));

        row(activity, flat).findViewById(R.id.shine_button).performClick();
        Net.await(() -> "Property removed from wishlist".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Net.backend().favourites.get("1").contains(id));
    }

    /**
     * No user is saved in this test, so the heart opens a dialog. Its positive button, once the
     * looper has run, starts LogInActivity.
     */
    @Test
    public void aGuestsHeartLeadsToLogin() {
        SearchResultPropertylistActivity activity = results("rent", "1");
        row(activity, 0).findViewById(R.id.shine_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMapShowsEveryResultAndATappedOnesSummary() {
        // An empty city extra, so the map receives the full sale result set.
        SearchResultPropertylistActivity activity = results("sale", "");
        activity.findViewById(R.id.map_view).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        AllpropertiesActivity map = Robolectric.buildActivity(AllpropertiesActivity.class, open).setup().get();
        // A one-element array holds the map because the lambda cannot assign to a local variable.
        // The await then waits for the callback and the markers.
        GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> googleMap[0] = m);
        Net.await(() -> googleMap[0] != null && !googleMap[0].getMarkers().isEmpty());
        // One marker per result. Markers are added in the same order as properties, which is why
        // tapping the marker at index house shows that listing's summary.
        assertEquals(SearchResultPropertylistActivity.properties.size(), googleMap[0].getMarkers().size());

        int house = position("House in DHA");
        googleMap[0].tap(googleMap[0].getMarkers().get(house));
        View summary = googleMap[0].getShownInfoWindow();
        Listing listing = SearchResultPropertylistActivity.properties.get(house);
        assertEquals(listing.getTitle(), ((TextView) summary.findViewById(R.id.property_title)).getText().toString());
        assertEquals(listing.getBathrooms(), ((TextView) summary.findViewById(R.id.property_bath)).getText().toString());
        assertEquals("PKR 2.5 Crore", ((TextView) summary.findViewById(R.id.property_price)).getText().toString());
    }
}
