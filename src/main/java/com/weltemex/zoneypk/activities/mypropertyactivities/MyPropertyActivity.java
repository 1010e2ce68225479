/*
 * Fetches the signed-in user's own listings and shows them in a list, with a shimmer placeholder
 * while the request runs. One POST carries the user id from UserSession. On a "Success" status the
 * body is parsed with Gson into a ListingResponse, and its results feed a MyPropertyAdapter in the
 * RecyclerView. Any other status, a parse failure or a network error hides the shimmer and shows
 * the no-result text. The static properties and listResponse fields are shared with the detail
 * screen, which picks a listing from properties by its "position" extra.
 */
package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.MyPropertyAdapter;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.model.ListingResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPropertyActivity extends AppCompatActivity{
    Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Static so MyPropertyDetailActivity can read it through properties(). It is replaced as a
     * whole on each successful load, not appended to.
     */
    public static List<Listing> properties;
    private MyPropertyAdapter adapter;
    private TextView noResultText;
    ShimmerFrameLayout shimmerLayout;
    public static ListingResponse listResponse;
    @Override
    public void onBackPressed() {
        // Called after finish() so the reverse slide animation replaces the default exit
        // transition.
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_property);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shimmerLayout = findViewById(R.id.shimmer_view_container);
        // Keeps running until one of the two listeners stops it.
        shimmerLayout.startShimmer();

        // Reset before each request, so the shared list never holds an earlier load while this one
        // is pending.
        properties = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        noResultText = findViewById(R.id.no_result);
        loadMyProperties();
    }

    private void loadMyProperties() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://property-portal.example/api/getUserListings",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        shimmerLayout.stopShimmer();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A body without a "Status" key throws JSONException and lands in the
                            // catch below. A value other than the string "Success" goes to the
                            // else branch.
                            if (obj.get("Status").equals("Success")) {

                                Gson gson = new GsonBuilder().create();
                                // The same body is parsed a second time, now into typed objects.
                                listResponse = gson.fromJson(response, ListingResponse.class);
                                properties = listResponse.getResults();
                                noResultText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                shimmerLayout.setVisibility(View.GONE);
                                // The adapter and layout manager are set only here, so the
                                // RecyclerView stays empty until a successful response.
                                adapter = new MyPropertyAdapter(properties,MyPropertyActivity.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(adapter);

                                 } else {
                                shimmerLayout.stopShimmer();
                                noResultText.setVisibility(View.VISIBLE);
                                shimmerLayout.setVisibility(View.GONE);

                            }
                        } catch (JSONException e) {
                            // Malformed JSON is treated like an empty result.
                            noResultText.setVisibility(View.VISIBLE);
                            shimmerLayout.setVisibility(View.GONE);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        shimmerLayout.stopShimmer();
                        noResultText.setVisibility(View.VISIBLE);
                        shimmerLayout.setVisibility(View.GONE);
                        // Only the network-error path also shows a toast.
                        Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", UserSession.getInstance(MyPropertyActivity.this).getUser().getId());
                return params;
            }
        };
        // The shared queue runs the request off the main thread, and Volley delivers both
        // listeners on the main thread, so they can touch views directly.
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }
}
