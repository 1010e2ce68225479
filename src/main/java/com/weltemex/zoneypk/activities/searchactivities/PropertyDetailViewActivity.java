package com.weltemex.zoneypk.activities.searchactivities;

import com.weltemex.zoneypk.activities.mypropertyactivities.MyPropertyDetailActivity;
import com.weltemex.zoneypk.model.Enquiry;

import java.util.List;

/**
 * The listing-detail screen for a search result: "position" indexes the results on show.
 */
public class PropertyDetailViewActivity extends MyPropertyDetailActivity {

    @Override
    protected List<Enquiry> properties() {
        return SearchResultPropertylistActivity.properties;
    }
}
