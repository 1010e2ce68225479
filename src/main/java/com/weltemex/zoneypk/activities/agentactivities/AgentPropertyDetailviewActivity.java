/*
 * Reuses the MyPropertyDetailActivity screen unchanged and only points properties() at the static
 * AgentActivity.properties list, so that list must be filled before this screen opens.
 */
package com.weltemex.zoneypk.activities.agentactivities;

import com.weltemex.zoneypk.activities.mypropertyactivities.MyPropertyDetailActivity;
import com.weltemex.zoneypk.model.Listing;

import java.util.List;

/**
 * The listing-detail screen for one of an agent's listings: "position" indexes the agent's listings.
 */
public class AgentPropertyDetailviewActivity extends MyPropertyDetailActivity {

    @Override
    protected List<Listing> properties() {
        return AgentActivity.properties;
    }
}
