/*
 * Reuses MyPropertyDetailActivity over the static favourites list in
 * MyfavoritepropertyListActivity, so removing an entry there changes what each position opens.
 */
package com.weltemex.zoneypk.activities.wishlistactivities;

import com.weltemex.zoneypk.activities.mypropertyactivities.MyPropertyDetailActivity;
import com.weltemex.zoneypk.model.Listing;

import java.util.List;

/**
 * The listing-detail screen for a favourite: "position" indexes the favourites on show.
 */
public class WishlistDetailActivity extends MyPropertyDetailActivity {

    @Override
    protected List<Listing> properties() {
        return MyfavoritepropertyListActivity.wishlistItems;
    }
}
