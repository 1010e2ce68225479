/*
 * Shows the signed-in user's past searches in a pull-to-refresh list, and loads the list of cities
 * into two public static lists that other classes can read. When the view is built, initViews
 * binds the widgets, replaces the city lists with empty ones, and fires both network requests.
 * loadSearchHistory posts the session user's id, parses the reply with Gson, and installs a new
 * adapter on every success. It then shows either the list or the empty-state text. Pulling down
 * repeats only the history request, and only when the session user has an id.
 */
package com.weltemex.zoneypk.activities.searchactivities.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.baoyz.widget.PullRefreshLayout;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.SearchHistoryAdapter;
import com.weltemex.zoneypk.model.ActivityLogEntry;
import com.weltemex.zoneypk.model.ActivityLogResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHistoryFragment extends Fragment {
    List<ActivityLogEntry> searchLogs;
    RecyclerView historyList;
    PullRefreshLayout refreshLayout;
    ActivityLogResponse searchLogResponse;
    TextView emptyStateText;
    /**
     * cityNames and cityIds are parallel lists: loadCities appends to both in the same step, so
     * index i in each refers to the same city.
     */
    public static List<String> cityNames;
    public static List<String> cityIds;
    NamedItemResponse citiesResponse;

    public SearchHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_searchhistory,container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews(fragmentView);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a user id no request is sent, so setRefreshing(true) in
                // loadSearchHistory never runs for a guest.
                if(UserSession.getInstance(FacebookSdk.getApplicationContext()).getUser().getId() != null) {
                    loadSearchHistory();
                }
            }
        });
        return fragmentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViews(View v){
        // Both lists are replaced on every view creation, so cities from an earlier load are
        // dropped before loadCities appends the new reply.
        cityNames = new ArrayList<>();
        cityIds = new ArrayList<>();
        historyList = (RecyclerView)v.findViewById(R.id.recycler_view);
        refreshLayout = (PullRefreshLayout)v.findViewById(R.id.swipeRefreshLayout);
        emptyStateText = (TextView)v.findViewById(R.id.result_not_found);
        refreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_RING);
        searchLogs = new ArrayList<>();
        // The first history load runs here as the view is built; later loads come only from the
        // pull-to-refresh listener.
        if(UserSession.getInstance(FacebookSdk.getApplicationContext()).getUser().getId() != null) {
            loadSearchHistory();
        }
        loadCities();
    }

    /**
     * Posts with no parameters. Only a "Success" reply appends name/id pairs, in server order; any
     * other status, a JSON parse failure or a network error leaves the lists empty.
     */
    private void loadCities(){
        StringRequest request = new StringRequest(Request.Method.POST, "https://listings.example/api/getallcities", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Object status = jsonObject.get("Status");
                    // The status is an Object, so equals matches only when the server sent it as
                    // the string "Success".
                    if (status.equals("Success")) {
                        Gson gson = new GsonBuilder().create();
                        citiesResponse = gson.fromJson(response, NamedItemResponse.class);
                        List<NamedItem> cities = citiesResponse.getResult();
                        for (int i = 0; i < citiesResponse.getResult().size(); i++) {
                            cityNames.add(cities.get(i).getName());
                            cityIds.add(cities.get(i).getId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){};
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Shows the refresh spinner before queuing the request; every response and error path turns it
     * off again.
     */
    private void loadSearchHistory(){
        refreshLayout.setRefreshing(true);
        StringRequest request = new StringRequest(Request.Method.POST, "https://listings.example/api/getUserSearchLog", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Object status = jsonObject.get("Status");

                    if (status.equals("Success")) {
                        Gson gson = new GsonBuilder().create();
                        // Each success builds a new adapter and layout manager and replaces the
                        // previous ones, rather than updating the existing adapter's data.
                        searchLogResponse = gson.fromJson(response, ActivityLogResponse.class);
                        searchLogs = searchLogResponse.getResult();
                        SearchHistoryAdapter searchLogAdapter = new SearchHistoryAdapter(searchLogs, FacebookSdk.getApplicationContext());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                        historyList.setLayoutManager(layoutManager);
                        historyList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                        historyList.setAdapter(searchLogAdapter);
                        // For example, 3 entries hide the text and show the list, while 0 entries
                        // hide the list and show "No Search History".
                        if(searchLogs.size() >= 1){
                            emptyStateText.setText("Swipe Down To Refresh");
                            emptyStateText.setVisibility(View.GONE);
                            historyList.setVisibility(View.VISIBLE);
                        }else{
                            emptyStateText.setText("No Search History");
                            emptyStateText.setVisibility(View.VISIBLE);
                            historyList.setVisibility(View.GONE);
                        }

                    } else {
                        // A non-success status shows the refresh prompt instead of "No Search
                        // History", which keeps a server failure apart from a truly empty history.
                        emptyStateText.setText("Swipe Down To Refresh");
                        emptyStateText.setVisibility(View.VISIBLE);
                        historyList.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    emptyStateText.setText("Swipe Down To Refresh");
                    emptyStateText.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                refreshLayout.setRefreshing(false);
                emptyStateText.setText("Swipe Down To Refresh");
                emptyStateText.setVisibility(View.VISIBLE);
                historyList.setVisibility(View.GONE);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The user id is read from the session when Volley builds the request body, not
                // when loadSearchHistory was called.
                String userId = UserSession.getInstance(FacebookSdk.getApplicationContext()).getUser().getId();
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                return params;
            }
        };
        RequestQueueManager.getInstance(FacebookSdk.getApplicationContext()).addToRequestQueue(request);
    }
}
