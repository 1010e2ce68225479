/*
 * Hosts the property search screens as tabs over a ViewPager. onCreate hides the soft keyboard,
 * links the tab layout to the pager and then fills the pager through setupViewPager. The tab order
 * there depends on MainActivity.searchType: sale comes first for "sale", rent comes first for
 * "all", "rent" or "non", and the history tab is always added last. PageAdapter keeps fragments
 * and titles in two lists indexed by page position.
 */
package com.weltemex.zoneypk.activities.searchactivities;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.MainActivity;
import com.weltemex.zoneypk.activities.searchactivities.history.RentSearchFragment;
import com.weltemex.zoneypk.activities.searchactivities.history.SaleSearchFragment;
import com.weltemex.zoneypk.activities.searchactivities.history.SearchHistoryFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchPropertyActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    private void initViews() {
        tabLayout = findViewById(R.id.mTablayout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_property);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        initViews();
        // The tabs are linked before the pager has an adapter. TabLayout rebuilds its tabs when
        // setupViewPager later calls setAdapter, which is where the titles appear.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
    }

    public void setupViewPager(ViewPager viewPager) {
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager());
        if (MainActivity.searchType == "all" || MainActivity.searchType == "rent" || MainActivity.searchType == "non") {
            pageAdapter.addFragment(new RentSearchFragment(), "Rent");
            pageAdapter.addFragment(new SaleSearchFragment(), "Sale");

        }
        if (MainActivity.searchType == "sale") {
            pageAdapter.addFragment(new SaleSearchFragment(), "Sale");
            pageAdapter.addFragment(new RentSearchFragment(), "Rent");
        }

        // The history page is added after either ordering, so it is always the final tab.
        pageAdapter.addFragment(new SearchHistoryFragment(), "Pre Searchs");
        viewPager.setAdapter(pageAdapter);
    }

    public class PageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Both lists grow together, so the title at a position always labels the fragment at that
         * same position.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // A fixed count of three covers the two listing tabs plus the history tab that
            // setupViewPager adds.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by the same position as getItem, so they follow the order in
            // which addFragment was called.
            return titles.get(position);
        }
    }
}
