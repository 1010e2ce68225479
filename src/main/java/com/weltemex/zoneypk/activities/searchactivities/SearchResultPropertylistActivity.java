/*
 * Shows property search results. onCreate copies the search criteria from the launching Intent
 * into fields, most of them static, starts two shimmer placeholders and posts the criteria with
 * Volley. A successful reply is parsed with Gson into ListingResponse, which fills the static
 * properties and wishlists lists that back the RecyclerView. If the session user has an id, the
 * same criteria are also posted as a search log. toggleView later rebuilds the list over those
 * same shared lists with a different adapter, and the menu and map button both open
 * AllpropertiesActivity.
 */
package com.weltemex.zoneypk.activities.searchactivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.PropertyListAdapter;
import com.weltemex.zoneypk.adapters.SearchResultAdapter;
import com.weltemex.zoneypk.activities.everyonehas.AllpropertiesActivity;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.model.ListingResponse;
import com.weltemex.zoneypk.session.UserSession;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultPropertylistActivity extends AppCompatActivity {
    /**
     * Static, so the list outlives this screen and is shared with any code that reads it. onCreate
     * resets it to an empty list, so toggleView has a non-null list before the reply arrives, and
     * a successful reply replaces it outright.
     */
    public static List<Listing> properties;
    public static List<Object> wishlists;
    private SearchResultAdapter propertySearchAdapter;
    private PropertyListAdapter propertyListAdapter;
    private TextView noResultText;
    private RecyclerView recyclerView;
    ImageView mapViewButton;
    ImageView viewChangerButton;
    String propertyType;
    /**
     * Each criterion is overwritten from the Intent in onCreate. getStringExtra gives null for a
     * missing extra, so any of these may hold null rather than the empty string they start with.
     */
    public static String homeTypes="";
    public static String city="";
    public static String area="";
    public static String priceMin="";
    public static String priceMax="";
    public static String areaType="";
    public static String minArea="";
    public static String maxArea="";
    public static String bathrooms="";
    public static String beds="";
    UserSession userSession;
    String divider;
    ShimmerFrameLayout shimmerListContainer;
    ShimmerFrameLayout shimmerGridContainer;
    Toolbar toolbar;
    /**
     * Starts false, which matches the PropertyListAdapter layout that a successful search builds.
     */
    boolean gridView=false;
    ListingResponse searchResponse;
    LinearLayoutManager layoutManager;


    /**
     * Deletes the app's whole cache directory, the directory itself included. Any exception is
     * printed and swallowed, so a failed clear never stops the search flow that calls it.
     */
    public static void clearCache(Context context) {
        try {
            File exDir = context.getCacheDir();
            deleteRecursive(exDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first and stops at the first child that fails, returning false and leaving the
     * remaining children in place. A path that is neither a directory nor a file, or null, gives
     * false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }
            // The directory is deleted only after its children, because File.delete fails on a
            // non-empty directory.
            return fileOrDirectory.delete();
        }else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        }else {
            return false;
        }
    }
    /**
     * The flag flips before the empty check. A tap while no results are loaded still changes which
     * layout the next tap will build.
     */
    private void toggleView(){
        gridView=!gridView;
        if (properties.size()<1)
            return;
        // Both branches give a single column. True pairs SearchResultAdapter with a
        // LinearLayoutManager, and false pairs PropertyListAdapter with a one-span
        // GridLayoutManager. The screen starts in the false state, matching what loadSearchResults
        // builds.
        if (gridView){
            viewChangerButton.setImageResource(R.drawable.gride_button_24dp);
            recyclerView.setVisibility(View.VISIBLE);
            shimmerGridContainer.setVisibility(View.GONE);
            shimmerListContainer.setVisibility(View.GONE);
            // A new adapter is built on every toggle over the same shared lists, so both layouts
            // always show the latest results.
            propertySearchAdapter = new SearchResultAdapter(this, properties, wishlists);
            layoutManager = new LinearLayoutManager(this.getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(propertySearchAdapter);
        }else {
            viewChangerButton.setImageResource(R.drawable.listview_button_24dp);
            recyclerView.setVisibility(View.VISIBLE);
            shimmerGridContainer.setVisibility(View.GONE);
            shimmerListContainer.setVisibility(View.GONE);
            propertyListAdapter = new PropertyListAdapter(this, properties, wishlists);
            layoutManager = new LinearLayoutManager(this.getApplicationContext());
            recyclerView.setLayoutManager(new GridLayoutManager(this,1));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(propertyListAdapter);
        }
    }
    private void loadSearchResults() {
        // Volley sends the map from getParams as form fields and calls both listeners on the main
        // thread, which makes the view updates inside them direct.
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://listings.example/api/searachListings", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Both shimmers stop before anything else, so every outcome, including a JSON
                // error, ends the placeholder animation.
                shimmerListContainer.stopShimmer();
                shimmerGridContainer.stopShimmer();
                try {
                    JSONObject jObj = new JSONObject(response);
                    // jObj.get throws JSONException if "Status" is absent. The catch below then
                    // shows the no-result text, just like a non-success status.
                    if (jObj.get("Status").equals("Success")) {
                        SearchResultPropertylistActivity.clearCache(getApplicationContext());
                        // The search is logged only when the session user has an id, which is also
                        // the id saveSearchLog posts.
                        if (UserSession.getInstance(SearchResultPropertylistActivity.this).getUser().getId()!=null)
                            saveSearchLog();
                        // The "Massage" key is used as it stands. Any message containing
                        // "popular", in any case, shows a note that nearby listings are shown
                        // instead, and the results still load below it.
                        if (jObj.get("Massage").toString().toLowerCase().contains("popular")) {
                            new CFAlertDialog.Builder(SearchResultPropertylistActivity.this)
                                    .setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION)
                                    .setTitle("Important note")
                                    .setMessage("No results found for that area. Here are some nearby that might interest you!")
                                    .addButton("Awesome", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.END, (dialog, which) -> dialog.dismiss()).show();
                        }
                        Gson gson = new GsonBuilder().create();
                        // The same response string is parsed a second time, this time as a typed
                        // object. The static lists are then swapped for the new ones, so the
                        // adapter must be rebuilt below rather than notified.
                        searchResponse = gson.fromJson(response, ListingResponse.class);
                        properties = searchResponse.getResults();
                        wishlists = searchResponse.getWishlists();
                        recyclerView.setVisibility(View.VISIBLE);
                        shimmerListContainer.setVisibility(View.GONE);
                        shimmerGridContainer.setVisibility(View.GONE);
                        propertyListAdapter = new PropertyListAdapter(SearchResultPropertylistActivity.this, properties, wishlists);
                        layoutManager = new LinearLayoutManager(SearchResultPropertylistActivity.this.getApplicationContext());
                        recyclerView.setLayoutManager(new GridLayoutManager(SearchResultPropertylistActivity.this,1));
                        // A pool size of zero for view type 0 stops rows of that type from being
                        // recycled, so each one is inflated fresh.
                        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(propertyListAdapter);

                    } else {
                        // The RecyclerView is not touched here, so whatever it showed before stays
                        // in place under the no-result text.
                        noResultText.setVisibility(View.VISIBLE);
                        shimmerListContainer.setVisibility(View.GONE);
                        shimmerGridContainer.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    noResultText.setVisibility(View.VISIBLE);
                    shimmerListContainer.setVisibility(View.GONE);
                    shimmerGridContainer.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                shimmerListContainer.stopShimmer();
                shimmerGridContainer.stopShimmer();
                noResultText.setVisibility(View.VISIBLE);
                shimmerListContainer.setVisibility(View.GONE);
                shimmerGridContainer.setVisibility(View.GONE);
                // The reason Volley gives for the failure is shown as a toast, and the no-result
                // text stays visible.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting the search criteria
                String userId=(UserSession.getInstance(SearchResultPropertylistActivity.this).getUser().getId()!=null)?
                        UserSession.getInstance(SearchResultPropertylistActivity.this).getUser().getId():"";
                Map<String, String> params = new HashMap<String, String>();
                params.put("property_type", propertyType);
                params.put("home_types", homeTypes);
                // The country is fixed, whatever the Intent carried.
                params.put("country", "Pakistan");
                params.put("city", city);
                params.put("area", area);
                params.put("price_min", priceMin);
                params.put("price_max", priceMax);
                params.put("area_type", areaType);
                params.put("min_area", minArea);
                params.put("max_area", maxArea);
                params.put("beds", beds);
                params.put("bathrooms", bathrooms);
                params.put("user_id", userId);
                return params;
            }
        };

        // Adding request to request queue
        RequestQueueManager.getInstance(this).addToRequestQueue(strReq);

    }
    /**
     * Fire and forget: both listeners are empty, so the server's reply and any failure are ignored
     * and the search screen is unaffected.
     */
    private void saveSearchLog() {
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://listings.example/api/saveSearchLog", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting the search criteria as one comma separated log line
                String userId=UserSession.getInstance(SearchResultPropertylistActivity.this).getUser().getId();
                // The fields are joined in a fixed order and closed with "end". Null criteria
                // become the text "null" through string concatenation. For example, user "12" with
                // type "sale", city "Lahore" and everything else empty gives
                // "12,sale,,Lahore,,,,,,,,,end".
                String logDetail=userId+","+propertyType+","+ homeTypes+","+city+","+area+","+priceMin+","+priceMax+","+areaType+","+minArea+","+maxArea+","+beds+","+bathrooms+",end";
                Map<String, String> params = new HashMap<String, String>();
                params.put("log_detail", logDetail);
                params.put("log_date", currentDate());
                params.put("user_id", userId);
                return params;
            }
        };
        // Adding request to request queue
        RequestQueueManager.getInstance(this).addToRequestQueue(strReq);

    }
    private String currentDate(){
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // A fresh formatter is made on every call, so no SimpleDateFormat instance is shared. It
        // uses the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(new Date());
        return date;
    }
    @Override
    public void onBackPressed() {
        finish();
        // This transition must follow finish to replace the default exit animation with the
        // right-to-left pair.
        overridePendingTransition( R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle saveInstance){
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_search_result_propertylist);
        // Keeps the soft keyboard hidden when the results screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition( R.anim.right_go_in, R.anim.right_go_out);
        userSession=new UserSession(this);
        // Only a placeholder: the request and toggleView both install their own layout manager on
        // the RecyclerView.
        layoutManager = new GridLayoutManager(this,1);
        propertyType=getIntent().getStringExtra("type");
        homeTypes=getIntent().getStringExtra("home_types");
        city=getIntent().getStringExtra("city");
        area=getIntent().getStringExtra("area");
        priceMin=getIntent().getStringExtra("price_min");
        priceMax=getIntent().getStringExtra("price_max");
        areaType=getIntent().getStringExtra("area_type");
        minArea=getIntent().getStringExtra("min_area");
        maxArea=getIntent().getStringExtra("max_area");
        bathrooms=getIntent().getStringExtra("bathrooms");
        beds=getIntent().getStringExtra("beds");
        divider=getIntent().getStringExtra("divider");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewChangerButton=(ImageView) findViewById(R.id.view_changer);
        noResultText=(TextView)findViewById(R.id.no_result);
        mapViewButton=(ImageView)findViewById(R.id.map_view);
        shimmerListContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        shimmerGridContainer =(ShimmerFrameLayout) findViewById(R.id.shimmer_gride_view_container);
        // Both placeholders animate until the search reply or error arrives. Those callbacks then
        // stop and hide them.
        shimmerListContainer.startShimmer();
        shimmerGridContainer.startShimmer();
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        // The lists are reset before the request, so a reused static list from an earlier screen
        // is never shown or toggled.
        properties = new ArrayList<Listing>();
        wishlists= new ArrayList<>();
        // The request starts before the click listeners are set. That is harmless, because Volley
        // delivers its callbacks on the main thread only after onCreate returns.
        loadSearchResults();

        mapViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SearchResultPropertylistActivity.this, AllpropertiesActivity.class));
            }
        });
        viewChangerButton.setOnClickListener(v -> toggleView());
    }
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.map_menu, menu);
        // MenuBuilder is a restricted AppCompat class, hence the SuppressLint. Enabling optional
        // icons makes overflow items show their icons.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Mirrors the map button: it opens AllpropertiesActivity without passing the current
            // results.
            case R.id.map_view:
                startActivity(new Intent(this, AllpropertiesActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }}
