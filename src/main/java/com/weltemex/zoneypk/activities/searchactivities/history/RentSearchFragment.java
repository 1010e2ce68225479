/*
 * Builds and submits a rent property search form. On creation the fragment inflates its layout,
 * binds the views, asks a remote endpoint for the city list and fills a fixed land-measure
 * spinner. Choosing a city in its spinner sends a second request for that city's areas, and the
 * reply rebuilds the area spinner. A place already chosen in MainActivity, or the coordinates
 * saved in the session, can stand in for a city. The search button copies the text fields into
 * class-level static strings, then search() checks them and opens the results screen with every
 * criterion as an intent extra.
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
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.MainActivity;
import com.weltemex.zoneypk.activities.searchactivities.CityActivity;
import com.weltemex.zoneypk.activities.searchactivities.SearchPropertyActivity;
import com.weltemex.zoneypk.activities.searchactivities.SearchResultPropertylistActivity;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.model.KeyValue;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.google.gson.Gson;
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

public class RentSearchFragment extends Fragment {
    /**
     * Static, so values chosen here stay in memory when the fragment is recreated. propertyType
     * stays "" until a button in the property-type group is checked, and search() refuses to
     * proceed while it is empty. latitude is also read by search() as the alternative to a city.
     */
    public static String searchType = "rent", propertyType = "",selectedCity = "",selectedArea = "",latitude = "",longitude = "";
    public static String minPrice = "", maxPrice = "", areaMeasure = "", minArea = "", maxArea = "", bathrooms = "", beds = "";
    /**
     * cityId starts null. It is set by the city spinner or by initViews from MainActivity, and
     * readSearchInputs replaces a null, empty or "all" value before search() reads it.
     */
    public String cityId,cityName;
    /**
     * "" means no area filter; the area list's placeholder entry maps to "".
     */
    public String areaId = "",areaName;
    RadioButton houseRadio, commercialRadio,plotRadio,rentRadio,saleRadio;
    Spinner citySpinner,areaSpinner,measureSpinner;
    KeyValueResponse areaResponse;
    NamedItemResponse cityResponse;
    /**
     * Parallel lists: index i of a names list belongs to index i of its ids list. Index 0 is the
     * placeholder label, whose id is "all" for cities and "" for areas.
     */
    List<String> cityNames, cityIds;
    List<String> areaNames, areaIds;
    User locationData;
    String defaultCityLabel = "Select City";
    String defaultAreaLabel = "Select Area";
    UserSession locationHelper;
    /**
     * Replaced with a new empty list each time initViews runs.
     */
    public static List<Object> objectList;
    TableLayout bedBathTable,bedBathTableView, locationTable, locationHeader,locationAddressTable;
    private ProgressDialog progressDialog;
    EditText minPriceInput, maxPriceInput, minAreaInput, maxAreaInput,bathInput,bedInput;
    ElasticButton searchButton,resetButton;
    private RadioGroup propertyTypeGroup;
    TextView locationText,myLocationText,locationAddressText,areaText;
    ImageView clearLocationButton;
    /**
     * Held as the text "true" or "false" and sent unchanged as the "divider" extra.
     */
    String useCurrentLocation = "false";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rent, container, false);
        clearLocationButton = v.findViewById(R.id.clear_location);
        locationHelper = new UserSession(getContext());
        // Keeps the soft keyboard closed when the form first appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews(v);
        // Asynchronous; the city spinner has no adapter until the reply arrives and
        // setupCitySpinner runs.
        loadCities();
        setupMeasureSpinner();
        myLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both session coordinates must be present; otherwise only a toast is shown and no
                // state changes.
                if (locationHelper.getLat() == null || locationHelper.getLng() == null){
                    Toast.makeText(getContext(), "You have not set your current location", Toast.LENGTH_LONG).show();
                }else {
                    latitude = locationHelper.getLat();
                    longitude = locationHelper.getLng();
                    // Once a current location is used, the city and area rows are hidden and the
                    // saved address is shown. A non-empty latitude also passes search()'s check
                    // when no city is chosen.
                    useCurrentLocation = "true";
                    myLocationText.setText(" " + "Added");
                    locationTable.setVisibility(View.GONE);
                    areaText.setVisibility(View.GONE);
                    locationAddressTable.setVisibility(View.VISIBLE);
                    locationAddressText.setText(locationHelper.getAddress());
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() returns null when no view has focus, and that would throw
                // here; the exception is swallowed so the search still runs.
                try{
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){

                }
                // readSearchInputs must come first because search() only reads the fields it
                // fills.
                readSearchInputs();

                search();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){

                }
                // Reopens the search screen with a blank "address" extra, which initViews needs
                // present, and finishes this one. The static criteria fields are not cleared by
                // this path.
                Intent i = new Intent(getActivity(), SearchPropertyActivity.class);
                i.putExtra("address", "");
                startActivity(i);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.right_back_in,
                        R.anim.right_back_out);
            }
        });
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On return, onResume shows whatever MainActivity.city and MainActivity.area hold.
                Intent i = new Intent(getActivity(), CityActivity.class);
                startActivity(i);
            }
        });
        clearLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the label and the button change; cityId, latitude and the MainActivity
                // values keep their current contents.
                locationText.setText("");
                clearLocationButton.setVisibility(View.GONE);
            }
        });
        setupPropertyTypeListener();

        return v;
    }

    /**
     * The returned value is propertyType at the moment the listener is registered; later choices
     * reach the static field only through the listener.
     */
    public String setupPropertyTypeListener() {
        propertyTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // House and any unknown id map to "home" and show the bed and bath rows.
                // Commercial and plot hide them, although readSearchInputs still reads those
                // inputs.
                switch (checkedId)
                {

                    case R.id.house_property_type:
                        propertyType = "home";
                        bedBathTable.setVisibility(View.VISIBLE);
                        bedBathTableView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.commercial_property_type:
                        propertyType = "commercial";
                        bedBathTable.setVisibility(View.GONE);
                        bedBathTableView.setVisibility(View.GONE);
                        break;
                    case R.id.plot_property_type:
                        propertyType = "plots";
                        bedBathTable.setVisibility(View.GONE);
                        bedBathTableView.setVisibility(View.GONE);
                        break;
                    default:
                        propertyType = "home";
                        bedBathTable.setVisibility(View.VISIBLE);
                        bedBathTableView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        return propertyType;
    }







    /**
     * Depth-first: every child is deleted before its parent, and the first failure returns false
     * at once, leaving part of the tree removed. For a folder holding file a and subfolder b with
     * file c, the order is a, c, b, then the folder itself. A null or missing path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                {
                    return false;
                }
            }

            // The directory is now empty so delete it
            return dir.delete();
        } else if(dir!= null && dir.isFile())
        {
            return dir.delete();
        } else
        {
            return false;
        }
    }
    /**
     * Empties the app cache directory. Any exception is printed and not passed on. It runs before
     * each search and after each successful list reply.
     */
    public static void clearCache(Context context)
    {
        try
        {
            File dir = context.getCacheDir();
            deleteDir(dir);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initViews(View v){

        locationText = v.findViewById(R.id.search_location);
        locationData = UserSession.getInstance(getActivity()).getUser();
        progressDialog = new ProgressDialog(getActivity());
        bedBathTable = v.findViewById(R.id.bedBathTable);
        bedBathTableView = v.findViewById(R.id.bedBathTableView);
        locationTable = v.findViewById(R.id.location_table);
        locationAddressTable = v.findViewById(R.id.location_address_table);
        locationHeader = v.findViewById(R.id.location_header);


        // A non-empty location on the main screen presets the search: cityId takes
        // MainActivity.placeName, areaId takes MainActivity.countryName, and its saved coordinates
        // become the latitude and longitude text.
        if(!MainActivity.searchLocationText.getText().toString().isEmpty()){
            cityId = MainActivity.placeName;
            areaId = MainActivity.countryName;
            latitude = String.valueOf(MainActivity.savedLatitude);
            longitude = String.valueOf(MainActivity.savedLongitude);
            useCurrentLocation = "true";
        }

        myLocationText = v.findViewById(R.id.mylocation);
        locationAddressText = v.findViewById(R.id.location_address_textview);
        areaText = v.findViewById(R.id.area_tv);
        myLocationText.setText(" (My Location)");
        searchButton = v.findViewById(R.id.search_button);
        resetButton = v.findViewById(R.id.reset_field_button);
        minPriceInput = v.findViewById(R.id.min_price);
        maxPriceInput = v.findViewById(R.id.max_price);
        minAreaInput = v.findViewById(R.id.min_area);
        maxAreaInput = v.findViewById(R.id.max_area);
        bedInput = v.findViewById(R.id.bed);
        bathInput = v.findViewById(R.id.bath);
        propertyTypeGroup = v.findViewById(R.id.property_type);
        houseRadio = (RadioButton) v.findViewById(R.id.house_property_type);
        plotRadio = (RadioButton) v.findViewById(R.id.plot_property_type);
        commercialRadio = (RadioButton) v.findViewById(R.id.commercial_property_type);
        saleRadio = (RadioButton) v.findViewById(R.id.saleType);
        rentRadio = (RadioButton) v.findViewById(R.id.rentType);
        citySpinner = (Spinner) v.findViewById(R.id.cityType);
        areaSpinner = (Spinner) v.findViewById(R.id.areaType);
        measureSpinner = (Spinner) v.findViewById(R.id.area_measure_type);
        cityIds = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaIds = new ArrayList<>();
        areaNames = new ArrayList<>();
        objectList = new ArrayList<>();
        // The launching intent must carry an "address" extra; without it getStringExtra returns
        // null and the isEmpty check throws.
        Intent i = getActivity().getIntent();
        String address = i.getStringExtra("address");
        if (!address.isEmpty()){
            locationText.setText(address);
            clearLocationButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // With both set, the label reads area, a comma, then city, e.g. area "X" and city "Y" give
        // "X,Y". With only a city it shows the city alone; with no city the label keeps its
        // current text.
        if(!MainActivity.city.isEmpty() && !MainActivity.area.isEmpty())
        {
            locationText.setText(MainActivity.area+","+MainActivity.city);
        }
        else if (!MainActivity.city.isEmpty()){
            locationText.setText(MainActivity.city);
        }
        // The clear button appears whenever the label has text, whether that text came from the
        // intent or from MainActivity.
        if(!locationText.getText().toString().isEmpty()){
        clearLocationButton.setVisibility(View.VISIBLE);}

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private void setupCitySpinner(){
        //city
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("Lahore");
        spinnerArray.add("Islamabad");
        spinnerArray.add("Karachi");
        spinnerArray.add("Faisalabad");
        spinnerArray.add("Gujranwala");
        spinnerArray.add("Gujrat");


        // The adapter is backed by cityNames, which loadCities has already filled before calling
        // this method.
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (
                getActivity(), android.R.layout.simple_spinner_item, cityNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(adapter);

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i reads the same index from both parallel lists; position 0 yields the
                // placeholder label and "all".
                selectedCity = cityNames.get(i);
                cityId = cityIds.get(i);
                cityName = cityNames.get(i);
                // Choosing a city other than the placeholder requests its areas; each reply
                // rebuilds the area spinner.
                if (cityId!= "all") {
                    loadAreas(cityId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // An empty cityId makes readSearchInputs fall back to the MainActivity values.
                cityId = "";
            }
        });




    }

    private void setupAreaSpinner(){
        //area
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("Airline society");
        spinnerArray.add("Johar Town");
        spinnerArray.add("DHA");
        spinnerArray.add("Iqbal Town");
        spinnerArray.add("Gulbarg");
        spinnerArray.add("Town Ship");




        // The adapter wraps areaNames, which loadAreas clears and refills for each chosen city.
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (
                getActivity(), android.R.layout.simple_spinner_item, areaNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(adapter);

        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedArea = areaNames.get(i);
                areaName = areaNames.get(i);
                // Position 0 gives areaId "", so the placeholder sends no area filter.
                areaId = areaIds.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                areaId = "";
            }
        });




    }
    /**
     * Offers a fixed list of land units; the chosen unit is sent as the "area_type" extra.
     */
    private void setupMeasureSpinner(){
        //measure
        final List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("Kanal");
        spinnerArray.add("Marla");
        spinnerArray.add("Acre");
        spinnerArray.add("Square Feet");
        spinnerArray.add("Square Yards");
        spinnerArray.add("Square Meters");
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (
                getActivity(), android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        measureSpinner.setAdapter(adapter);

        measureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                areaMeasure = spinnerArray.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // With no selection the unit falls back to the first entry in the list.
                areaMeasure = "Kanal";
            }
        });

    }

    private void search(){
        // Two checks run in order: a property type is required, and then a city id or a latitude
        // is required. For example, propertyType "home", cityId "" and latitude "31.5" pass. Both
        // failures show the same toast.
        if(propertyType.isEmpty()){
            Toast.makeText(getActivity(), "Please fill all required fields", Toast.LENGTH_SHORT).show();
        }else if(cityId.isEmpty() && latitude.isEmpty()){
            Toast.makeText(getActivity(), "Please fill all required fields", Toast.LENGTH_SHORT).show();
        }
        else{
            clearCache(getContext());
            Intent intent = new Intent(getActivity(), SearchResultPropertylistActivity.class);
            // The listing type is always sent as "rent"; the remaining extras carry the criteria
            // read from the fields.
            intent.putExtra("type","rent");
            intent.putExtra("home_types",propertyType);
            intent.putExtra("city",cityId);
            intent.putExtra("area",areaId);
            intent.putExtra("price_min",minPrice);
            intent.putExtra("price_max",maxPrice);
            intent.putExtra("area_type",areaMeasure);
            intent.putExtra("min_area",minArea);
            intent.putExtra("max_area",maxArea);
            intent.putExtra("beds",beds);
            intent.putExtra("bathrooms",bathrooms);
            // Tells the results screen whether the coordinates should be used.
            intent.putExtra("divider",useCurrentLocation);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.right_back_in,
                    R.anim.right_back_out);
        }
    }
    /**
     * Must run before search(), which reads every value set here. A city chosen in the spinners
     * is kept with its area; without one, cityId and areaId come from MainActivity. A blank field
     * becomes "".
     */
    private void readSearchInputs(){
        if (cityId == null || cityId.isEmpty() || cityId.equals("all")) {
            cityId = MainActivity.placeName;
            areaId = MainActivity.countryName;
        }
        minPrice = TextUtils.isEmpty(minPriceInput.getText()) ? "" : minPriceInput.getText().toString();
        maxPrice = TextUtils.isEmpty(maxPriceInput.getText()) ? "" : maxPriceInput.getText().toString();
        minArea = TextUtils.isEmpty(minAreaInput.getText()) ? "" : minAreaInput.getText().toString();
        maxArea = TextUtils.isEmpty(maxAreaInput.getText()) ? "" : maxAreaInput.getText().toString();
        beds = TextUtils.isEmpty(bedInput.getText()) ? "" : bedInput.getText().toString();
        bathrooms = TextUtils.isEmpty(bathInput.getText()) ? "" : bathInput.getText().toString();
    }
    private void loadCities(){
        // A POST request with no form fields. The reply is parsed twice: once as a JSONObject to
        // read Status, then with Gson into the response model.
        StringRequest request = new StringRequest(Request.Method.POST, "https://realestate.example/api/getallcities", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jo = new JSONObject(response);
                    // Only a Status of "Success" fills the lists; any other status shows the
                    // connection toast.
                    if (jo.get("Status").equals("Success")) {
                        clearCache(getContext());
                        Gson gson = new GsonBuilder().create();
                        cityResponse = gson.fromJson(response, NamedItemResponse.class);

                        List<NamedItem> cities = cityResponse.getResult();
                        // The placeholder goes in before the server's cities. The lists are not
                        // cleared here, which holds only because initViews creates them fresh just
                        // before this request is sent.
                        cityNames.add(defaultCityLabel);
                        cityIds.add("all");
                        for(int i = 0;i<cityResponse.getResult().size();i++){

                            cityIds.add(cities.get(i).getId());
                            cityNames.add(cities.get(i).getName());
                        }
                        // The adapter is built only after both lists are fully filled.
                        setupCitySpinner();
                    } else {
                        Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged, and the city spinner is never
                    // set up.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {};

        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }


    private void loadAreas(final String id){
        // The dialog is shown before the request and hidden on every reply or error path.
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, "https://realestate.example/api/cityAreas", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo.get("Status").equals("Success")) {
                        clearCache(getContext());
                        Gson gson = new GsonBuilder().create();
                        // Clears the previous city's areas so the spinner shows only the current
                        // city's list.
                        try {areaNames.clear();
                            areaIds.clear();} catch (final NullPointerException e) {

                        }
                        try {
                            // A Gson syntax error is swallowed. Both lists stay cleared and the
                            // spinner is not rebuilt.
                            areaResponse = gson.fromJson(response, KeyValueResponse.class);

                            List<KeyValue> areas = areaResponse.getResult();
                            int i = 0;
                            // The placeholder is paired with id "", matching the "no area" meaning
                            // used by the area spinner.
                            areaNames.add(defaultAreaLabel);
                            areaIds.add("");
                            for(i = 0;i<areaResponse.getResult().size();i++){

                                areaIds.add(areas.get(i).getId());
                                areaNames.add(areas.get(i).getValue());
                            }
                            setupAreaSpinner();
                        } catch (final JsonSyntaxException jse) {
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // The dialog was already hidden at the start of onResponse, so this call
                    // repeats that step.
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
                // Sends the chosen city's id as the form field "id".
                final Map<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }
        };

        // Added to the shared request queue; Volley delivers the listener calls on the main
        // thread, so they may touch the views directly.
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }
}
