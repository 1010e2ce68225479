/*
 * Collects the criteria for a property-for-sale search and opens the results screen with them as
 * intent extras. onCreateView binds the views, requests the city list and wires the listeners. A
 * successful city response fills the parallel id and name lists and builds the city spinner, and
 * choosing a real city requests that city's areas, which rebuild the area spinner. Most search
 * parameters are public static fields, so every instance shares them and they keep their values
 * when the fragment is recreated. MainActivity's static location fields supply the address label
 * and fallback city and area ids.
 */
package com.weltemex.zoneypk.activities.searchactivities.history;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.MainActivity;
import com.weltemex.zoneypk.activities.searchactivities.CityActivity;
import com.weltemex.zoneypk.activities.searchactivities.SearchPropertyActivity;
import com.weltemex.zoneypk.activities.searchactivities.SearchResultPropertylistActivity;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;
import com.weltemex.zoneypk.model.KeyValue;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.skydoves.elasticviews.ElasticButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleSearchFragment extends Fragment {
    //search request params
    public static String listingType = "sale";
    /**
     * Set by the property-type radio listener in updateHomeType; while it is empty, startSearch
     * refuses to search.
     */
    public static String homeType = "";
    /**
     * Set from the city spinner; startSearch compares it with the placeholder text "Select City"
     * to tell whether a real city was picked.
     */
    public static String cityDisplayName = "";
    public static String areaDisplayName = "";
    /**
     * Filled from the session's saved coordinates or from MainActivity's saved ones; startSearch
     * does not send it and only uses a non-empty value to allow a search without a city.
     */
    public static String latitude = "";
    public static String longitude = "";
    public static String minPrice = "";
    public static String maxPrice = "";
    /**
     * Unit label from the measure spinner, sent as the "area_type" extra.
     */
    public static String areaMeasure = "";
    public static String minArea = "";
    public static String maxArea = "";
    public static String bathrooms = "";
    public static String beds = "";
    /**
     * Replaced by a new empty list every time bindViews runs.
     */
    public static List<Object> resultCache;

    NamedItemResponse cityResponse;
    //UI Views
    EditText bathField;
    RadioButton houseTypeRadio, plotTypeRadio, commercialTypeRadio, saleTypeRadio, rentTypeRadio;
    TextView addressText;
    ImageView clearLocationButton;
    UserSession locationHelper;
    private ProgressDialog progressDialog;
    private RadioGroup propertyTypeGroup;
    public String cityName;
    public String areaName;
    public String cityId;
    /**
     * Starts as "" so an area that was never chosen reaches the results screen as an empty extra.
     */
    public String areaId = "";
    TableLayout bedBathTable, bedBathTableView, locationTable, locationAddressTable, locationHeader;
    Spinner citySpinner, areaSpinner, measureSpinner;
    TextView myLocationText, locationAddressText, areaText;
    ElasticButton searchButton, resetButton;
    EditText minPriceField, maxPriceField, minAreaField, maxAreaField, bedField;
    KeyValueResponse areaResponse;
    /**
     * Parallel lists in which spinner position i maps to cityIds[i] and cityNames[i]; index 0 is
     * the placeholder pair ("Select City", "all").
     */
    List<String> cityIds, cityNames;
    /**
     * Parallel like the city lists; index 0 is the placeholder pair ("Select Area", "") after each
     * area response.
     */
    List<String> areaIds, areaNames;
    String defaultCityLabel = "Select City";
    String defaultAreaLabel = "Select Area";
    /**
     * String flag, "true" or "false", sent to the results screen as the "divider" extra.
     */
    String useMyLocation = "false";
    User savedLocation;


    /**
     * Deletes depth-first: children go before their directory, and the first child that fails
     * stops the walk and returns false, leaving the rest in place. A null file, or a path that is
     * neither a file nor a directory (one that does not exist, for instance), returns false
     * without deleting anything. Example: for dir holding a.txt and sub/b.txt, b.txt is deleted
     * before sub, and dir is deleted last.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Runs again when this screen returns from CityActivity, which the address label opens, so the
     * label picks up MainActivity's current city and area. With area "X" and city "Y", the label
     * reads "X,Y" with no space.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!MainActivity.city.isEmpty() && !MainActivity.area.isEmpty()) {
            addressText.setText(MainActivity.area + "," + MainActivity.city);
        } else if (!MainActivity.city.isEmpty()) {
            addressText.setText(MainActivity.city);
        }
        // Also covers text set from the "address" extra in bindViews; the clear button is only
        // ever shown here and hidden by its own click.
        if (!addressText.getText().toString().isEmpty()) {
            clearLocationButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sale, container, false);
        // Must be found before bindViews, because bindViews may make this button visible.
        clearLocationButton = view.findViewById(R.id.clear_location);
        locationHelper = new UserSession(getContext());
        // Keeps the keyboard closed when the form first appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        bindViews(view);
        // Only starts the request; the city spinner is built later, when the response arrives.
        loadCities();
        initMeasureSpinner();
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentFocus() can return null when no view has focus; the catch lets the
                // search go ahead in that case.
                try {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
                // Must run first, so the static fields hold the current text before startSearch
                // copies them into the intent.
                readFieldValues();
                startSearch();

            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
                // Resets by restarting the host activity with an empty "address" extra and
                // finishing this one, so bindViews leaves the address label blank.
                Intent intent = new Intent(getActivity(), SearchPropertyActivity.class);
                intent.putExtra("address", "");
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
            }
        });
        myLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both saved coordinates must be present. Using them hides the city and area
                // pickers, shows the saved address instead and marks the search as location-based.
                if (locationHelper.getLat() != null && locationHelper.getLng() != null) {
                    latitude = locationHelper.getLat();
                    longitude = locationHelper.getLng();
                    myLocationText.setText(" Added");
                    useMyLocation = "true";
                    locationTable.setVisibility(View.GONE);
                    areaText.setVisibility(View.GONE);
                    locationAddressTable.setVisibility(View.VISIBLE);
                    locationAddressText.setText(locationHelper.getAddress());
                } else {
                    Toast.makeText(getContext(), "You have not set your current location", Toast.LENGTH_LONG).show();
                }

            }
        });
        addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CityActivity.class);
                startActivity(intent);
            }
        });
        clearLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the label; cityId, areaId and the coordinates keep their values.
                addressText.setText("");
                clearLocationButton.setVisibility(View.GONE);
            }
        });
        // Registers the radio listener; the returned homeType is the value at registration time
        // and is ignored here.
        updateHomeType();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The adapter is backed by cityNames, so this may only run after loadCities has filled that
     * list.
     */
    private void initCitySpinner() {
        List<String> cityPicker = new ArrayList<>();
        cityPicker.add("Lahore");
        cityPicker.add("Islamabad");
        cityPicker.add("Karachi");
        cityPicker.add("Faisalabad");
        cityPicker.add("Gujranwala");
        cityPicker.add("Gujrat");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                cityNames
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(adapter);
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Setting the adapter makes the spinner report its initial position 0, so
                // cityDisplayName becomes "Select City" and cityId "all" until the user picks a
                // city.
                cityDisplayName = cityNames.get(i);
                cityId = cityIds.get(i);
                cityName = cityNames.get(i);
                // The placeholder id "all" skips the area request; any real city id loads its
                // areas.
                if (cityId != "all") {
                    loadAreas(cityId); //load the areas of the selected city
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // An empty cityId makes readFieldValues fall back to MainActivity's saved ids.
                cityId = "";
            }

        });
    }

    /**
     * Called again for each area response; the new adapter wraps the freshly refilled areaNames
     * list.
     */
    private void initAreaSpinner() {
        List<String> areaPicker = new ArrayList<String>();
        areaPicker.add("Airline society");
        areaPicker.add("Johar Town");
        areaPicker.add("DHA");
        areaPicker.add("Iqbal Town");
        areaPicker.add("Gulbarg");
        areaPicker.add("Town Ship");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                areaNames
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(adapter);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                areaDisplayName = areaNames.get(i);
                areaName = areaNames.get(i);
                // Position 0 is the placeholder, whose id "" leaves the area filter empty.
                areaId = areaIds.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                areaId = "";
            }

        });
    }

    /**
     * The initial selection reports position 0, so areaMeasure becomes "Kanal" even if the user
     * never touches this spinner.
     */
    private void initMeasureSpinner() {
        List<String> measureUnits = new ArrayList<String>();
        measureUnits.add("Kanal");
        measureUnits.add("Marla");
        measureUnits.add("Acre");
        measureUnits.add("Square Feet");
        measureUnits.add("Square Yards");
        measureUnits.add("Square Meters");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                measureUnits
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        measureSpinner.setAdapter(adapter);
        measureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                areaMeasure = measureUnits.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                areaMeasure = "Kanal";
            }

        });
    }

    /**
     * Example: homeType "plots", cityDisplayName "Select City" and latitude "" shows "Please
     * Select Location". The same values with a saved latitude go on to the results screen. The
     * check only matches the placeholder text, so a cityDisplayName that is still empty, as before
     * the city list loads, passes it.
     */
    private void startSearch() {
        if (!listingType.isEmpty() && !homeType.isEmpty()) {
            if (cityDisplayName.equals("Select City") && latitude.isEmpty()) {
                Toast.makeText(getActivity(), "Please Select Location", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Intent intent = new Intent(getActivity(), SearchResultPropertylistActivity.class);
                intent.putExtra("type", "sale");
                intent.putExtra("home_types", homeType);
                // Either the spinner id or, after readFieldValues, MainActivity.placeName.
                intent.putExtra("city", cityId);
                intent.putExtra("area", areaId);
                intent.putExtra("price_min", minPrice);
                intent.putExtra("price_max", maxPrice);
                intent.putExtra("area_type", areaMeasure);
                intent.putExtra("min_area", minArea);
                intent.putExtra("max_area", maxArea);
                intent.putExtra("beds", beds);
                intent.putExtra("bathrooms", bathrooms);
                intent.putExtra("divider", useMyLocation);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
            }
        } else {
            Toast.makeText(getActivity(), "Please select Home Type", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the app's cache directory and everything in it, and prints any exception instead of
     * throwing it; runs after each successful city or area response.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides finding views, this restores location state from MainActivity and the host intent,
     * so it must run before any listener or request that reads these fields.
     */
    private void bindViews(View view) {
        savedLocation = UserSession.getInstance(getActivity()).getUser();
        progressDialog = new ProgressDialog(getActivity());
        bedBathTable = view.findViewById(R.id.bedBathTable);
        bedBathTableView = view.findViewById(R.id.bedBathTableView);
        myLocationText = view.findViewById(R.id.mylocation);
        locationAddressText = view.findViewById(R.id.location_address_textview);
        addressText = view.findViewById(R.id.search_location);
        locationTable = view.findViewById(R.id.location_table);
        locationAddressTable = view.findViewById(R.id.location_address_table);
        locationHeader = view.findViewById(R.id.location_header);
        // A non-empty saved search text in MainActivity supplies the city and area ids and
        // coordinates, and switches the search to location mode.
        if (!MainActivity.searchLocationText.getText().toString().isEmpty()) {
            cityId = MainActivity.placeName;
            areaId = MainActivity.countryName;
            latitude = String.valueOf(MainActivity.savedLatitude);
            longitude = String.valueOf(MainActivity.savedLongitude);
            useMyLocation = "true";
        }
        areaText = view.findViewById(R.id.area_tv);
        myLocationText.setText(" (My Location)");
        searchButton = view.findViewById(R.id.search_button);
        resetButton = view.findViewById(R.id.reset_field_button);
        minPriceField = view.findViewById(R.id.min_price);
        maxPriceField = view.findViewById(R.id.max_price);
        minAreaField = view.findViewById(R.id.min_area);
        maxAreaField = view.findViewById(R.id.max_area);
        bedField = view.findViewById(R.id.bed);
        bathField = view.findViewById(R.id.bath);
        propertyTypeGroup = view.findViewById(R.id.property_type);
        houseTypeRadio = view.findViewById(R.id.house_property_type);
        plotTypeRadio = view.findViewById(R.id.plot_property_type);
        commercialTypeRadio = view.findViewById(R.id.commercial_property_type);
        saleTypeRadio = view.findViewById(R.id.saleType);
        rentTypeRadio = view.findViewById(R.id.rentType);
        citySpinner = view.findViewById(R.id.cityType);
        areaSpinner = view.findViewById(R.id.areaType);
        measureSpinner = view.findViewById(R.id.area_measure_type);
        // Fresh lists on each bind, so the city response, which appends without clearing, starts
        // from empty.
        cityIds = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaIds = new ArrayList<>();
        areaNames = new ArrayList<>();
        resultCache = new ArrayList<>();
        // Expects the host activity's intent to carry an "address" extra; the reset button passes
        // "", which leaves the label blank.
        String address = getActivity().getIntent().getStringExtra("address");
        if (!address.isEmpty()) {
            addressText.setText(address);
            clearLocationButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the chosen city id and rebuilds the area spinner from the reply. The progress dialog
     * is hidden on every reply and on error.
     */
    private void loadAreas(final String cityKey) {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, "https://realestate.example/api/cityAreas",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.hide();
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            // The reply must have a "Status" field equal to "Success"; any other
                            // status shows the same connectivity toast as a network error.
                            if (json.get("Status").equals("Success")) {
                                clearCache(getContext());
                                Gson gson = new GsonBuilder().create();
                                try {
                                    // Clears the previous city's areas in place, so choosing
                                    // cities one after another does not pile up their entries.
                                    areaNames.clear();
                                    areaIds.clear();
                                } catch (NullPointerException e) {
                                }
                                try {
                                    areaResponse = gson.fromJson(response, KeyValueResponse.class);
                                    List<KeyValue> areaItems = areaResponse.getResult();
                                    // The placeholder goes first so that list indices line up with
                                    // spinner positions. Example: two areas give names [Select
                                    // Area, A1, A2] and ids ["", id1, id2].
                                    areaNames.add(defaultAreaLabel);
                                    areaIds.add("");
                                    for (int i = 0; i < areaResponse.getResult().size(); i++) {
                                        areaIds.add(areaItems.get(i).getId());
                                        areaNames.add(areaItems.get(i).getValue());
                                    }
                                    initAreaSpinner();
                                } catch (JsonSyntaxException e) {

                                }

                            } else {
                                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.hide();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", cityKey);
                return params;
            }
        };
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * A city chosen in the spinners is kept with its area; without one, the city and area ids come
     * from MainActivity's saved search. Blank inputs become "", so the results screen receives an empty string rather than no
     * extra.
     */
    private void readFieldValues() {
        // "all" is the id of the city placeholder, so a placeholder selection counts as no city.
        if (cityId == null || cityId.isEmpty() || cityId.equals("all")) {
            cityId = MainActivity.placeName;
            areaId = MainActivity.countryName;
        }
        minPrice = (TextUtils.isEmpty(minPriceField.getText()) ? "" : minPriceField.getText().toString());
        maxPrice = (TextUtils.isEmpty(maxPriceField.getText()) ? "" : maxPriceField.getText().toString());
        minArea = (TextUtils.isEmpty(minAreaField.getText()) ? "" : minAreaField.getText().toString());
        maxArea = (TextUtils.isEmpty(maxAreaField.getText()) ? "" : maxAreaField.getText().toString());
        beds = (TextUtils.isEmpty(bedField.getText()) ? "" : bedField.getText().toString());
        bathrooms = (TextUtils.isEmpty(bathField.getText()) ? "" : bathField.getText().toString());
    }

    /**
     * Sends no parameters and shows no progress dialog. The reply is appended to cityIds and
     * cityNames without clearing them, which relies on bindViews having just created them empty.
     */
    private void loadCities() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://realestate.example/api/getallcities",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            if (json.get("Status").equals("Success")) {
                                clearCache(getContext());
                                Gson gson = new GsonBuilder().create();
                                cityResponse = gson.fromJson(response, NamedItemResponse.class);
                                List<NamedItem> cityItems = cityResponse.getResult();
                                // The placeholder is added before the real cities, so spinner
                                // position 0 maps to id "all".
                                cityNames.add(defaultCityLabel);
                                cityIds.add("all");
                                for (int i = 0; i < cityResponse.getResult().size(); i++) {
                                    cityIds.add(cityItems.get(i).getId());
                                    cityNames.add(cityItems.get(i).getName());
                                }
                                initCitySpinner();
                            } else {
                                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
        };
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Each radio id maps to one homeType string; houses show the bed and bath rows, while plots
     * and commercial hide them. Any other id, such as -1 when the group's selection is cleared,
     * resets homeType to "" and shows the rows again. readFieldValues still reads beds and
     * bathrooms when the rows are hidden.
     */
    public String updateHomeType() {
        propertyTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.house_property_type) {
                    homeType = "home";
                    bedBathTable.setVisibility(View.VISIBLE);
                    bedBathTableView.setVisibility(View.VISIBLE);
                } else if (i == R.id.plot_property_type) {
                    homeType = "plots";
                    bedBathTable.setVisibility(View.GONE);
                    bedBathTableView.setVisibility(View.GONE);
                } else if (i == R.id.commercial_property_type) {
                    homeType = "commercial";
                    bedBathTable.setVisibility(View.GONE);
                    bedBathTableView.setVisibility(View.GONE);
                } else {
                    homeType = "";
                    bedBathTable.setVisibility(View.VISIBLE);
                    bedBathTableView.setVisibility(View.VISIBLE);
                }
            }
        });
        return homeType;
    }

}
