/*
 * Lists every city the server returns and passes the chosen one on to the area picker. onCreate
 * calls initViews, which creates the parallel id and name lists and posts the request before the
 * progress view and toolbar are set up. The Volley response arrives on the main thread after
 * onCreate returns; it fills the lists and attaches a LocationAdapter, which the search view then
 * filters. A row tap resets the city, place and area fields in MainActivity, stores the chosen
 * city's name and id, opens AreaaActivity and finishes, so going back from the area screen does
 * not return here.
 */
package com.weltemex.zoneypk.activities.searchactivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bohush.geometricprogressview.GeometricProgressView;

import org.json.JSONException;
import org.json.JSONObject;

public class CityActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    Toolbar toolbar;
    ListView listView;
    NamedItemResponse citiesResponse;
    LocationAdapter adapter;
    List<String> names;
    List<String> ids;
    GeometricProgressView progressView;
    /**
     * AreaaActivity.loadAreas reads this id and sends it as its request parameter.
     */
    public static String selectedId;

    /**
     * Behaves like AreaaActivity.clearCache: it wipes the app's cache directory after a successful
     * load and swallows any exception.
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
     * Removes children before their parent and stops at the first failure. Null, or a path that is
     * neither a file nor a directory, gives false.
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
        listView = findViewById(R.id.listview);
        ids = new ArrayList<>();
        names = new ArrayList<>();

        // The request is only queued here. Its callback cannot run until onCreate has returned,
        // because Volley delivers results on the main thread.
        loadCities();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        initViews();
        // Although this is assigned after the request is queued, it still comes before the
        // callback that hides it, because the main thread stays busy with onCreate until it
        // returns.
        progressView = findViewById(R.id.progressView);
        setSupportActionBar(toolbar);
        // Unlike the area screen, no home-as-up arrow is enabled here.
        getSupportActionBar().setTitle("Select city");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // All four location fields are cleared, so a new city always starts with no area
                // selected.
                MainActivity.city = "";
                MainActivity.placeName = "";
                MainActivity.area = "";
                MainActivity.countryName = "";

                MainActivity.city = names.get(i);
                selectedId = ids.get(i);
                // The city id is also kept in MainActivity.placeName, next to selectedId.
                MainActivity.placeName = ids.get(i);
                Intent intent = new Intent(CityActivity.this, AreaaActivity.class);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so backing out of AreaaActivity
                // returns to whatever opened the city picker.
                finish();
            }
        });

    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.address_menu, menu);


        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }


        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search here");
        searchView.setOnQueryTextListener(this);
        searchView.setIconified(true);
        searchView.setIconifiedByDefault(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter only exists once the cities have been loaded
        if (adapter != null) {
            adapter.filter(newText);
        }

        return false;
    }

    /**
     * Sends a POST with no body parameters, since the anonymous subclass overrides nothing. On
     * success it parses a NamedItemResponse and uses each item's name, where the area screen uses
     * the value.
     */
    private void loadCities() {

        String url = "https://property.example/api/getallcities";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                         // The spinner is hidden first, whatever the outcome.
                         progressView.setVisibility(View.GONE);
                        try {
                            JSONObject obj = new JSONObject(response);

                            // A missing Status or an unparsable body raises JSONException and
                            // shows the toast, where the area screen only logs it.
                            if (obj.get("Status").equals("Success")) {
                                clearCache(getApplicationContext());
                                Gson gson = new GsonBuilder().create();
                                citiesResponse = gson.fromJson(response, NamedItemResponse.class);
                                List<NamedItem> cities = citiesResponse.getResult();
                                // This appends without clearing. The lists start empty in
                                // initViews, and onCreate sends the request only once.
                                for (int i = 0; i < citiesResponse.getResult().size(); i++) {
                                    ids.add(cities.get(i).getId());
                                    names.add(cities.get(i).getName());
                                }
                                // Creating the adapter here is what allows onQueryTextChange to
                                // begin filtering.
                                adapter = new LocationAdapter(names, ids, getApplicationContext());
                                listView.setAdapter(adapter);
                            } else
                                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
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
        };

        RequestQueueManager.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
}
