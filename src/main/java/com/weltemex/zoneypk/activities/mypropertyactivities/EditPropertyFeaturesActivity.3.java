package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.asksira.bsimagepicker.BSImagePicker;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.model.KeyValue;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.ThumbnailPicture;
import com.weltemex.zoneypk.model.ListingDetailResponse;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.PropertyListing;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.model.Enquiry;
import com.weltemex.zoneypk.session.UserSession;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for editing an existing listing. It loads the listing named by the enquiry's listing id,
 * fills the form from the response, and posts the edited values back together with propertyId. The
 * enquiry must be set before initViews runs, because initViews starts that load.
 */
public class EditPropertyFeaturesActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,View.OnClickListener,
        BSImagePicker.OnMultiImageSelectedListener, GoogleApiClient.OnConnectionFailedListener {
    TextView dateView, bottomLayout;
    LinearLayout mapLocationLayout,addFeaturesLayout;
    TableLayout homeSubTypeTable,plotSubTypeTable,commercialSubTypeTable;
    /**
     * These selections are static, so they outlive this activity instance and are shared with any
     * other screen that reads or writes them. Each starts as an empty string until a choice is
     * made.
     */
    public static String selectedPurpose="",selectedPropertyType="",selectedPropertySubType="",selectedCity="",selectedArea="",selectedUnitId="";
    /**
     * Unlike the selections above, these have no initial value and stay null until a location is
     * set.
     */
    public static String latitude,longitude;
    RadioButton saleTypeButton,rentTypeButton,houseTypeButton,commercialTypeButton,plotTypeButton;
    TextView t1TextView,t2TextView,t3TextView,t4TextView,t5TextView,t6TextView,t7TextView,t8TextView,t9TextView,t10TextView,t11TextView,t12TextView,t13TextView,t14TextView,t15TextView,t16TextView,t17TextView,t18TextView;
    LinearLayout houseLayout,lowerPortionLayout,roomLayout,formHouseLayout,upperPortionLayout,flatLayout,residentialPlotLayout,commercialLayout,plotFileLayout,industrialPlotLayout,agriculturalPlotLayout,plotFormLayout,officeLayout,shopLayout,warehouseLayout,factoryLayout,buildingLayout,secondPlotFormLayout;
    EditText bathInput,priceInput,contactInput,plotNoInput,streetAddressInput, propertyAreaInput, propertyTitleInput,descriptionInput, bedsInput,videoInput;
    Spinner citySpinner,areaSpinner,unitSpinner;
    NamedItemResponse namedItemResponse;
    KeyValueResponse cityAreasResponse;
    List<String> cityNames,cityIds,areaNames,areaIds;
    TextView updateDateView;
    ImageView imagePickerView;
    RecyclerView recyclerView;
    BSImagePicker imagePickerDialog;
    Enquiry enquiry;
    ListingDetailResponse listingDetailResponse;
    List<ThumbnailPicture> propertyPictures;
    PropertyListing propertyListing;
    String propertyId;
    private RadioGroup typeSelector, propertyTypeSelector;
    private ArrayList selectedImages;
    private ProgressDialog progressDialog;

    /**
     * Sends the edited listing as a form-encoded POST. The method arguments are sent as given.
     * Purpose, type, sub type, city, area, unit and location come from the static fields, and
     * amenities from EditPropertyAmenitiesActivity. listingImages must not be null.
     */
    private void uploadProperty(final List<String> listingImages, final String propertytitle, final String summary,
                                final String landArea, final String propertyArea, final String bed, final String bath,
                                final String propertyPrice, final String expireDate, final String contact, final String video) {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // Default server URL for accessing api
        String URL = " https://property-portal.example/api/updateProperty";
        // Create new StringRequest instance to upload the edited property
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden rather than dismissed so the same instance can be
                        // shown again by the next request.
                        progressDialog.hide();
                        // Clearing all cached pictures
                        clearCache(getApplicationContext());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A reply without a "Status" key throws JSONException and ends in the
                            // error toast below. A non-string Status never equals "Success".
                            if (jsonObject.get("Status").equals("Success")) {
                                new GsonBuilder().create();
                                Toast.makeText(getApplicationContext(), "property uploading succeed", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "property uploading error", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.hide();
                            Toast.makeText(getApplicationContext(), "property uploading error", Toast.LENGTH_LONG).show();
                            e.printStackTrace();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure or timeout only closes the dialog and shows no
                        // message.
                        progressDialog.hide();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // With no logged-in user the request is still sent, with an empty user_id.
                String uid = "";
                if (UserSession.getInstance(EditPropertyFeaturesActivity.this).isLoggedIn()) {
                    uid = UserSession.getInstance(EditPropertyFeaturesActivity.this).getUser().getId();
                }
                // Volley builds the body from this method when the request is sent, so the static
                // fields and amenities are read then, not when uploadProperty is called. A retry
                // reads them again.
                int amenitiesIndex = 0;
                Map<String, String> params = new HashMap<String, String>();
                int filesindex = 0;
                List<String> tempFiles = new ArrayList<>();
                // An empty image list sends no listing_files keys at all. Three images become
                // listing_files[0] to listing_files[2].
                if (listingImages.size() > 0) {
                    for (String file : listingImages
                            ) {
                        params.put("listing_files[" + filesindex + "]", file);
                        tempFiles.add(file);
                        filesindex++;
                    }
                }
                // The amenities field is never left out. With nothing selected a single
                // amenities[0] entry of "non" is sent, otherwise amenities[0..n-1] carry the
                // selections in list order.
                if (EditPropertyAmenitiesActivity.selectedAmenities.size() > 0) {
                    for (String amenity : EditPropertyAmenitiesActivity.selectedAmenities
                            ) {
                        params.put("amenities[" + amenitiesIndex + "]", amenity);
                        amenitiesIndex++;
                    }
                }
                else {
                    params.put("amenities[" + 0 + "]", "non");
                }

                params.put("property_id",propertyId);
                params.put("user_id", uid);
                params.put("purpose", selectedPurpose);
                params.put("property_type", selectedPropertyType);
                params.put("property_sub_type", selectedPropertySubType);
                params.put("country", "Pakistan");
                params.put("state_province", "Pakistan");
                params.put("property_city", selectedCity);
                params.put("city", selectedCity);
                params.put("property_area", selectedArea);
                params.put("land_area", landArea);
                params.put("unit_id", selectedUnitId);
                params.put("price", propertyPrice);
                params.put("sub_sub_area","");
                params.put("sub_area","");
                params.put("bed", bed);
                params.put("bath", bath);
                params.put("area_location", propertyArea);
                params.put("lat", latitude);
                params.put("lng", longitude);
                params.put("property_title", propertytitle);
                params.put("summary",summary);
                params.put("video", video);
                params.put("contact_primary", contact);
                params.put("contact_secondary",contact);
                params.put("expires", expireDate);
                return params;
            }
        };
        // Uses a 30000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also
        // waits 30000 ms. A slow server can take about 60 seconds before the error listener runs,
        // and can receive the same update twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                1,
                1.0f));

        // This builds a new request queue for each upload instead of using the shared
        // RequestQueueManager queue that the loaders use.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Deletes depth first, because File.delete fails on a directory that still has entries. It
     * stops at the first child that fails and returns false, so the remaining entries stay. Null
     * or a path that is neither file nor directory returns false. An empty directory skips the
     * loop and is deleted directly.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        }
        if (fileOrDirectory != null && fileOrDirectory.isFile())
            return fileOrDirectory.delete();
        return false;
    }

    /**
     * Fetches the areas of the given city id and rebuilds the area spinner from them.
     */
    private void loadCityAreas(final String city) {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // Default server URL for accessing api
        String URL = " https://property-portal.example/api/cityAreas";
        // Create new StringRequest instance to request data from database
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.get("Status").equals("Success")) {
                                Gson gson = new GsonBuilder().create();
                                try {
                                    // Both lists are cleared so a later city choice replaces the
                                    // earlier city's areas instead of appending to them.
                                    areaIds.clear();
                                    areaNames.clear();
                                } catch (NullPointerException e) {

                                }
                                try {
                                    // A malformed body is ignored. The lists stay cleared and the
                                    // spinner is not rebuilt.
                                    cityAreasResponse= gson.fromJson(response, KeyValueResponse.class);
                                    List<KeyValue> areas = cityAreasResponse.getAreas();
                                    // The blank first entry appears only in areaNames, so
                                    // areaNames is one longer and shifted by one. Areas with ids 7
                                    // and 9 give names ["", A, B] and ids [7, 9], so spinner
                                    // position 2 maps to areaIds index 1.
                                    areaNames.add("");
                                    for (int i= 0;i<cityAreasResponse.getAreas().size();i++)
                                    {
                                        areaNames.add(areas.get(i).getName());
                                        areaIds.add(areas.get(i).getId());
                                    }
                                    setupAreaSpinner();
                                } catch (JsonSyntaxException e) {

                                }
                            } else {
                                // Any status other than "Success" is shown to the user as it came
                                // back.
                                Toast.makeText(getApplicationContext(), "" + jsonObject.get("Status"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.hide();
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.hide();
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", city);
                return params;
            }

        };

        // Adding StringRequest to RequestQueue
        RequestQueueManager.getInstance(EditPropertyFeaturesActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Requests the listing for the current enquiry and fills the form from it. It calls
     * enquiry.getListingId() when the body is built, so enquiry must not be null by then.
     */
    private void loadPropertyDetail() {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // Default server URL for accessing api
        String URL=" https://property-portal.example/api/getPropertyDetail";
        // Create new StringRequest instance to request data from database
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.get("Status").equals("Success")) {
                                Gson gson = new GsonBuilder().create();
                                try {
                                    // A body that fails to parse is ignored silently. The dialog
                                    // is already hidden and the form stays unfilled.
                                    listingDetailResponse = gson.fromJson(response, ListingDetailResponse.class);
                                    propertyListing = listingDetailResponse.getProperty();
                                    propertyPictures = listingDetailResponse.getPictures();
                                    populateForm(propertyListing,propertyPictures);
                                } catch (JsonSyntaxException e) {

                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "" + jsonObject.get("Status"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.hide();
                            Toast.makeText(getApplicationContext(),"Something went wrong please try later",Toast.LENGTH_SHORT).show();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.hide();
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("listing_id", enquiry.getListingId());
                return params;
            }

        };

        // Adding StringRequest to RequestQueue
        RequestQueueManager.getInstance(EditPropertyFeaturesActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Binds the views, creates the dialog and lists, then starts loading the listing. The load
     * must stay last: it calls show on progressDialog, and its reply may use the area lists, so
     * both have to exist first.
     */
    private void initViews() {
        saleTypeButton = (RadioButton) findViewById(R.id.saleType);
        rentTypeButton = (RadioButton) findViewById(R.id.rentType);
        houseTypeButton = (RadioButton) findViewById(R.id.house_property_type);
        commercialTypeButton = (RadioButton) findViewById(R.id.commercial_property_type);
        plotTypeButton = (RadioButton) findViewById(R.id.plot_property_type);

        t1TextView = (TextView) findViewById(R.id.t1);
        t2TextView = (TextView) findViewById(R.id.t2);
        t3TextView = (TextView) findViewById(R.id.t3);
        t4TextView = (TextView) findViewById(R.id.t4);
        t5TextView = (TextView) findViewById(R.id.t5);
        t6TextView = (TextView) findViewById(R.id.t6);
        t7TextView = (TextView) findViewById(R.id.t7);
        t8TextView = (TextView) findViewById(R.id.t8);
        t9TextView = (TextView) findViewById(R.id.t9);
        t10TextView = (TextView) findViewById(R.id.t10);
        t11TextView = (TextView) findViewById(R.id.t11);
        t12TextView = (TextView) findViewById(R.id.t12);
        t13TextView = (TextView) findViewById(R.id.t13);
        t14TextView = (TextView) findViewById(R.id.t14);
        t15TextView = (TextView) findViewById(R.id.t15);
        t16TextView = (TextView) findViewById(R.id.t16);
        t17TextView = (TextView) findViewById(R.id.t17);
        t18TextView = (TextView) findViewById(R.id.t18);

        houseLayout = (LinearLayout) findViewById(R.id.house_layout);
        // Each sub-type layout routes its clicks to this activity's onClick.
        houseLayout.setOnClickListener(this);
        lowerPortionLayout = (LinearLayout) findViewById(R.id.lower_portion_layout);
        lowerPortionLayout.setOnClickListener(this);
        roomLayout = (LinearLayout) findViewById(R.id.room_layout);
        roomLayout.setOnClickListener(this);
        formHouseLayout = (LinearLayout) findViewById(R.id.form_house_layout);
        formHouseLayout.setOnClickListener(this);
        upperPortionLayout = (LinearLayout) findViewById(R.id.uper_portion_layout);
        upperPortionLayout.setOnClickListener(this);
        flatLayout = (LinearLayout) findViewById(R.id.flat_layout);
        flatLayout.setOnClickListener(this);
        residentialPlotLayout = (LinearLayout) findViewById(R.id.residential_plot_layout);
        residentialPlotLayout.setOnClickListener(this);
        commercialLayout = (LinearLayout) findViewById(R.id.commercial_layout);
        commercialLayout.setOnClickListener(this);
        plotFileLayout = (LinearLayout) findViewById(R.id.plot_file_layout);
        plotFileLayout.setOnClickListener(this);
        industrialPlotLayout = (LinearLayout) findViewById(R.id.industrial_plot_layout);
        industrialPlotLayout.setOnClickListener(this);
        agriculturalPlotLayout = (LinearLayout) findViewById(R.id.agricultural_plot_layout);
        agriculturalPlotLayout.setOnClickListener(this);
        plotFormLayout = (LinearLayout) findViewById(R.id.plot_form_layout);
        plotFormLayout.setOnClickListener(this);
        officeLayout = (LinearLayout) findViewById(R.id.office_layout);
        officeLayout.setOnClickListener(this);
        shopLayout = (LinearLayout) findViewById(R.id.shop_layout);
        shopLayout.setOnClickListener(this);
        warehouseLayout = (LinearLayout) findViewById(R.id.warehouse_layout);
        warehouseLayout.setOnClickListener(this);
        factoryLayout = (LinearLayout) findViewById(R.id.factory_layout);
        factoryLayout.setOnClickListener(this);
        buildingLayout = (LinearLayout) findViewById(R.id.building_layout);
        buildingLayout.setOnClickListener(this);
        secondPlotFormLayout = (LinearLayout) findViewById(R.id.plotForm_layout);
        secondPlotFormLayout.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        selectedImages = new ArrayList();
        // Init to configure the imagePicker
        imagePickerDialog = new BSImagePicker.Builder("com.android.zoneypk.fileprovider")
                .a()
                .a(1)
                .b(15)
                .c(R.color.green_color)
                .e(R.color.primary_text)
                .d(R.color.logIn_resigter_color)
                .f(R.color.error_text)
                .b()
                .c();

        mapLocationLayout = (LinearLayout) findViewById(R.id.map_location);
        addFeaturesLayout = (LinearLayout) findViewById(R.id.add_features_layout);
        homeSubTypeTable = (TableLayout) findViewById(R.id.home_sub_type);
        plotSubTypeTable = (TableLayout) findViewById(R.id.plot_sub_type);
        commercialSubTypeTable = (TableLayout) findViewById(R.id.commercial_sub_type);
        bottomLayout = (TextView) findViewById(R.id.bottomlayout);
        dateView = (TextView) findViewById(R.id.date_view);
        updateDateView = (TextView) findViewById(R.id.update_date);
        plotNoInput = (EditText) findViewById(R.id.plot_no);
        streetAddressInput = (EditText) findViewById(R.id.street_address);
        propertyTitleInput = (EditText) findViewById(R.id.property_title);
        bedsInput = (EditText) findViewById(R.id.property_beds);
        bathInput = (EditText) findViewById(R.id.property_bath);
        descriptionInput = (EditText) findViewById(R.id.property_discription);
        propertyAreaInput = (EditText) findViewById(R.id.property_area);
        priceInput = (EditText) findViewById(R.id.property_price);
        contactInput = (EditText) findViewById(R.id.user_contact);
        videoInput = (EditText) findViewById(R.id.video);
        imagePickerView = (ImageView) findViewById(R.id.image_picker);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        citySpinner = (Spinner) findViewById(R.id.cityType);
        areaSpinner = (Spinner) findViewById(R.id.areaType);
        typeSelector= (RadioGroup) findViewById(R.id.type_selector);
        propertyTypeSelector = (RadioGroup) findViewById(R.id.property_type_selector);
        unitSpinner = (Spinner) findViewById(R.id.unit_spinner);
        setupAreaUnitSpinner();
        // These lists are created here, so a city area reply that arrives before initViews has run
        // would find them null.
        cityNames = new ArrayList<>();
        cityIds = new ArrayList<>();
        areaNames=new ArrayList<>();
        areaIds=new ArrayList<>();
        loadPropertyDetail();
    }

}
