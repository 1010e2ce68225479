/*
 * Shows the areas of the city chosen in CityActivity and records the user's pick in shared static
 * fields. onCreate loads the layout and calls initViews, which creates empty id and name lists and
 * at once posts a request carrying CityActivity.selectedId. The Volley callback fills both lists
 * side by side, wraps them in a LocationAdapter and attaches it to the list, and from then on
 * typing in the toolbar search view filters that adapter. Tapping a row writes the area name to
 * MainActivity.area and its id to selectedId and MainActivity.countryName, then closes the screen
 * with the backward slide animation.
 */
package com.weltemex.zoneypk.activities.searchactivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.LocationAdapter;
import com.weltemex.zoneypk.activities.MainActivity;
import com.weltemex.zoneypk.model.KeyValue;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bohush.geometricprogressview.GeometricProgressView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnQueryTextListener so the activity itself can be registered as the listener on the
 * search view built in onCreateOptionsMenu.
 */
public class AreaaActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    Toolbar toolbar;
     GeometricProgressView progressView;
    KeyValueResponse areasResponse;
    LocationAdapter adapter;
    ListView listView;
    /**
     * names and ids run in parallel: both are appended together from the same result entry, so
     * index i in one always belongs with index i in the other.
     */
    List<String> names;
    List<String> ids;
    /**
     * Static, so the chosen id is still readable by other screens after this activity has
     * finished.
     */
    public static String selectedId;

    /**
     * Removes the app's whole cache directory, the directory itself included, after each
     * successful load. Any exception is printed and swallowed, so a failed cleanup never stops the
     * response from being handled.
     */
    public static void clearCache(Context applicationContext) {
        try {
            File dir = applicationContext.getCacheDir();
            deleteRecursive(dir);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that still has entries. The
     * first child that cannot be removed makes the call return false at once, leaving its
     * remaining siblings and the parent in place. A plain file returns the result of its own
     * delete, while null or a path that is neither a file nor a directory returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        }

        return fileOrDirectory != null && fileOrDirectory.isFile() && fileOrDirectory.delete();
    }

    void initViews() {
        toolbar = findViewById(R.id.toolbar);
        progressView = findViewById(R.id.progressView);
        listView = findViewById(R.id.listview);
        ids = new ArrayList<>();
        names = new ArrayList<>();

        // CityActivity stores the city id in its static selectedId before it starts this screen,
        // so the value is already set here.
        loadAreas(CityActivity.selectedId);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areaa);
        // This slide-in is paired with the right_back animations used on every path that closes
        // the screen.
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        initViews();

        setSupportActionBar(toolbar);
        // The title is the city name that CityActivity's row tap wrote to MainActivity.city.
        getSupportActionBar().setTitle(MainActivity.city);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Both fields are blanked first and then overwritten from the tapped position, so
                // names.get(i) and ids.get(i) must describe the same area.
                MainActivity.area = "";
                MainActivity.countryName = "";

                MainActivity.area = names.get(i);
                selectedId = ids.get(i);
                MainActivity.countryName = ids.get(i);

                finish();
                overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
            }
        });

    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.address_menu, menu);


        // setOptionalIconsVisible is a restricted AppCompat API, which is why lint is suppressed.
        // The instanceof check skips the call when the menu is not an AppCompat MenuBuilder.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search here");
        searchView.setOnQueryTextListener(this);
        // The search view starts collapsed to its icon and returns to that state by default.
        searchView.setIconified(true);
        searchView.setIconifiedByDefault(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Skip closes without a choice, so the area fields keep the empty values CityActivity gave
        // them before opening this screen.
        if (id == R.id.skip) {
            finish();
            overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // runs on each text change.
        return false;

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter only exists once the areas have been loaded
        if (adapter != null) {
            adapter.filter(newText);
        }

        return false;
    }

    /**
     * Posts the city id as a form parameter and handles the reply on the main thread. Only a body
     * whose Status is "Success" is parsed. Any other status shows the connection toast, and
     * malformed JSON is only logged.
     */
    private void loadAreas(final String id) {

        String url = "https://property.example/api/cityAreas";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // The spinner is hidden before parsing so it disappears whatever the
                        // outcome.
                        progressView.setVisibility(View.GONE);
                        try {
                            JSONObject obj = new JSONObject(response);

                            // obj.get throws JSONException when the Status key is missing, which
                            // sends control to the catch that prints the trace.
                            if (obj.get("Status").equals("Success")) {
                                clearCache(getApplicationContext());
                                Gson gson = new GsonBuilder().create();
                                try {
                                    // The lists are emptied first so that a new load replaces the
                                    // old rows instead of adding to them.
                                    names.clear();
                                    ids.clear();
                                } catch (NullPointerException ignore) {
                                }
                                try {
                                    areasResponse = gson.fromJson(response, KeyValueResponse.class);
                                    List<KeyValue> areas = areasResponse.getResult();
                                    for (int i = 0; i < areasResponse.getResult().size(); i++) {
                                        ids.add(areas.get(i).getId());
                                        names.add(areas.get(i).getValue());
                                    }
                                    // The adapter is only assigned here, so onQueryTextChange's
                                    // null check skips filtering until data has arrived.
                                    adapter = new LocationAdapter(names, ids, getApplicationContext());
                                    listView.setAdapter(adapter);
                                } catch (JsonSyntaxException ignore) {
                                }

                            } else
                                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The id is sent in the form-encoded POST body under the key "id".
                params.put("id", id);
                return params;
            }
        };

        // The request goes through the shared queue singleton, built from the application context
        // so that it does not hold on to this activity.
        RequestQueueManager.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
}
