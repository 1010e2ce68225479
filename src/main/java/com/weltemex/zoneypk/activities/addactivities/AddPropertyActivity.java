/*
 * Collects a new property listing on one screen and uploads it as a single form-encoded POST.
 * onCreate builds the views, requests the city list, and wires the spinners, radio groups,
 * sub-type tiles, date dialog, place picker, image picker and features screen. Each of these
 * stores its choice in a static field or in a view. Choosing a city starts an area request that
 * refills the area spinner. On submit, validateAndSubmit checks the required inputs in a fixed
 * order, encodes the picked images as Base64 JPEG, and calls submitProperty, whose getParams
 * builds the body from its arguments, the static selections and
 * AddFeaturesActivity.selectedFeatures.
 */
package com.weltemex.zoneypk.activities.addactivities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.asksira.bsimagepicker.BSImagePicker;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.SelectedImageAdapter;
import com.weltemex.zoneypk.model.KeyValue;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements five listener interfaces so it can pass itself as the callback. It goes to
 * DatePickerDialog in the expiry-date handler, to setOnClickListener for the eighteen sub-type
 * tiles in initViews, to the image picker for multi-selection results, and to the Places client
 * builder for connection failures. All of these callbacks therefore arrive as methods of this one
 * activity, on the UI thread, and share the fields declared below.
 */
public class AddPropertyActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener, BSImagePicker.OnMultiImageSelectedListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * These selections are static, so they outlive this activity instance and are shared by every
     * instance in the process. onCreate clears the purpose, type, sub type, place and pictures of
     * an earlier listing. The spinner, radio and click listeners write them, and getParams
     * reads them at send time.
     */
    public static String purpose = "";
    /**
     * Holds "home", "commercial" or "plots", written by the property-type radio listener. It stays
     * empty until a type is checked, and validateAndSubmit refuses an empty value. It is also sent
     * to the features screen as the "Type" extra and uploaded as property_type.
     */
    public static String propertyType = "";
    /**
     * Holds the label of the last tapped sub-type tile, for example "Farm House" or "Other", and
     * is uploaded as property_sub_type. validateAndSubmit does not check it, so a form can be sent
     * while it is still empty.
     */
    public static String propertySubType = "";
    /**
     * Set to the name at the chosen city spinner position. The placeholder at position 0 gives
     * "Select City", which validateAndSubmit rejects. The value fills both the property_city and
     * city parameters and is the third part of the area_location text.
     */
    public static String propertyCity = "";
    /**
     * Name of the chosen area, or "Select Area" while the placeholder row is selected. It is
     * uploaded as property_area without any check.
     */
    public static String propertyAreaName = "";
    /**
     * Used only as the last word of the location text built in validateAndSubmit. The country
     * parameter in the request body is a fixed literal in getParams, not this field.
     */
    public static String country = "country";
    /**
     * Decimal strings written from the place-picker result. String.valueOf gives the plain double
     * text, so a latitude of 31.52 becomes "31.52".
     */
    public static String latitude, longitude;
    /**
     * selectedCity, selectedCityCode and propertyCity are written together by the city listener
     * from one spinner position, so they name the same row. The code is what loadAreas sends as
     * its id.
     */
    public static String selectedCity;
    public static String selectedAreaName;
    /**
     * When the spinner reports no selection, onNothingSelected empties the codes but leaves the
     * two name fields at their last values.
     */
    public static String selectedCityCode;
    public static String selectedAreaCode;
    /**
     * The label picked in the unit spinner, such as "Kanal", is uploaded unchanged as unit_id. It
     * is empty until the spinner reports its first selection.
     */
    public static String unitType = "";
    public static String pendingSelection = "";
    public static String pendingSelectionName = "";
    /**
     * Content URIs from the most recent multi-selection. They are replaced, not appended, on each
     * selection, and are null for a new form until something is picked. validateAndSubmit decodes
     * each URI into a bitmap before upload.
     */
    public static List<Uri> selectedImages;
    /**
     * Rebuilt on each selection over the same list that selectedImages refers to, and shown in the
     * horizontal preview row.
     */
    SelectedImageAdapter imageAdapter;
    LinearLayout mapLocationLayout;
    LinearLayout addFeaturesLayout;
    LinearLayout houseLayout;
    LinearLayout lowerPortionLayout;
    LinearLayout roomLayout;
    LinearLayout farmHouseLayout;
    LinearLayout upperPortionLayout;
    LinearLayout flatLayout;
    LinearLayout residentialPlotLayout;
    LinearLayout commercialLayout;
    LinearLayout plotFileLayout;
    LinearLayout industrialPlotLayout;
    LinearLayout agriculturalPlotLayout;
    LinearLayout plotFormLayout;
    LinearLayout officeLayout;
    LinearLayout shopLayout;
    LinearLayout warehouseLayout;
    LinearLayout factoryLayout, buildingLayout, plotFormTypeLayout;
    TextView houseText;
    TextView lowerPortionText;
    TextView roomText;
    TextView farmHouseText;
    TextView upperPortionText;
    TextView flatText;
    TextView residentialPlotText;
    TextView commercialText;
    TextView plotFileText;
    TextView industrialText;
    TextView agriculturalText;
    TextView plotFormText;
    TextView officeText;
    TextView shopText;
    TextView warehouseText;
    TextView factoryText, buildingText, otherText;
    Calendar calendar;
    /**
     * There is one sub-type table for each property type. setupPropertyTypeSelection shows one
     * table and hides the other two, so only the tiles of the current type can be tapped.
     */
    TableLayout homeSubTypeTable;
    TableLayout plotSubTypeTable;
    TableLayout commercialSubTypeTable;
    /**
     * The parsed city reply. cityNames and cityCodes are its flattened form, with a placeholder
     * row added in front.
     */
    NamedItemResponse cityList;
    KeyValueResponse areaList;
    /**
     * cityCodes with cityNames, and areaCodes with areaNames, are parallel lists. Entries are only
     * ever added in pairs and cleared in pairs, so index i in one matches index i in the other.
     * Spinner positions index both lists directly.
     */
    List<String> cityCodes;
    List<String> cityNames;
    List<String> areaCodes;
    List<String> areaNames;
    /**
     * updateDateView is the tap target that opens the date dialog. dateView shows the chosen
     * expiry date, and its text is what validateAndSubmit uploads as expires.
     */
    TextView updateDateView;
    TextView dateView;
    TextView submitButton;
    ImageView imagePickerView;
    RecyclerView imageRecyclerView;
    EditText plotNumberInput;
    EditText streetAddressInput;
    EditText propertyTitleInput;
    EditText propertyDescriptionInput;
    EditText propertyAreaInput;
    EditText propertyBedsInput;
    EditText propertyBathInput;
    EditText propertyPriceInput;
    EditText userContactInput;
    EditText videoInput;
    Spinner unitSpinner;
    Spinner citySpinner;
    Spinner areaSpinner;
    private RadioGroup typeRadioGroup;
    private RadioGroup propertyTypeRadioGroup;
    /**
     * Base64 strings of the picked images, rebuilt on each submit and handed to submitProperty as
     * listingFiles. The list is declared with a raw type, but encodeBitmap results are the only
     * values added to it.
     */
    private ArrayList encodedImages;
    /**
     * One dialog is shared by area loading and submitting. Both show it before queueing their
     * request and hide it in each of their response paths.
     */
    private ProgressDialog progressDialog;
    /**
     * A LONG date format in the device locale. The expiry text therefore spells out the month
     * name, and its wording changes with the language setting.
     */
    private DateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    /**
     * The Places client backing the place picker. It is auto-managed through enableAutoManage and
     * is also connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient placesClient;
    Toolbar toolbar;
    BSImagePicker imagePicker;
    /**
     * Links the place-picker launch in onCreate to the first branch of onActivityResult. The
     * features screen uses 100 instead, so the two results are told apart by code.
     */
    private int placeRequestCode = 1;
    /**
     * These labels become the placeholder rows at index 0 of the city and area spinners.
     * validateAndSubmit compares propertyCity with the same city text written as a literal, so
     * both places must change together.
     */
    String selectCityLabel = "Select City";
    String selectAreaLabel = "Select Area";

    /**
     * Deletes the app's cache directory and its contents, including the directory itself, through
     * deleteRecursively. The boolean result is dropped. Any exception, such as a SecurityException
     * from the file system, is printed and swallowed, so the response handler that called it
     * carries on.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the areas of one city and refills the area spinner. The city id goes in the POST
     * body under "id". The reply must carry "Status" equal to "Success" and a result list that
     * Gson maps to KeyValueResponse. Calls can overlap when the user changes city quickly, and
     * each reply clears and refills the same lists, so the reply that arrives last decides the
     * spinner contents.
     */
    private void loadAreas(final String cityId) {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://listings.example/api/cityAreas",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = null;
                        // The dialog is hidden first so it goes away even when the parsing below
                        // throws and the exception is swallowed.
                        progressDialog.hide();

                        try {
                            final JSONObject jsonResponse = new JSONObject(response);
                            // JSONObject.get throws JSONException when "Status" is absent. That
                            // exception lands in the outer catch and leaves the spinner unchanged.
                            // Any value other than "Success" shows the connection toast instead.
                            if (jsonResponse.get("Status").equals("Success")) {
                                // The cache is wiped on each successful area reply, before the
                                // lists are rebuilt.
                                clearCache(getApplicationContext());
                                gson = new GsonBuilder().create();
                                try {
                                    // Both lists are emptied before refilling, so areas of the
                                    // previously chosen city do not stay in the spinner.
                                    areaNames.clear();
                                    areaCodes.clear();
                                } catch (NullPointerException ex) {
                                }

                                try {
                                    areaList = gson.fromJson(response, KeyValueResponse.class);
                                    List<KeyValue> areas = areaList.getResult();
                                    // Index 0 becomes the placeholder "Select Area" with an empty
                                    // code. A city with three areas therefore gives four rows: the
                                    // placeholder, then the areas in reply order.
                                    areaNames.add(selectAreaLabel);
                                    areaCodes.add("");

                                    // Each area adds its id and its value in the same iteration,
                                    // which keeps areaCodes and areaNames aligned.
                                    for (int i = 0; i < areaList.getResult().size(); i++) {
                                        areaCodes.add(areas.get(i).getId());
                                        areaNames.add(areas.get(i).getValue());

                                    }
                                    // Builds a new adapter and listener over the refilled lists.
                                    // This runs on each successful reply, not only the first.
                                    setupAreaSpinner();
                                } catch (JsonSyntaxException e) {

                                }


                            } else {
                                // A reply that parses as JSON but reports another status ends
                                // here. The lists may already be empty from an earlier city, but
                                // they are not touched on this path.
                                Toast.makeText(getApplicationContext(), "Check internet connection", Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {

                        }


                    }

                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Hides the dialog so the form can be used again, then shows whatever
                        // message text Volley attached to the error.
                        progressDialog.hide();


                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();


                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", cityId);
                return params;
            }
        };
        // Uses the shared queue from RequestQueueManager, the same queue loadCities uses.
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Posts the listing and reports the outcome with a toast. The eleven arguments are the form
     * texts and encoded images gathered by validateAndSubmit. Everything else in the body comes
     * from static fields, read when Volley builds the body. The screen stays open after success,
     * and nothing here clears the form or the static selections.
     */
    private void submitProperty(final List<String> listingFiles, final String title, final String summary, final String propertyLandArea, final String propertyLocation, final String bed, final String bath, final String price, final String expires, final String contactPrimary, final String videoSource) {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        Response.Listener<String> successListener = new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {

                // The dialog is hidden and the cache cleared before parsing, so both happen
                // whether or not the body is valid JSON.
                progressDialog.hide();

                clearCache(getApplicationContext());


                try {

                    JSONObject jsonResponse = new JSONObject(response);

                    // Success is decided only by the "Status" field. A missing field throws and
                    // ends in the generic error toast below.
                    if (jsonResponse.get("Status").equals("Success")) {

                        Toast.makeText(getApplicationContext(), "uploading succeed", Toast.LENGTH_LONG).show();

                    } else

                    {

                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();


                    }

                } catch (JSONException e)

                {
                    progressDialog.hide();

                    // Reached when the body is not a JSON object or has no "Status" key. The user
                    // sees the same text as for a reported failure.
                    Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();


                }


            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error)

            {
                // Volley sends timeouts, connection failures and non-2xx replies to this listener,
                // and all of them get the same connection message.
                progressDialog.hide();


                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();

            }

        };
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://listings.example/api/addProperty",
                successListener,
                errorListener
        )
        {

            @Override

            protected Map<String, String> getParams() {
                // For a guest the value stays empty, so the body carries an empty user_id instead
                // of leaving the key out.
                String userId = "";
                if (UserSession.getInstance(AddPropertyActivity.this).isLoggedIn()) {
                    userId = UserSession.getInstance(AddPropertyActivity.this).getUser().getId();
                }
                Map<String, String> params = new HashMap<>();
                // Joins the Base64 strings with commas and trims the trailing comma. For ["AAA",
                // "BBB"] the loop builds "AAA,BBB," and the substring gives "AAA,BBB". Base64 text
                // contains no commas, so the receiver can split on them. When no image was
                // encoded, the listing_files key is left out of the body.
                if (listingFiles.size() > 0) {
                    String imagesList = "";
                    for (String s : listingFiles) {
                        imagesList = imagesList + s + ",";
                    }
                    String listing_files = imagesList.substring(0, imagesList.length() - 1);
                    params.put("listing_files", listing_files);
                }
                // Features are sent as indexed keys so a form-encoded body can carry a list. Three
                // features become amenities[0], amenities[1] and amenities[2]. No key is sent when
                // the features screen was never opened, its collection is null, or the collection
                // is empty.
                if (AddFeaturesActivity.selectedFeatures != null && AddFeaturesActivity.selectedFeatures.size() > 0) {
                    int i = 0;
                    for (String feature : AddFeaturesActivity.selectedFeatures) {
                        params.put("amenities[" + i + "]", feature);
                        i++;
                    }
                }

                // The remaining keys are always present, even when their values are empty strings.
                params.put("user_id", userId);
                params.put("purpose", purpose);
                params.put("property_type", propertyType);
                params.put("property_sub_type", propertySubType);
                // country and state_province are fixed literals. The chosen city name is sent
                // under both property_city and city, and the two sub-area keys below are always
                // sent empty.
                params.put("country", "Pakistan");
                params.put("state_province", "Pakistan");
                params.put("property_city", propertyCity);
                params.put("city", propertyCity);
                params.put("property_area", propertyAreaName);
                params.put("land_area", propertyLandArea);
                // unit_id carries the unit label text from the spinner, such as "Square Feet", not
                // a numeric id.
                params.put("unit_id", unitType);
                params.put("price", price);
                params.put("sub_sub_area", "");
                params.put("sub_area", "");
                params.put("bed", bed);
                params.put("bath", bath);
                params.put("area_location", propertyLocation);
                // latitude and longitude hold the strings set in onActivityResult, and stay empty
                // until a place has been picked.
                params.put("lat", latitude);
                params.put("lng", longitude);
                params.put("property_title", title);
                params.put("summary", summary);
                params.put("video", videoSource);
                params.put("contact_primary", contactPrimary);
                // Both contact keys carry the single number the form collects.
                params.put("contact_secondary", contactPrimary);
                // expires is the dateView text, a long date in the device locale, not a machine
                // date format.
                params.put("expires", expires);
                return params;
            }

        };

        // Each attempt waits up to 30 seconds, with one retry. The multiplier of 1.0 keeps the
        // retry at the same timeout. A retry sends the full body again, images included.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));

        // A new request queue is created for each submit, while loadCities and loadAreas use the
        // shared queue.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Deletes a file, or a directory after its contents depth-first, and reports whether
     * everything was removed. For a directory holding one file and one empty subfolder, the file
     * and the subfolder go first, then the directory itself. The method stops at the first child
     * that fails and returns false, leaving later children and the directory in place. A null or
     * nonexistent path returns false without touching anything.
     */
    public static boolean deleteRecursively(File directory) {
        if (directory != null && directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {
                // Recursion descends into subdirectories the same way, so a deep tree is removed
                // from the leaves upward.
                boolean success = deleteRecursively(new File(directory, children[i]));
                if (!success) {
                    return false;
                }
            }
            // File.delete removes only empty directories, which is why the children are deleted
            // before this call.
            return directory.delete();
        } else if (directory != null && directory.isFile()) {
            return directory.delete();
        } else {
            return false;
        }
    }

    /**
     * Binds the views and listeners the rest of the screen relies on. It also creates the objects
     * later methods use without null checks: the progress dialog, the encoded-image list and the
     * four parallel city and area lists. onCreate must call it before updateDateLabel, loadCities
     * and the two selection setups, because they use these views and lists.
     */
    private void initViews() {
        // The eighteen caption fields bound here are recoloured by onClick: white for the tapped
        // tile and black for the others.
        houseText = (TextView) findViewById(R.id.t1);
        lowerPortionText = (TextView) findViewById(R.id.t2);
        roomText = (TextView) findViewById(R.id.t3);
        farmHouseText = (TextView) findViewById(R.id.t4);
        upperPortionText = (TextView) findViewById(R.id.t5);
        flatText = (TextView) findViewById(R.id.t6);
        residentialPlotText = (TextView) findViewById(R.id.t7);
        commercialText = (TextView) findViewById(R.id.t8);
        plotFileText = (TextView) findViewById(R.id.t9);
        industrialText = (TextView) findViewById(R.id.t10);
        agriculturalText = (TextView) findViewById(R.id.t11);
        plotFormText = (TextView) findViewById(R.id.t12);
        officeText = (TextView) findViewById(R.id.t13);
        shopText = (TextView) findViewById(R.id.t14);
        warehouseText = (TextView) findViewById(R.id.t15);
        factoryText = (TextView) findViewById(R.id.t16);
        buildingText = (TextView) findViewById(R.id.t17);
        otherText = (TextView) findViewById(R.id.t18);


        // Each of the eighteen sub-type tiles sends its taps to this activity's onClick, which
        // tells them apart by view id.
        houseLayout = (LinearLayout) findViewById(R.id.house_layout);
        houseLayout.setOnClickListener(this);
        lowerPortionLayout = (LinearLayout) findViewById(R.id.lower_portion_layout);
        lowerPortionLayout.setOnClickListener(this);
        roomLayout = (LinearLayout) findViewById(R.id.room_layout);
        roomLayout.setOnClickListener(this);
        farmHouseLayout = (LinearLayout) findViewById(R.id.form_house_layout);
        farmHouseLayout.setOnClickListener(this);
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
        plotFormTypeLayout = (LinearLayout) findViewById(R.id.plotForm_layout);
        plotFormTypeLayout.setOnClickListener(this);

        // The one dialog shared by loadAreas and submitProperty.
        progressDialog = new ProgressDialog(this);
        encodedImages = new ArrayList();

        // Builds a multi-select picker that requires at least one and allows at most fifteen
        // images. The over-selection message is turned off. The builder's string is the
        // FileProvider authority the library asks for. Chosen images come back through
        // onMultiImageSelected.
        imagePicker = new BSImagePicker.Builder("com.android.zoneypk.fileprovider")
                .isMultiSelect()
                .setMinimumMultiSelectCount(1)
                .setMaximumMultiSelectCount(15)
                .setMultiSelectBarBgColor(R.color.green_color)
                .setMultiSelectTextColor(R.color.primary_text)
                .setMultiSelectDoneTextColor(R.color.logIn_resigter_color)
                .setOverSelectTextColor(R.color.error_text)
                .disableOverSelectionMessage()
                .build();
        mapLocationLayout = (LinearLayout) findViewById(R.id.map_location);
        addFeaturesLayout = (LinearLayout) findViewById(R.id.add_features_layout);
        homeSubTypeTable = (TableLayout) findViewById(R.id.home_sub_type);
        plotSubTypeTable = (TableLayout) findViewById(R.id.plot_sub_type);
        commercialSubTypeTable = (TableLayout) findViewById(R.id.commercial_sub_type);
        submitButton = (TextView) findViewById(R.id.bottomlayout);
        dateView = (TextView) findViewById(R.id.date_view);
        updateDateView = (TextView) findViewById(R.id.update_date);
        plotNumberInput = (EditText) findViewById(R.id.plot_no);
        streetAddressInput = (EditText) findViewById(R.id.street_address);
        propertyTitleInput = (EditText) findViewById(R.id.property_title);
        propertyBedsInput = (EditText) findViewById(R.id.property_beds);
        propertyBathInput = (EditText) findViewById(R.id.property_bath);
        propertyDescriptionInput = (EditText) findViewById(R.id.property_discription);
        propertyAreaInput = (EditText) findViewById(R.id.property_area);
        propertyPriceInput = (EditText) findViewById(R.id.property_price);
        userContactInput = (EditText) findViewById(R.id.user_contact);
        videoInput = (EditText) findViewById(R.id.video);
        imagePickerView = (ImageView) findViewById(R.id.image_picker);
        imageRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        citySpinner = (Spinner) findViewById(R.id.cityType);
        areaSpinner = (Spinner) findViewById(R.id.areaType);
        typeRadioGroup = (RadioGroup) findViewById(R.id.type_selector);
        propertyTypeRadioGroup = (RadioGroup) findViewById(R.id.property_type_selector);
        unitSpinner = (Spinner) findViewById(R.id.unit_spinner);
        // setupUnitSpinner needs only unitSpinner, so it can run before the lists below exist.
        setupUnitSpinner();
        // The lists are created here, before onCreate calls loadCities, whose reply handler
        // appends to cityNames and cityCodes.
        cityCodes = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaCodes = new ArrayList<>();
        areaNames = new ArrayList<>();
    }

    /**
     * Requests the full city list and fills the city spinner. Unlike loadAreas, it shows no
     * progress dialog and does not clear the lists first, so a second call would append another
     * placeholder and repeat every city. The reply must have "Status" equal to "Success", and Gson
     * maps it to NamedItemResponse.
     */
    private void loadCities() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://listings.example/api/getallcities",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = null;

                        try {
                            final JSONObject jsonResponse = new JSONObject(response);
                            if (jsonResponse.get("Status").equals("Success")) {
                                // The cache is wiped on a successful reply, before the body is
                                // mapped.
                                clearCache(getApplicationContext());
                                gson = new GsonBuilder().create();
                                cityList = gson.fromJson(response, NamedItemResponse.class);
                                List<NamedItem> cities = cityList.getResult();
                                // Position 0 is the placeholder "Select City", paired with the
                                // code "all". With two cities the spinner has three rows, and the
                                // codes list reads "all" followed by the two ids.
                                cityNames.add(selectCityLabel);
                                cityCodes.add("all");

                                for (int i = 0; i < cityList.getResult().size(); i++) {
                                    cityCodes.add(cities.get(i).getId());
                                    cityNames.add(cities.get(i).getName());
                                }
                                // The adapter is created only once the lists are filled, so the
                                // city spinner has no rows until this reply arrives.
                                setupCitySpinner();
                            } else {
                                // A reply with any other status leaves the city spinner without an
                                // adapter.
                                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {

                        }


                    }

                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request is not retried here, so the city spinner stays empty
                        // for this screen.
                        Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }

                }) {
        };
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Attaches an adapter over cityNames and a listener that copies the chosen row into
     * propertyCity, selectedCity and selectedCityCode, then asks for that city's areas.
     * ArrayAdapter keeps the list it was given rather than a copy, so cityNames must not be
     * replaced while the spinner uses it.
     */
    private void setupCitySpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, cityNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        citySpinner.setAdapter(adapter);

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the names and codes lists at the same position, which the paired adds in
                // loadCities keep aligned.
                propertyCity = cityNames.get(position);
                selectedCityCode = cityCodes.get(position);
                selectedCity = cityNames.get(position);
                if (selectedCityCode != "all") {
                    loadAreas(selectedCityCode);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Runs when the spinner loses its selection. Only the code is cleared here; the
                // city name fields keep the last choice.
                selectedCityCode = "";
            }
        });
    }

    /**
     * Attaches a new adapter over areaNames and a listener that records the chosen area. It is
     * called from each successful area reply, so the listener is replaced each time.
     */
    private void setupAreaSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, areaNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        areaSpinner.setAdapter(adapter);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so propertyAreaName becomes "Select Area" and
                // selectedAreaCode becomes empty until a real area is picked.
                propertyAreaName = areaNames.get(position);
                selectedAreaName = areaNames.get(position);
                selectedAreaCode = areaCodes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Clears only the code, leaving the area name fields at their last values.
                selectedAreaCode = "";
            }
        });
    }

    /**
     * Fills the unit spinner with six fixed labels and stores the chosen label in unitType. The
     * list is final and captured by the listener, so the listener indexes the same six labels the
     * adapter shows. A new unit therefore only needs to be added to this list.
     */
    private void setupUnitSpinner() {
        final List<String> units = new ArrayList<String>();
        units.add("Marla");
        units.add("Kanal");
        units.add("Acre");
        units.add("Square Feet");
        units.add("Square Yards");
        units.add("Square Meters");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, units);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2 gives "Acre", for example, and that text is what getParams sends as
                // unit_id.
                unitType = units.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first label when nothing is selected.
                unitType = "Marla";
            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first problem. City, purpose and property
     * type are reported by toast. The text fields and the date are reported by an inline error and
     * focus, in the order listed. Only when every check passes does it build the location text,
     * encode the images and call submitProperty. The area spinner, sub type, video field and
     * picked place are not checked.
     */
    private void validateAndSubmit() {
        // Matches the city placeholder row text exactly, so this check depends on selectCityLabel
        // keeping that wording.
        if (propertyCity.equals("Select City")) {
            Toast.makeText(getApplicationContext(), "Please select City", Toast.LENGTH_SHORT).show();
            return;
        }
        // purpose stays empty until a purpose radio button is checked. onCreate resets it for each
        // new form, so a purpose from an earlier listing does not satisfy this check.
        if (purpose.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please select Purpose", Toast.LENGTH_SHORT).show();
            return;
        }
        if (propertyType.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please select Property Type", Toast.LENGTH_SHORT).show();
            return;
        }
        // TextUtils.isEmpty treats only zero-length text as empty, so a field holding only spaces
        // passes this and the later checks.
        if (TextUtils.isEmpty(plotNumberInput.getText().toString())) {
            plotNumberInput.setError("Please enter plot number");
            plotNumberInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(streetAddressInput.getText().toString())) {
            streetAddressInput.setError("Please enter street address");
            streetAddressInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(propertyTitleInput.getText().toString())) {
            propertyTitleInput.setError("Please enter property title");
            propertyTitleInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(propertyDescriptionInput.getText().toString())) {
            propertyDescriptionInput.setError("Please enter property description");
            propertyDescriptionInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(propertyAreaInput.getText().toString())) {
            propertyAreaInput.setError("Please enter property area");
            propertyAreaInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(propertyBedsInput.getText().toString())) {
            propertyBedsInput.setError("Please enter no. of beds");
            propertyBedsInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(propertyBathInput.getText().toString())) {
            propertyBathInput.setError("Please enter no. of bath(s)");
            propertyBathInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(propertyPriceInput.getText().toString())) {
            propertyPriceInput.setError("Please enter property price");
            propertyPriceInput.requestFocus();
            return;
        }
        // onCreate puts today's date into dateView, so this check normally passes. It fails only
        // if the text has been cleared.
        if (TextUtils.isEmpty(dateView.getText().toString())) {
            dateView.setError("Please select date of expiry");
            dateView.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(userContactInput.getText().toString())) {
            userContactInput.setError("Please enter contact number");
            userContactInput.requestFocus();
            return;
        }
        final String plotNo = plotNumberInput.getText().toString();
        final String streetAddress = streetAddressInput.getText().toString();
        final String propertyTitle = propertyTitleInput.getText().toString();
        final String propertyDescription = propertyDescriptionInput.getText().toString();
        final String propertyArea = propertyAreaInput.getText().toString();
        // Joins four parts with single spaces. Plot "12", street "Park Road", city "Lahore" and
        // the country field give "12 Park Road Lahore country".
        final String propertyLocation = plotNo + " " + streetAddress + " " + propertyCity + " " + country;
        final String propertyBeds = propertyBedsInput.getText().toString();
        final String propertyBath = propertyBathInput.getText().toString();
        final String propertyPrice = propertyPriceInput.getText().toString();
        final String expireDate = dateView.getText().toString();
        final String userContact = userContactInput.getText().toString();
        // The video field is optional and may be uploaded as an empty string.
        final String videoSource = videoInput.getText().toString();
        // Every picked image is decoded to a full bitmap and re-encoded here, on the thread that
        // handled the tap, before the request is queued. An image that fails to load is skipped
        // and the others are still sent. encodedImages is emptied first, so a second submit on
        // the same screen sends each image once.
        encodedImages.clear();
        if (selectedImages != null) {
            for (Uri uri : selectedImages) {
                Bitmap bitmap = null;
                try {
                    // Reads each image through the content resolver at full size. encodeBitmap
                    // then turns it into Base64 JPEG text.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    encodedImages.add(encodeBitmap(bitmap));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Passes the encodedImages list itself, not a copy, so getParams joins whatever the list
        // holds when Volley builds the body.
        submitProperty(encodedImages, propertyTitle, propertyDescription, propertyArea, propertyLocation, propertyBeds, propertyBath, propertyPrice, expireDate, userContact, videoSource);
    }

    /**
     * Checks only the camera permission. When that permission is missing, it asks for camera and
     * storage together under request code 101 and returns without opening the picker, so the user
     * has to tap again after granting. When the permission is already granted, the picker opens at
     * once.
     */
    private void checkPermissionsAndPick() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        } else {
            openImagePicker();
        }
    }

    /**
     * Shows the picker as a dialog fragment tagged "picker" in this activity's fragment manager.
     * The selection comes back through onMultiImageSelected.
     */
    private void openImagePicker() {
        imagePicker.show(getSupportFragmentManager(), "picker");
    }

    /**
     * Writes calendar's date into dateView using the long locale format. That same text later
     * becomes the expires parameter.
     */
    private void updateDateLabel() {
        dateView.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and turns the bytes into Base64 text. Base64
     * turns every 3 bytes into 4 characters, so a 3 MB JPEG becomes about 4 MB of text. The
     * DEFAULT flag also breaks the output into lines of 76 characters.
     */
    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
        byte[] imageBytes = byteArrayBitmapStream.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Called by the auto-managed Places client when it cannot connect. It shows the error text
        // in a Snackbar anchored to the map-location row. Concatenating with "" turns a null
        // message into the text "null" rather than throwing.
        Snackbar.make(mapLocationLayout, "" + connectionResult.getErrorMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onMultiImageSelected(List<Uri> uris) {
        selectedImages = new ArrayList<>();
        selectedImages = uris;
        // The preview row is made visible only here, once there is something to show.
        imageRecyclerView.setVisibility(View.VISIBLE);
        imageAdapter = new SelectedImageAdapter(uris, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imageRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * Attaches the listener that writes "sale" or "rent" into purpose. The returned string is
     * purpose at the moment the listener is attached, not the choice made afterwards.
     */
    public String setupPurposeSelection() {
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves purpose unchanged.
                switch (checkedId) {
                    case R.id.saleType:
                        purpose = "sale";
                        break;
                    case R.id.rentType:
                        purpose = "rent";
                        break;
                }
            }
        });

        return purpose;
    }

    /**
     * Attaches the listener that sets propertyType and switches the visible sub-type table. As
     * with the purpose setup, the returned value is whatever propertyType held at attach time.
     */
    public String setupPropertyTypeSelection() {
        propertyTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each type shows its own table and hides the other two. The tile highlight and
                // propertySubType are not reset, so a sub type tapped under one type remains until
                // another tile is tapped.
                switch (checkedId) {
                    case R.id.house_property_type:
                        propertyType = "home";
                        homeSubTypeTable.setVisibility(View.VISIBLE);
                        commercialSubTypeTable.setVisibility(View.GONE);
                        plotSubTypeTable.setVisibility(View.GONE);
                        break;
                    case R.id.commercial_property_type:
                        propertyType = "commercial";
                        homeSubTypeTable.setVisibility(View.GONE);
                        commercialSubTypeTable.setVisibility(View.VISIBLE);
                        plotSubTypeTable.setVisibility(View.GONE);
                        break;
                    case R.id.plot_property_type:
                        propertyType = "plots";
                        homeSubTypeTable.setVisibility(View.GONE);
                        commercialSubTypeTable.setVisibility(View.GONE);
                        plotSubTypeTable.setVisibility(View.VISIBLE);
                        break;
                    // An unlisted id falls back to "home" without changing which table is visible.
                    default:
                        propertyType = "home";
                        break;
                }

            }
        });
        return propertyType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the result of the place picker started from the map-location row.
        if (requestCode == placeRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // getPlace reads the chosen place from the result intent. Its coordinates become
                // the strings later sent as lat and lng.
                Place place = PlacePicker.getPlace(data, this);
                StringBuilder stBuilder = new StringBuilder();
                String placename = String.format("%s", place.getName());
                latitude = String.valueOf(place.getLatLng().latitude);
                longitude = String.valueOf(place.getLatLng().longitude);
                String address = String.format("%s", place.getAddress());
                stBuilder.append("Name: ").append(placename).append("\n")
                        .append("Latitude: ").append(latitude).append("\n")
                        .append("Logitude: ").append(longitude).append("\n")
                        .append("Address: ").append(address);

            }
        }
        // This is the result of the features screen started with request code 100. The features
        // reach the upload through AddFeaturesActivity.selectedFeatures, which getParams reads.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                data.getExtras();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    // highlights the tapped sub type and resets the others
    @Override
    public void onClick(View v) {

        // Dispatches on the tapped tile's id. Each case sets the visibility of addFeaturesLayout
        // and stores the sub-type label that getParams sends unchanged as property_sub_type. The
        // tapped tile gets the green background, white caption and its own view shown; the other
        // tiles get the blur colour, black captions and hidden views.
        switch (v.getId()) {
            // House: features row shown, view i1 made visible, and the label "house" stored in
            // lower case, unlike the other labels.
            case R.id.house_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.i1).setVisibility(View.VISIBLE);
                // getColor resolves the colour resource on each call. green_color marks the
                // selected tile and color_blur the unselected ones.
                houseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                houseText.setTextColor(Color.WHITE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                propertySubType = "house";
                findViewById(R.id.i2).setVisibility(View.GONE);
                // The other tiles' views and captions are reset in pairs. The tapped tile's own
                // view was made visible above.
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Lower Portion: features row shown, view i2 made visible.
            case R.id.lower_portion_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i2).setVisibility(View.VISIBLE);
                lowerPortionText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                propertySubType = "Lower Portion";
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Room: the features row is hidden, so the features screen cannot be opened for this
            // sub type. Features picked earlier stay in AddFeaturesActivity.selectedFeatures and
            // are still uploaded. View i3 is made visible.
            case R.id.room_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                roomLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i3).setVisibility(View.VISIBLE);
                roomText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                propertySubType = "Room";
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Farm House: features row shown, view i4 made visible.
            case R.id.form_house_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Farm House";
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i4).setVisibility(View.VISIBLE);
                farmHouseText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Upper Portion: features row shown, view i5 made visible.
            case R.id.uper_portion_layout:
                propertySubType = "Upper Portion";
                addFeaturesLayout.setVisibility(View.VISIBLE);
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i5).setVisibility(View.VISIBLE);
                upperPortionText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Flat: features row shown, view i6 made visible.
            case R.id.flat_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Flat";
                flatLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i6).setVisibility(View.VISIBLE);
                flatText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Residential Plot: features row shown, view i7 made visible.
            case R.id.residential_plot_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Residential Plot";
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i7).setVisibility(View.VISIBLE);
                residentialPlotText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // The commercial tile stores "Commercial Plot", shows the features row and makes view
            // i8 visible.
            case R.id.commercial_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Commercial Plot";
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i8).setVisibility(View.VISIBLE);
                commercialText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Plot File: features row hidden, view i9 made visible.
            case R.id.plot_file_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                propertySubType = "Plot File";
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i9).setVisibility(View.VISIBLE);
                plotFileText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // The industrial tile stores "Industrial Land", hides the features row and makes view
            // i10 visible.
            case R.id.industrial_plot_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                propertySubType = "Industrial Land";
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i10).setVisibility(View.VISIBLE);
                industrialText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // The agricultural tile stores "Agricultural Land", shows the features row and makes
            // view i11 visible.
            case R.id.agricultural_plot_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Agricultural Land";
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i11).setVisibility(View.VISIBLE);
                agriculturalText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Plot Form: features row hidden, view i12 made visible.
            case R.id.plot_form_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                propertySubType = "Plot Form";
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i12).setVisibility(View.VISIBLE);
                plotFormText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Office: features row shown, view i13 made visible.
            case R.id.office_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Office";
                officeLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i13).setVisibility(View.VISIBLE);
                officeText.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Shop: features row shown, view i14 made visible.
            case R.id.shop_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Shop";
                shopLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                shopText.setTextColor(Color.WHITE);
                findViewById(R.id.i14).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Warehouse: features row shown, view i15 made visible.
            case R.id.warehouse_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Warehouse";
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                warehouseText.setTextColor(Color.WHITE);
                findViewById(R.id.i15).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Factory: features row shown, view i16 made visible.
            case R.id.factory_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Factory";
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                factoryText.setTextColor(Color.WHITE);
                findViewById(R.id.i16).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // Building: features row shown, view i17 made visible.
            case R.id.building_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Building";
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                buildingText.setTextColor(Color.WHITE);
                findViewById(R.id.i17).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                otherText.setTextColor(Color.BLACK);
                break;
            // The plotForm_layout tile, bound to plotFormTypeLayout, stores "Other", recolours
            // otherText and makes view i18 visible, with the features row shown.
            case R.id.plotForm_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                propertySubType = "Other";
                plotFormTypeLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                otherText.setTextColor(Color.WHITE);
                findViewById(R.id.i18).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomText.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialText.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionText.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatText.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                residentialPlotText.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialText.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                plotFileText.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalText.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                plotFormText.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                officeText.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                shopText.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseText.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryText.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingText.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseText.setTextColor(Color.BLACK);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_property);
        // Keeps the keyboard closed when the screen opens, even though the form starts with many
        // text fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        // enableAutoManage ties the client to this activity's lifecycle and sends connection
        // failures to onConnectionFailed, because the activity passes itself as the listener.
        placesClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();
        // calendar starts at the current moment and holds the expiry date that the date dialog
        // edits.
        calendar = Calendar.getInstance();
        dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // After this call the support action bar is the toolbar, so the two getSupportActionBar
        // calls below refer to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Property");
        // A new form starts with no purpose, type, sub type, place, pictures or features.
        if (savedInstanceState == null) {
            // Skipped when state is restored, as after a rotation. The static fields then keep the
            // earlier choices.
            purpose = "";
            propertyType = "";
            propertySubType = "";
            latitude = "";
            longitude = "";
            selectedImages = null;
            // Clearing this here keeps an earlier listing's amenities out of this upload.
            AddFeaturesActivity.selectedFeatures = null;
        }
        initViews();
        // Puts today's date into dateView, so the expiry field starts filled.
        updateDateLabel();
        // Starts the asynchronous city request. The city spinner has no rows until it returns.
        loadCities();
        setupPurposeSelection();
        setupPropertyTypeSelection();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission runs on the UI thread, including the image decoding inside
                // validateAndSubmit.
                validateAndSubmit();
            }
        });
        imagePickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission checks exist only from Android 6.0, API 23. Earlier versions
                // grant permissions at install time, so there the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndPick();
                } else {
                    openImagePicker();
                }
            }
        });
        updateDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at calendar's current date. The activity is the OnDateSetListener, so the
                // choice arrives in onDateSet.
                new DatePickerDialog(AddPropertyActivity.this, AddPropertyActivity.this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        mapLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the place-picker intent. When Play services are missing or need an
                // update, the exception is printed and nothing opens.
                PlacePicker.IntentBuilder intent = new PlacePicker.IntentBuilder();
                try {
                    startActivityForResult(intent.build(AddPropertyActivity.this), placeRequestCode);

                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
            }
        });
        addFeaturesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddPropertyActivity.this, AddFeaturesActivity.class);
                // Sends the current property type under the "Type" extra. It is an empty string
                // when no type has been chosen yet.
                intent.putExtra("Type", propertyType);
                // Request code 100 marks this result in onActivityResult.
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the picked day in calendar and keeps its time-of-day fields. monthOfYear is
        // zero-based, the same as in Calendar, so it is passed in unchanged.
        calendar.set(year, monthOfYear, dayOfMonth);
        updateDateLabel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects the Places client each time the activity becomes visible.
        placesClient.connect();
    }

    @Override
    protected void onStop() {
        // Disconnects before super.onStop so the client is released while the activity is still
        // fully stopping.
        placesClient.disconnect();
        super.onStop();
    }
}
