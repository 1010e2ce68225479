/*
 * Drives MainActivity's home screen into SearchPropertyActivity under Robolectric, and checks
 * three things: the tab order, location picking through CityActivity and AreaaActivity, and the
 * extras the rent and sale forms put on the results intent. MainActivity and RentSearchFragment
 * keep their location in static fields, which outlive any one activity, so openHome clears them
 * before each test to stop one test's location leaking into the next. The helpers chain screens
 * together. Each one reads the intent that the previous click started from a shadow and builds the
 * next activity from it, so every step needs the click before it to have started that intent.
 */
package com.weltemex.zoneypk.activities.searchactivities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.MainActivity;
import com.weltemex.zoneypk.activities.searchactivities.history.RentSearchFragment;
import com.weltemex.zoneypk.activities.searchactivities.history.SaleSearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchPropertyActivityTest {

    private MainActivity home;

    @Before
    public void openHome() {
        // The chained assignment gives all four statics the same empty string, so each test starts
        // with no city, area, place or country chosen.
        MainActivity.city = MainActivity.area = MainActivity.placeName = MainActivity.countryName = "";
        RentSearchFragment.latitude = "";
        // Both Net calls come before setupActivity, so the home screen is built only after they
        // have run.
        Net.backend();
        Net.startProviders();
        home = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * The tab is clicked before start_search because the tab decides MainActivity.searchType and
     * the page order that the opened activity shows. Idling the main looper lets posted work run,
     * so the pager and its fragments exist before the caller looks for them.
     */
    private SearchPropertyActivity search(int tab) {
        home.findViewById(tab).performClick();
        home.findViewById(R.id.start_search).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        SearchPropertyActivity activity = Robolectric.buildActivity(SearchPropertyActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns the root view of the first attached fragment that is an instance of type. It throws
     * an AssertionError naming the type when no such fragment is attached, for example when the
     * pager has not created that page.
     */
    private static View page(SearchPropertyActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Reads the title straight from the ViewPager's adapter, so the result follows the adapter's
     * page order for the tab that opened the activity.
     */
    private static String title(SearchPropertyActivity activity, int position) {
        return ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getPageTitle(position).toString();
    }

    /**
     * The filter must leave exactly one of the three loaded cities, and that city is then tapped
     * at row 0. A negative area means "skip the area" and uses the skip menu item; any other value
     * is the row index tapped. For example, pickLocation("isl", -1) stores only the city.
     */
    private void pickLocation(String cityFilter, int area) {
        home.findViewById(R.id.search_location).performClick();
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView cityList = cities.findViewById(R.id.listview);
        // Waits for the full list of three cities first, so the count of 1 asserted after
        // filtering really comes from the filter and not from a list that is still loading.
        Net.await(() -> cityList.getAdapter() != null && cityList.getAdapter().getCount() == 3);
        cities.onQueryTextChange(cityFilter);
        assertEquals(1, cityList.getAdapter().getCount());
        cityList.performItemClick(null, 0, 0);
        AreaaActivity areas = Robolectric.buildActivity(AreaaActivity.class, shadowOf(cities).getNextStartedActivity()).setup().get();
        ListView areaList = areas.findViewById(R.id.listview);
        Net.await(() -> areaList.getAdapter() != null && areaList.getAdapter().getCount() > 0);
        if (area < 0) {
            shadowOf(areas).clickMenuItem(R.id.skip);
        } else {
            areaList.performItemClick(null, area, 0);
        }
    }

    /**
     * Runs a house-type rent search from a freshly opened search screen. It returns the next
     * intent started anywhere in the application rather than by one activity, because the
     * fragment's button starts the results screen.
     */
    private Intent rentSearch() {
        View rent = page(search(R.id.rent_layout), RentSearchFragment.class);
        ((RadioButton) rent.findViewById(R.id.house_property_type)).setChecked(true);
        rent.findViewById(R.id.search_button).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The tab that was clicked decides which page comes first. From the sale tab, Sale is page 0
     * and Rent is page 1. From the rent tab, Rent is page 0 and the history page sits at index 2.
     */
    @Test
    public void theTabsOrderTheSearchPages() {
        SearchPropertyActivity sale = search(R.id.sale_layout);
        assertEquals("sale", MainActivity.searchType);
        assertEquals("Sale", title(sale, 0));
        assertEquals("Rent", title(sale, 1));
        SearchPropertyActivity rent = search(R.id.rent_layout);
        assertEquals("Rent", title(rent, 0));
        assertEquals("Pre Searchs", title(rent, 2));
    }

    /**
     * Picking city and area stores the city name and countryName "21" in MainActivity's statics. A
     * newly built home screen then shows them as "area,city". After a second pick that skips the
     * area, only the city name shows and the rent search sends an empty area extra.
     */
    @Test
    public void cityThenAreaShowOnHome() {
        pickLocation("kar", 0);
        assertEquals("Karachi", MainActivity.city);
        assertEquals("21", MainActivity.countryName);
        // The label is read only after a new MainActivity has been set up, so it shows what setup
        // renders for the stored location.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Clifton,Karachi", MainActivity.searchLocationText.getText().toString());

        pickLocation("isl", -1);
        home = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Islamabad", MainActivity.searchLocationText.getText().toString());
        Intent results = rentSearch();
        assertEquals("3", results.getStringExtra("city"));
        assertEquals("", results.getStringExtra("area"));
    }

    /**
     * Picks a city and the area at row 1, then searches from both forms of one
     * SearchPropertyActivity. The sale page, found in the same activity, sends the same city "1"
     * as the rent page.
     */
    @Test
    public void theRentAndSaleFormsSearchThatLocation() {
        pickLocation("lah", 1);
        home = Robolectric.setupActivity(MainActivity.class);
        SearchPropertyActivity activity = search(R.id.rent_layout);
        View rent = page(activity, RentSearchFragment.class);
        ((RadioButton) rent.findViewById(R.id.house_property_type)).setChecked(true);
        rent.findViewById(R.id.search_button).performClick();
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("rent", results.getStringExtra("type"));
        assertEquals("1", results.getStringExtra("city"));
        assertEquals("12", results.getStringExtra("area"));
        SearchResultPropertylistActivity found = Robolectric.buildActivity(SearchResultPropertylistActivity.class, results).setup().get();
        // The results screen makes its list visible only once the search has answered, so the test
        // waits for that before reading the static properties list.
        Net.await(() -> found.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE);
        assertEquals("Flat in Gulberg", SearchResultPropertylistActivity.properties.get(0).getTitle());

        View sale = page(activity, SaleSearchFragment.class);
        ((RadioButton) sale.findViewById(R.id.house_property_type)).setChecked(true);
        sale.findViewById(R.id.search_button).performClick();
        Intent saleResults = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("sale", saleResults.getStringExtra("type"));
        assertEquals("1", saleResults.getStringExtra("city"));
    }

    /**
     * Without any location picked, the rent form's own city dropdown supplies the city extra.
     * Selecting index 2 of its four entries sends "2". The looper is idled so the selection
     * listener runs before the button is clicked.
     */
    @Test
    public void theRentFormSearchesTheCityPickedInItsDropdown() {
        View rent = page(search(R.id.rent_layout), RentSearchFragment.class);
        Spinner city = rent.findViewById(R.id.cityType);
        Net.await(() -> city.getCount() == 4);
        city.setSelection(2);
        ShadowLooper.idleMainLooper();
        ((RadioButton) rent.findViewById(R.id.house_property_type)).setChecked(true);
        rent.findViewById(R.id.search_button).performClick();
        assertEquals("2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("city"));
    }

    /**
     * openHome cleared every location static, so the rent search has no city and the form answers
     * with the required-fields toast.
     */
    @Test
    public void aSearchWithoutLocationSaysSo() {
        rentSearch();
        assertEquals("Please fill all required fields", ShadowToast.getTextOfLatestToast());
    }
}
