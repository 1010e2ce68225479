/*
 * Runs a sale search and then a rent search as signed-in user "1". It then hosts
 * SearchHistoryFragment in a bare FragmentActivity and checks three things: the past searches are
 * listed newest first, city names map to ids through the fragment's static parallel lists, and
 * tapping an entry replays it as a new results search.
 */
package com.weltemex.zoneypk.activities.searchactivities.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.searchactivities.SearchResultPropertylistActivity;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryFragmentTest {

    /**
     * Each search is a full SearchResultPropertylistActivity run. It waits until the list is
     * visible, so the search has finished before the next one starts.
     */
    private static void search(String type, String city) {
        Intent criteria = new Intent().putExtra("type", type).putExtra("home_types", "home").putExtra("city", city).putExtra("area", "")
                .putExtra("price_min", "").putExtra("price_max", "").putExtra("area_type", "").putExtra("min_area", "")
                .putExtra("max_area", "").putExtra("beds", "").putExtra("bathrooms", "");
        SearchResultPropertylistActivity results = Robolectric.buildActivity(SearchResultPropertylistActivity.class, criteria).setup().get();
        Net.await(() -> results.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsPastSearchesAndReplaysTheTappedOne() {
        Net.backend();
        Net.startProviders();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(
                new User("1", "Imran", "Ali", "imran@zoneypk.example", "03001112233", "Agent", "Lahore", "DHA", ""));
        // Sale runs first and rent second, so the rent search is the newest entry and must appear
        // at adapter position 0.
        search("sale", "1");
        search("rent", "1");
        Net.settle();

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its recycler can be found on the host
        // straight afterwards.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchHistoryFragment()).commitNow();
        RecyclerView rows = host.findViewById(R.id.recycler_view);
        // At least two rows are required rather than exactly two, so earlier history does not fail
        // the test.
        Net.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        Net.await(() -> SearchHistoryFragment.cityNames.contains("Lahore"));
        // cityNames and cityIds are parallel lists: a name's index in one gives its id in the
        // other. Here Lahore maps to "1".
        assertEquals("1", SearchHistoryFragment.cityIds.get(SearchHistoryFragment.cityNames.indexOf("Lahore")));
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        // The row is laid out before its holder is read, since an unlaid position has no holder.
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("home for rent", ((TextView) newest.findViewById(R.id.property_title)).getText().toString());

        // The replay is read from the application's started intents and must target
        // SearchResultPropertylistActivity with type "rent", the same as the tapped entry.
        newest.performClick();
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchResultPropertylistActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("rent", replay.getStringExtra("type"));
    }
}
