/*
 * Seeds user "1"'s favourites with listings "1", "2" and "3", signs that user in, and checks
 * MyfavoritepropertyListActivity in four ways: the rows, two removals tapped back to back, the
 * backend's set after those removals, and opening the remaining row in WishlistDetailActivity. The
 * layout helper gives the recycler a very tall frame so every position has a holder. It is called
 * again after the removals because the adapter's rows have changed.
 */
package com.weltemex.zoneypk.activities.wishlistactivities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;

@RunWith(RobolectricTestRunner.class)
public class MyfavoritepropertyListActivityTest {

    /**
     * Without this measure and layout pass, findViewHolderForAdapterPosition returns null and the
     * row lookups fail with a NullPointerException.
     */
    private static void layout(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
    }

    @Test
    public void listsRemovesAndOpensFavourites() {
        // The backend holds favourites as a set per user id, and this one lists "1", "2" and "3"
        // in that order.
        Net.backend().favourites.put("1", new LinkedHashSet<>(Arrays.asList("1", "2", "3")));
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(
                new User("1", "Imran", "Ali", "imran@zoneypk.example", "03001112233", "Agent", "Lahore", "DHA", ""));
        MyfavoritepropertyListActivity activity = Robolectric.setupActivity(MyfavoritepropertyListActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        Net.await(() -> rows.getAdapter() != null);
        // One row per favourite, and the first row shows the listing with id "1".
        assertEquals(3, rows.getAdapter().getItemCount());
        layout(rows);
        assertEquals("House in DHA", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.property_title)).getText().toString());
        assertEquals("PKR 2.5 Crore", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.property_price)).getText().toString());

        // Two hearts tapped before either answer arrives remove those two rows.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shine_button).performClick();
        // Position 1 is read before the first removal is applied, so this tap hits the second
        // listing, not the third.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.shine_button).performClick();
        // Waits until both the list and the backend are down to one item, so neither side is
        // checked while one request is still pending.
        Net.await(() -> rows.getAdapter().getItemCount() == 1 && Net.backend().favourites.get("1").size() == 1);
        Net.settle();
        // Only "3" survives in the backend set and in the activity's static wishlistItems list.
        assertEquals(new LinkedHashSet<>(Arrays.asList("3")), Net.backend().favourites.get("1"));
        assertEquals("3", MyfavoritepropertyListActivity.wishlistItems.get(0).getListingId());

        // The removals changed which holders exist, so the recycler is laid out again before the
        // remaining row is tapped.
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        WishlistDetailActivity detail = Robolectric.buildActivity(WishlistDetailActivity.class, open).setup().get();
        assertEquals(MyfavoritepropertyListActivity.wishlistItems.get(0).getTitle(),
                ((TextView) detail.findViewById(R.id.property_title)).getText().toString());
    }
}
