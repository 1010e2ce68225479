package com.weltemex.zoneypk.activities.searchactivities.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.d_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.a.a.l;
import com.android.a.o;
import com.android.a.t;
import com.baoyz.widget.PullRefreshLayout;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.SearchHistoryAdapter;
import com.weltemex.zoneypk.model.ActivityLogEntry;
import com.weltemex.zoneypk.model.ActivityLogResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.google.a.f;
import com.google.a.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHistoryFragment extends d_2 {
    List<ActivityLogEntry> searchLogs;
    RecyclerView historyList;
    PullRefreshLayout refreshLayout;
    ActivityLogResponse searchLogResponse;
    TextView emptyStateText;
    public static List<String> cityNames;
    public static List<String> cityIds;
    NamedItemResponse citiesResponse;

    public SearchHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_searchhistory,container,false);
        q().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews(fragmentView);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.a_2() {
            @Override
            public void a() {
                if(UserSession.getInstance(com.facebook.o.f()).getUser().getId() != null) {
                    loadSearchHistory();
                }
            }
        });
        return fragmentView;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    private void initViews(View v){
        cityNames = new ArrayList<>();
        cityIds = new ArrayList<>();
        historyList = (RecyclerView)v.findViewById(R.id.recycler_view);
        refreshLayout = (PullRefreshLayout)v.findViewById(R.id.swipeRefreshLayout);
        emptyStateText = (TextView)v.findViewById(R.id.result_not_found);
        refreshLayout.setRefreshStyle(3);
        searchLogs = new ArrayList<>();
        if(UserSession.getInstance(com.facebook.o.f()).getUser().getId() != null) {
            loadSearchHistory();
        }
        loadCities();
    }

    private void loadCities(){
        l request = new l(1," https://listings.example/api/getallcities", new o.b_2<String>() {
            @Override
            public void a(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Object status = jsonObject.get("Status");
                    if (status.equals("Success")) {
                        f gson = new g().a();
                        citiesResponse = gson.a(response, NamedItemResponse.class);
                        List<NamedItem> cities = citiesResponse.getResult();
                        for (int i = 0; i < citiesResponse.getResult().size(); i++) {
                            cityNames.add(cities.get(i).getId());
                            cityIds.add(cities.get(i).getName());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new o.a_2() {
            @Override
            public void a(t error) {

            }
        }){};
        RequestQueueManager.getInstance(q()).addToRequestQueue(request);
    }

    private void loadSearchHistory(){
        refreshLayout.setRefreshing(true);
        l request = new l(1, " https://listings.example/api/getUserSearchLog", new o.b_2<String>() {
            @Override
            public void a(String response) {
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Object status = jsonObject.get("Status");

                    if (status.equals("Success")) {
                        f gson = new g().a();
                        searchLogResponse = gson.a(response, ActivityLogResponse.class);
                        searchLogs = searchLogResponse.getResult();
                        SearchHistoryAdapter searchLogAdapter = new SearchHistoryAdapter(searchLogs, com.facebook.o.f());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(com.facebook.o.f());
                        historyList.setLayoutManager(layoutManager);
                        historyList.setItemAnimator(new androidx.recyclerview.widget.c_2());
                        historyList.setAdapter(searchLogAdapter);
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
        }, new o.a_2() {
            @Override
            public void a(t error) {
                refreshLayout.setRefreshing(false);
                emptyStateText.setText("Swipe Down To Refresh");
                emptyStateText.setVisibility(View.VISIBLE);
                historyList.setVisibility(View.GONE);

            }
        }) {
            @Override
            protected Map<String, String> l() {
                String userId = UserSession.getInstance(com.facebook.o.f()).getUser().getId();
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                return params;
            }
        };
        RequestQueueManager.getInstance(com.facebook.o.f()).addToRequestQueue(request);
    }
}
