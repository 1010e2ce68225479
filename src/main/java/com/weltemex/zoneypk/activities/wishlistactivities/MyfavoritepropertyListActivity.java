/*
 * Shows the signed-in user's wishlist of property listings. On creation the screen starts a
 * shimmer placeholder and posts the user's id to the backend, and the Volley callbacks then either
 * bind the parsed listings to a RecyclerView or show the no-result text. The parsed response and
 * its result list are held in static fields, replaced on each successful load. Before a successful
 * reply is parsed, the app's cache directory is removed through the recursive delete helpers.
 */
package com.weltemex.zoneypk.activities.wishlistactivities;

import android.content.Context;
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
import com.weltemex.zoneypk.adapters.FavouritePropertyAdapter;
import com.weltemex.zoneypk.model.ListingResponse;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyfavoritepropertyListActivity extends AppCompatActivity {
    /**
     * Reset to an empty list in onCreate and replaced by the parsed results on success; being
     * static, it outlives this activity instance.
     */
    public static List<Listing> wishlistItems;
    public static ListingResponse response;
    Toolbar toolbar;
    ShimmerFrameLayout shimmerView;
    private RecyclerView recyclerView;
    private FavouritePropertyAdapter adapter;
    private TextView noResultText;

    // Deletes the whole content of the app's cache directory
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursive(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete fails on a non-empty
     * directory. Returns false for null, for a path that is neither a directory nor a file, or as
     * soon as one child fails, leaving the remaining siblings in place.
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
            // Reached only once every child was deleted, so the directory is empty and its own
            // delete can succeed.
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so the exit uses the right-back animations instead of the
        // default transition.
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfavoriteproperty_list);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is the toolbar installed on the line above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shimmerView = findViewById(R.id.shimmer_view_container);
        shimmerView.startShimmer();
        // If the request fails, this empty list is what remains in the static field.
        wishlistItems = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        noResultText = findViewById(R.id.no_result);
        // Must come after the view lookups, since the response callbacks use the shimmer,
        // RecyclerView and no-result views.
        loadWishlist();

    }

    private void loadWishlist() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://backend.example/api/get_user_wishlist",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                       shimmerView.stopShimmer();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A reply without a "Status" key throws JSONException and lands in the
                            // catch below; a non-string status never equals "Success".
                            if (obj.get("Status").equals("Success")) {
                                clearCache(getApplicationContext());
                                // The same JSON is parsed a second time with Gson, and its results
                                // list becomes the adapter's data.
                                MyfavoritepropertyListActivity.response = new GsonBuilder().create().fromJson(response, ListingResponse.class);
                                wishlistItems = MyfavoritepropertyListActivity.response.getResults();
                                noResultText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                shimmerView.setVisibility(View.GONE);
                                adapter = new FavouritePropertyAdapter(wishlistItems, MyfavoritepropertyListActivity.this);
                                // The layout manager, animator and adapter are set only on
                                // success, so the list stays unbound in every other case.
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(adapter);

                            } else {
                                // Any status other than "Success" is shown exactly like an empty
                                // wishlist.
                                shimmerView.stopShimmer();
                                noResultText.setVisibility(View.VISIBLE);
                                shimmerView.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            // The shimmer was already stopped at the top of onResponse, so only
                            // the visibility needs changing here.
                            noResultText.setVisibility(View.VISIBLE);
                            shimmerView.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors end in the same no-result state, plus a toast
                        // asking the user to retry.
                        shimmerView.stopShimmer();
                        noResultText.setVisibility(View.VISIBLE);
                        shimmerView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Please try again",
                                Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams while building the POST body, so the user id is read from
                // the session at send time and a user must be logged in.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", UserSession.getInstance(MyfavoritepropertyListActivity.this)
                        .getUser().getId());
                return params;
            }
        };
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }
}
