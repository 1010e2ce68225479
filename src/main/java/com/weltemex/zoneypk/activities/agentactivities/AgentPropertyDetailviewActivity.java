package com.weltemex.zoneypk.activities.agentactivities;

import com.weltemex.zoneypk.activities.mypropertyactivities.MyPropertyDetailActivity;
import com.weltemex.zoneypk.model.Enquiry;

import java.util.List;

/**
 * The listing-detail screen for one of an agent's listings: "position" indexes the agent's listings.
 */
public class AgentPropertyDetailviewActivity extends MyPropertyDetailActivity {

    @Override
    protected List<Enquiry> properties() {
        return AgentActivity.properties;
    }
}
