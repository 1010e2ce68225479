/*
 * Reuses MyPropertyDetailActivity over the static search results list. After the base screen is
 * built, it reveals the lister view and wires that view to open AgentActivity for the shown
 * listing's user id.
 */
package com.weltemex.zoneypk.activities.searchactivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.agentactivities.AgentActivity;
import com.weltemex.zoneypk.activities.mypropertyactivities.MyPropertyDetailActivity;
import com.weltemex.zoneypk.model.Listing;

import java.util.List;

/**
 * The listing-detail screen for a search result: "position" indexes the results on show. From
 * here the lister's profile opens.
 */
public class PropertyDetailViewActivity extends MyPropertyDetailActivity {

    @Override
    protected List<Listing> properties() {
        return SearchResultPropertylistActivity.properties;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to index 0 when the extra is absent. The id is read once here, so a tap
        // always opens the lister of the listing chosen at creation.
        final String listerId = properties().get(getIntent().getIntExtra("position", 0)).getUserId();
        View lister = findViewById(R.id.property_agent);
        lister.setVisibility(View.VISIBLE);
        // The lister's id travels under the "AgentID" extra.
        lister.setOnClickListener(v -> startActivity(new Intent(this, AgentActivity.class).putExtra("AgentID", listerId)));
    }
}
