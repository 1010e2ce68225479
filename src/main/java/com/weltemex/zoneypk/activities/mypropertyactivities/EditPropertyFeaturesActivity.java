/*
 * Loads one of the user's listings from the server, fills an editing form with it, and posts the
 * edited listing back as one form request. onCreate picks the listing by the "position" extra.
 * initViews binds the views and starts the detail request, and fetchCities fills the city spinner.
 * The detail response runs populateForm, which calls highlightPropertyType for the saved sub type.
 * Most form choices live in static fields; the spinner, radio and tile listeners overwrite them,
 * and uploadProperty reads them when the request body is built. submitForm checks the inputs,
 * turns images into Base64 JPEG text and calls uploadProperty.
 */
package com.weltemex.zoneypk.activities.mypropertyactivities;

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
import android.widget.RadioButton;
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
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.SelectedImageAdapter;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.model.KeyValue;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.ListingDetailResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.PropertyListing;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.model.ListingPicture;
import com.weltemex.zoneypk.session.UserSession;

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

public class EditPropertyFeaturesActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, View.OnClickListener, BSImagePicker.OnMultiImageSelectedListener,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * populateForm sets this to the listing's picture URLs, and onMultiImageSelected replaces it
     * with the picked URIs. submitForm tries to encode whatever it holds. Because it is static, a
     * value left by an earlier screen stays until one of those two methods writes it.
     */
    public static List<Uri> imageUris;
    /**
     * Holds a city name, not an id. populateForm stores the listing's city, and the city spinner
     * listener stores the chosen entry of cityNames. submitForm rejects only the "Select City"
     * text, and uploadProperty sends this value under both property_city and city.
     */
    public static String city = "";
    public static String cityName;
    /**
     * Holds the area name chosen in the area spinner or loaded from the listing. uploadProperty
     * reaches it through the class name, because its parameter of the same name hides it there.
     * Position 0 of the area spinner is a blank entry, so choosing it stores an empty string.
     */
    public static String propertyArea = "";
    public static String areaName;
    /**
     * Holds the area id at the spinner position whose name went into propertyArea. It becomes an
     * empty string when the area spinner reports that nothing is selected.
     */
    public static String pendingSector;
    /**
     * Holds the city code from cityCodes at the chosen spinner position. The "all" code at
     * position 0 keeps loadCityAreas from being called.
     */
    public static String pendingArea;
    public static String defaultState = "";
    /**
     * Holds "rent" or "sale" once a listing has loaded or a purpose radio has been checked.
     * submitForm refuses to send while it is still empty.
     */
    public static String purpose = "";
    /**
     * Holds "home", "plots" or "commercial", set by populateForm or the category radio listener.
     * It is sent as property_type and passed to the features screen as the "Type" extra.
     */
    public static String propertyType = "";
    /**
     * Latitude and longitude are kept as text. They come from the listing or from the place picker
     * result and are sent unchanged as lat and lng.
     */
    public static String latitude;
    public static String longitude;
    /**
     * Holds the unit name as shown in the unit spinner, such as "Marla". populateForm fills it
     * from the listing's unit id, and the spinner listener replaces it with the chosen entry.
     * uploadProperty sends it as unit_id.
     */
    public static String areaUnit = "";
    public static String selectedPropertyType = "";
    /**
     * Appended after the city when submitForm builds the address string that uploadProperty sends
     * as area_location.
     */
    public static String addressCountry = "country";
    public static String savedFloorNumber = "";
    public static String savedAreaUnit = "";
    public static String savedPlotSize = "";
    public static String savedPriceText = "";
    public static String savedDescription = "";
    public static String savedContactNumber = "";
    NamedItemResponse cityListResponse;
    KeyValueResponse cityAreasResponse;
    /**
     * These are parallel lists for the city spinner. Index 0 holds the "all" code and the "Select
     * City" name, and each later index holds one city's id and name, so one spinner position reads
     * both.
     */
    List<String> cityCodes;
    List<String> cityNames;
    /**
     * amenityList holds area ids, parallel to areaNames, with a blank entry at index 0 in both.
     * loadCityAreas refills them and the area spinner reads both at the same position.
     */
    List<String> amenityList;
    List<String> areaNames;
    /**
     * Shows the expiry date that submitForm sends. updateExpiryDateText writes the locale date
     * from calendar, and populateForm writes the server's own text, so the view may hold either
     * form.
     */
    TextView expiryDateView;
    /**
     * Tapping this view opens the date picker, whose result reaches onDateSet.
     */
    TextView dateText;
    EditText plotNoInput;
    EditText streetAddressInput;
    EditText titleInput;
    EditText descriptionInput;
    EditText bedsInput;
    EditText bathInput;
    EditText priceInput;
    EditText contactInput;
    EditText videoInput;
    EditText areaInput;
    Spinner areaUnitSpinner;
    Spinner citySpinner;
    Spinner areaSpinner;
    RadioButton saleRadio;
    RadioButton rentRadio;
    RadioButton homeRadio;
    RadioButton commercialPropertyTypeButton;
    RadioButton plotPropertyTypeButton;
    /**
     * The three sub type tables for home, plots and commercial. Each category choice shows one of
     * them and hides the other two.
     */
    TableLayout homeDetailsLayout;
    TableLayout commercialDetailsLayout;
    TableLayout plotSubTypeTable;
    /**
     * The eighteen sub type tiles. highlightPropertyType and onClick paint the chosen tile
     * green_color and the rest color_blur.
     */
    LinearLayout houseLayout;
    LinearLayout farmHouseLayout;
    LinearLayout roomLayout;
    LinearLayout upperPortionLayout;
    LinearLayout lowerPortionLayout;
    LinearLayout flatLayout;
    LinearLayout residentialPlotLayout;
    LinearLayout commercialLayout;
    LinearLayout agriculturalPlotLayout;
    LinearLayout industrialPlotLayout;
    LinearLayout plotFormLayout;
    LinearLayout plotFileLayout;
    LinearLayout officeLayout;
    LinearLayout shopLayout;
    LinearLayout warehouseLayout;
    LinearLayout factoryLayout;
    LinearLayout buildingLayout;
    LinearLayout layoutOther;
    /**
     * Tapping it opens the place picker. It also anchors the Snackbar that onConnectionFailed
     * shows.
     */
    LinearLayout mapLocationLayout;
    /**
     * Tapping it opens the features screen with request code 100. Room, Plot File, Industrial Land
     * and Plot Form hide it.
     */
    LinearLayout addFeaturesLayout;
    LinearLayout amenitiesRow;
    /**
     * Labels of the tiles above, bound to ids t1 to t18 in initViews. The chosen tile's label
     * turns white and the others black.
     */
    TextView houseLabel;
    TextView lowerPortionLabel;
    TextView roomLabel;
    TextView farmHouseLabel;
    TextView upperPortionLabel;
    TextView flatLabel;
    TextView labelResidentialPlot;
    TextView commercialLabel;
    TextView labelPlotFile;
    TextView industrialPlotLabel;
    TextView agriculturalPlotLabel;
    TextView labelPlotForm;
    TextView labelOffice;
    TextView labelShop;
    TextView warehouseLabel;
    TextView factoryLabel;
    TextView buildingLabel;
    TextView labelOther;
    ImageView imagePickerView;
    /**
     * The horizontal image strip. It gets a new adapter whenever the image list is replaced.
     */
    RecyclerView imagesRecyclerView;
    /**
     * The listeners installed by getPurpose and getPropertyType on these groups write purpose and
     * propertyType.
     */
    private RadioGroup purposeGroup;
    private RadioGroup categoryGroup;
    /**
     * Holds the chosen expiry date. It starts at the current time in onCreate and onDateSet moves
     * it.
     */
    Calendar calendar;
    /**
     * Long date style of the device locale, used to show the expiry date.
     */
    private DateFormat dateFormat;
    /**
     * Built once in initViews to pick between 1 and 15 images. Its selections arrive in
     * onMultiImageSelected.
     */
    BSImagePicker imagePicker;
    /**
     * Holds the Base64 text of each image that decoded, in the order of imageUris. submitForm
     * clears it before each encoding pass, and uploadProperty sends each entry as one
     * listing_files key.
     */
    private ArrayList encodedImages;
    /**
     * The entry at the "position" index of MyPropertyActivity.properties. Its listing id is the
     * only parameter of the detail request.
     */
    Listing listingId;
    /**
     * Id of the loaded listing, written by populateForm and sent back as property_id.
     */
    String propertyId;
    Toolbar toolbar;
    /**
     * Tapping this text runs submitForm.
     */
    TextView bottomText;
    SelectedImageAdapter imageAdapter;
    SelectedImageAdapter selectedImageAdapter;
    /**
     * Shared by the three requests that show it: upload, area load and detail load. Each of their
     * response and error handlers hides it, and fetchCities never shows it.
     */
    private ProgressDialog progressDialog;
    private SimpleDateFormat dateTimeFormatter;
    /**
     * Places client. onCreate sets it to auto-manage against this activity, and it is also
     * connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient apiClient;
    /**
     * The parsed detail response. propertyDetail and photoItems are taken from it and passed to
     * populateForm.
     */
    ListingDetailResponse featureCatalog;
    PropertyListing propertyDetail;
    List<ListingPicture> photoItems;
    /**
     * Holds the "position" intent extra, which is an index into MyPropertyActivity.properties. It
     * is 0 when the extra is missing.
     */
    int pendingPhotoCount;
    /**
     * Request code for the place picker. onActivityResult compares against it to read the chosen
     * place.
     */
    private int currentStep = 1;

    /**
     * Deletes the app's cache directory, including the directory itself, through deleteRecursive,
     * and ignores the boolean result. Any exception is printed and swallowed, so a failed delete
     * never reaches the caller, which is the upload response handler.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies a loaded listing into the form and into the static fields that uploadProperty sends.
     * It runs from the detail response on the main thread, after initViews has bound every view
     * and created cityNames. pictureList must not be null; an empty list still makes the image
     * strip visible with nothing in it.
     */
    private void populateForm(PropertyListing propertyDetail, List<ListingPicture> pictureList) {
        propertyId = propertyDetail.getId();

        // Any purpose other than "rent", including null, is shown as sale. Calling "rent".equals
        // on the literal keeps a null purpose from throwing.
        String listingPurpose = propertyDetail.getPurpose();
        if ("rent".equals(listingPurpose))
        {
            // Checking the radio can also run the group listener from getPurpose, which writes the
            // same value to purpose, so the result is the same either way.
            rentRadio.setChecked(true);
            purpose = "rent";

        }
        else
        {
            saleRadio.setChecked(true);
            purpose = "sale";

        }



        // A type other than these three leaves the radios, the three tables and propertyType as
        // they were.
        String propertySubType = propertyDetail.getPropertyType();
        if ("home".equals(propertySubType))
        {
            // setChecked can also run the listener from getPropertyType, which sets the same type
            // and table visibility. The explicit lines here give the same end state whether or not
            // it fires.
            homeRadio.setChecked(true);
            propertyType = "home";
            homeDetailsLayout.setVisibility(View.VISIBLE);
            plotSubTypeTable.setVisibility(View.GONE);
            commercialDetailsLayout.setVisibility(View.GONE);
        }
        else if ("plots".equals(propertySubType))
        {
            plotPropertyTypeButton.setChecked(true);
            propertyType = "plots";
            homeDetailsLayout.setVisibility(View.GONE);
            plotSubTypeTable.setVisibility(View.VISIBLE);
            commercialDetailsLayout.setVisibility(View.GONE);
        }
        else if ("commercial".equals(propertySubType))
        {
            commercialPropertyTypeButton.setChecked(true);
            propertyType = "commercial";
            homeDetailsLayout.setVisibility(View.GONE);
            plotSubTypeTable.setVisibility(View.GONE);
            commercialDetailsLayout.setVisibility(View.VISIBLE);
        }

        // A null sub type throws NullPointerException at the switch, because a String switch
        // hashes its value first. Each listed value maps to itself, so the switch only filters
        // which strings reach highlightPropertyType. For example, "Shop" passes through and lights
        // marker i14, while "shop" passes nothing.
        String propertySubTypes = propertyDetail.getPropertySubType();
        String propertyTypeFormatted = null;
        switch (propertySubTypes) {
            case "house":
                propertyTypeFormatted = "house";
                break;
            case "Room":
                propertyTypeFormatted = "Room";
                break;
            case "Upper Portion":
                propertyTypeFormatted = "Upper Portion";
                break;
            case "Lower Portion":
                propertyTypeFormatted = "Lower Portion";
                break;
            case "Farm House":
                propertyTypeFormatted = "Farm House";
                break;
            case "Residential Plot":
                propertyTypeFormatted = "Residential Plot";
                break;
            case "Industrial Land":
                propertyTypeFormatted = "Industrial Land";
                break;
            case "Flat":
                propertyTypeFormatted = "Flat";
                break;
            case "Commercial Plot":
                propertyTypeFormatted = "Commercial Plot";
                break;
            case "Plot Form":
                propertyTypeFormatted = "Plot Form";
                break;
            case "Plot File":
                propertyTypeFormatted = "Plot File";
                break;
            case "Agricultural Land":
                propertyTypeFormatted = "Agricultural Land";
                break;
            case "Office":
                propertyTypeFormatted = "Office";
                break;
            case "Shop":
                propertyTypeFormatted = "Shop";
                break;
            case "Warehouse":
                propertyTypeFormatted = "Warehouse";
                break;
            case "Factory":
                propertyTypeFormatted = "Factory";
                break;
            case "Building":
                propertyTypeFormatted = "Building";
                break;
            case "Other":
                propertyTypeFormatted = "Other";
                break;
            default:
                break;
        }
        // Unknown sub types leave the selection untouched
        if (propertyTypeFormatted != null) {
            highlightPropertyType(propertyTypeFormatted);
        }


        // The listing's city, area and unit become the current choices and the spinners show
        // them. The spinners keep their own listeners, so a later choice still takes effect.
        city = propertyDetail.getCity();
        cityName = propertyDetail.getCity();
        propertyArea = propertyDetail.getArea();
        areaName = propertyDetail.getArea();
        areaUnit = propertyDetail.getUnitId();
        // indexOf returns -1 for an unknown name or while cityNames is still empty, and Math.max
        // turns that into 0, the placeholder. setupCitySpinner makes the same selection when the
        // city list arrives, so the listing's city can be selected whichever response comes first.
        citySpinner.setSelection(Math.max(0, cityNames.indexOf(city)));
        // The cast holds because setupAreaUnitSpinner installs an ArrayAdapter<String> during
        // initViews. A unit value that equals none of its six names, for example "Hectare", gives
        // -1 from getPosition and falls back to position 0, Marla.
        areaUnitSpinner.setSelection(Math.max(0, ((ArrayAdapter<String>) areaUnitSpinner.getAdapter()).getPosition(areaUnit)));

        plotNoInput.setText(propertyDetail.getHouseNumber());
        streetAddressInput.setText(propertyDetail.getPropertyStreet());
        titleInput.setText(propertyDetail.getTitle());
        descriptionInput.setText(propertyDetail.getSummary());
        bedsInput.setText(propertyDetail.getBedrooms());
        bathInput.setText(propertyDetail.getBathrooms());
        priceInput.setText(propertyDetail.getPrice());
        // The server's expiry text is shown as it came. It replaces the locale date that onCreate
        // wrote, and submitForm sends whatever this view holds at that point.
        expiryDateView.setText(propertyDetail.getExpires());
        contactInput.setText(propertyDetail.getContactPrimary());
        videoInput.setText(propertyDetail.getVideo());
        areaInput.setText(propertyDetail.getLandArea());
        streetAddressInput.setText(propertyDetail.getPropertyStreet());
        plotNoInput.setText(propertyDetail.getHouseNumber());
        // The listing's coordinates stay in the static fields until the place picker returns a
        // different place.
        latitude = propertyDetail.getLatitude();
        longitude = propertyDetail.getLongitude();

        // A fresh list replaces whatever an earlier screen left in the static field. Each server
        // picture becomes one URI, in the server's order.
        imageUris = new ArrayList<>();

        // Loop through the picture list and extract the picture URL
        for (int i = 0; i < pictureList.size(); i++) {
            String pictureUrl = pictureList.get(i).getPicture();
            Uri pictureUri = Uri.parse(pictureUrl);
            imageUris.add(pictureUri);
        }
        imagesRecyclerView.setVisibility(View.VISIBLE);
        // This adapter shows the server pictures. A later pick installs selectedImageAdapter on
        // the same strip in its place.
        imageAdapter = new SelectedImageAdapter(imageUris, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imagesRecyclerView.setLayoutManager(linearLayoutManager);
        imagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagesRecyclerView.setAdapter(imageAdapter);
    }


    // Highlights the tile of the chosen property type, resets all other tiles and remembers the choice.
    private void highlightPropertyType(String propertyType) {
        // Case labels are matched exactly and case-sensitively, because a Java String switch
        // compares with equals. "house" is the only lowercase label, so "House" matches no case.
        // There is no default branch: an unmatched string changes no view and leaves selectedPropertyType
        // as it was. A null argument throws NullPointerException before any case runs. No field is
        // null-checked here, so every view field must be bound before the first call. A null field
        // throws partway through a case and leaves the tiles half updated.
        switch (propertyType) {
            // Every case follows one scheme. The chosen layout turns green_color and its label
            // white. The other seventeen layouts turn color_blur and their labels black. The
            // case's own marker is shown, the other seventeen markers are hidden, and selectedPropertyType
            // gets the exact case string. Markers are numbered by case order: the nth case shows
            // i<n>, so house shows i1 and Other shows i18. A new tile needs a reset line in every
            // case, or its old highlight stays on when another tile is picked.
            case "house":
                // house keeps addFeaturesLayout visible. Of the eighteen cases, only Room, Plot
                // File, Industrial Land and Plot Form hide it; the rest show it.
                addFeaturesLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.i1).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                houseLabel.setTextColor(Color.WHITE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                // The stored string is the same literal as the case label. Passing selectedPropertyType
                // back into this method therefore re-applies the same highlight, so the two
                // strings must always change together. The field is static, so its value is shared
                // by every instance of this activity. It also stays after this object is gone, for
                // as long as the class stays loaded.
                selectedPropertyType = "house";
                // Marker and label resets sit on neighbouring lines only by position. Here i4 sits
                // beside industrialPlotLabel, yet every marker but i1 ends hidden and every label
                // but houseLabel ends black, which is all the case needs.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            case "Lower Portion":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i2).setVisibility(View.VISIBLE);
                lowerPortionLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                selectedPropertyType = "Lower Portion";
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            case "Room":
                // Room hides addFeaturesLayout, so the features screen, which opens by tapping
                // that layout, can't be reached until another tile shows it again.
                addFeaturesLayout.setVisibility(View.GONE);
                roomLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i3).setVisibility(View.VISIBLE);
                roomLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                selectedPropertyType = "Room";
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // The reset lines in this case pair i1 with industrialPlotLabel and i5 with
            // houseLabel. Each is still hidden or turned black once, so the pairing has no effect
            // on the result.
            case "Farm House":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                // From here on, most cases set selectedPropertyType before touching any view. If a view
                // call then throws, selectedPropertyType already names the new type while the tiles still
                // show the old one. In house, Lower Portion and Room the assignment comes midway
                // instead. None of the calls in this method read the field, so its position does
                // not affect the views.
                selectedPropertyType = "Farm House";
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i4).setVisibility(View.VISIBLE);
                farmHouseLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Upper Portion shows marker i5 and keeps addFeaturesLayout visible. selectedPropertyType is
            // the very first statement, before any view changes.
            case "Upper Portion":
                selectedPropertyType = "Upper Portion";
                addFeaturesLayout.setVisibility(View.VISIBLE);
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i5).setVisibility(View.VISIBLE);
                upperPortionLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Flat shifts the pairing as well: i1 sits beside upperPortionLabel and i7 beside
            // houseLabel. Every other marker and label is still reset once.
            case "Flat":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Flat";
                flatLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i6).setVisibility(View.VISIBLE);
                flatLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // residentialPlotLayout is painted green before the other seventeen layouts are reset,
            // and none of the blur lines names it. The order of the blur lines therefore doesn't
            // matter.
            case "Residential Plot":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Residential Plot";
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i7).setVisibility(View.VISIBLE);
                labelResidentialPlot.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // The tile field commercialLayout carries the sub type "Commercial Plot". It is
            // separate from the commercial category radio and from commercialDetailsLayout.
            case "Commercial Plot":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Commercial Plot";
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i8).setVisibility(View.VISIBLE);
                commercialLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Plot File hides addFeaturesLayout, as Room does.
            case "Plot File":
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Plot File";
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i9).setVisibility(View.VISIBLE);
                labelPlotFile.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Industrial Land hides addFeaturesLayout as well. Its tile is industrialPlotLayout
            // and its label is industrialPlotLabel.
            case "Industrial Land":
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Industrial Land";
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i10).setVisibility(View.VISIBLE);
                industrialPlotLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Agricultural Land keeps addFeaturesLayout visible, unlike Industrial Land, Plot File
            // and Plot Form.
            case "Agricultural Land":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Agricultural Land";
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i11).setVisibility(View.VISIBLE);
                agriculturalPlotLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Plot Form's tile is plotFormLayout, bound to R.id.plot_form_layout. The Other tile
            // is layoutOther, bound to R.id.plotForm_layout, so the two ids differ only in letter
            // case and an underscore.
            case "Plot Form":
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Plot Form";
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i12).setVisibility(View.VISIBLE);
                labelPlotForm.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Office keeps addFeaturesLayout visible and is the last case that shows its marker
            // before turning its label white.
            case "Office":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Office";
                officeLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i13).setVisibility(View.VISIBLE);
                labelOffice.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // From Shop on, the label turns white before the marker is shown. The order within
            // these first lines has no effect on the result.
            case "Shop":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Shop";
                shopLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelShop.setTextColor(Color.WHITE);
                findViewById(R.id.i14).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            case "Warehouse":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Warehouse";
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                warehouseLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i15).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            case "Factory":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Factory";
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                factoryLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i16).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            case "Building":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Building";
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                buildingLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i17).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Other is the last case and shows i18. A new sub type also needs a matching case in
            // onClick, which repeats these view changes for taps.
            case "Other":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Other";
                layoutOther.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelOther.setTextColor(Color.WHITE);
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
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                break;
        }
    }


    /**
     * Sends the edited listing as one POST form. Images and text fields arrive as arguments, while
     * purpose, types, city, area, unit and coordinates are read from the static fields inside
     * getParams. The propertyArea parameter carries the full address from submitForm and hides the
     * static field of the same name.
     */
    private void uploadProperty(final List<String> listingImages, final String propertytitle, final String summary,
                                final String landArea, final String propertyArea, final String bed, final String bath,
                                final String propertyPrice, final String expireDate, final String contact, final String video) {
        // The dialog stays up until the response or error handler hides it. Every call reuses the
        // same dialog object.
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // Default server URL for accessing api
        String URL = "https://property-portal.example/api/updateProperty";
        // Create new StringRequest instance to upload the edited property
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing, so it also goes away when the body
                        // is not JSON.
                        progressDialog.hide();
                        // Clearing all cached pictures
                        clearCache(getApplicationContext());
                        // The cache is cleared before the status check, so it is cleared for
                        // failed updates as well as successful ones.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A body without a "Status" key makes get throw JSONException. That
                            // lands in the catch below, which shows the same error toast as a
                            // non-success status.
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
                        // A network or server error only hides the dialog. This is the only
                        // request here whose error handler shows no toast.
                        progressDialog.hide();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so the static fields
                // below are read at send time, not when uploadProperty is called.
                String uid = "";
                // An empty user_id is sent when no user is logged in.
                if (UserSession.getInstance(EditPropertyFeaturesActivity.this).isLoggedIn()) {
                    uid = UserSession.getInstance(EditPropertyFeaturesActivity.this).getUser().getId();
                }
                int amenitiesIndex = 0;
                Map<String, String> params = new HashMap<String, String>();
                int filesindex = 0;
                List<String> tempFiles = new ArrayList<>();
                // Each image gets an indexed key, so two images give listing_files[0] and
                // listing_files[1]. An empty list adds no file keys.
                if (listingImages.size() > 0) {
                    for (String file : listingImages
                            ) {
                        params.put("listing_files[" + filesindex + "]", file);
                        tempFiles.add(file);
                        filesindex++;
                    }
                }
                // Amenities come from the static list of EditPropertyAmenitiesActivity. When that
                // list is null or empty, a single amenities[0] entry with the text "non" is sent,
                // so an amenities key is present either way.
                if (EditPropertyAmenitiesActivity.selectedAmenities != null && EditPropertyAmenitiesActivity.selectedAmenities.size() > 0) {
                    for (String amenity : EditPropertyAmenitiesActivity.selectedAmenities
                            ) {
                        params.put("amenities[" + amenitiesIndex + "]", amenity);
                        amenitiesIndex++;
                    }
                }
                else {
                    params.put("amenities[" + 0 + "]", "non");
                }

                // propertyId is written by populateForm, so a listing must have loaded before this
                // value names it.
                params.put("property_id",propertyId);
                params.put("user_id", uid);
                params.put("purpose", purpose);
                params.put("property_type", propertyType);
                params.put("property_sub_type", selectedPropertyType);
                // Country and state_province are fixed texts here, not values read from the form.
                params.put("country", "Pakistan");
                params.put("state_province", "Pakistan");
                // city holds the chosen city name, which goes out under two keys.
                params.put("property_city", city);
                params.put("city", city);
                // The class prefix reaches the static area name. The bare propertyArea in this
                // method is the parameter holding the address, and it goes to area_location below.
                params.put("property_area", EditPropertyFeaturesActivity.propertyArea);
                params.put("land_area", landArea);
                // The unit is sent as its display name, such as "Kanal", under the key unit_id.
                params.put("unit_id", areaUnit);
                params.put("price", propertyPrice);
                // sub_sub_area and sub_area are always sent as empty strings.
                params.put("sub_sub_area","");
                params.put("sub_area","");
                params.put("bed", bed);
                params.put("bath", bath);
                params.put("area_location", propertyArea);
                // lat and lng carry the coordinate text from the listing or the place picker,
                // unchanged.
                params.put("lat", latitude);
                params.put("lng", longitude);
                params.put("property_title", propertytitle);
                params.put("summary",summary);
                params.put("video", video);
                params.put("contact_primary", contact);
                // The same contact number goes out as both the primary and the secondary contact.
                params.put("contact_secondary",contact);
                params.put("expires", expireDate);
                return params;
            }
        };
        // 30000 ms timeout, one retry, backoff multiplier 1.0. Volley grows the timeout by timeout
        // times multiplier on each retry, so the retry waits up to 60000 ms and the request is
        // sent at most twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                1,
                1.0f));

        // A new queue is created for each upload, while the other requests here go through
        // RequestQueueManager's queue.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Deletes a file, or a directory after its contents, depth first, because File.delete fails on
     * a non-empty directory. It stops at the first child that can't be removed and returns false,
     * leaving later children in place. Null, or a path that is neither a file nor a directory,
     * returns false. Example: a folder holding one subfolder with two files deletes both files,
     * then the subfolder, then the folder, and returns true.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // list() returns null when the directory can't be read, and the loop then throws.
            // clearCache catches that and prints it.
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
     * Fetches the areas of one city code, sent as id, and rebuilds the area spinner from them. The
     * argument is a code from cityCodes, never a city name.
     */
    private void loadCityAreas(final String city) {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // Default server URL for accessing api
        String URL = "https://property-portal.example/api/cityAreas";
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
                                    // Both lists are emptied before the body is parsed. If parsing
                                    // then fails, they stay empty and setupAreaSpinner is not run.
                                    amenityList.clear();
                                    areaNames.clear();
                                } catch (NullPointerException e) {

                                }
                                try {
                                    cityAreasResponse= gson.fromJson(response, KeyValueResponse.class);
                                    List<KeyValue> areas = cityAreasResponse.getResult();
                                    // The blank first entry goes into both lists, so a spinner
                                    // position reads the name and the id of the same area.
                                    areaNames.add("");
                                    amenityList.add("");
                                    // Each KeyValue adds its value to areaNames and its id to
                                    // amenityList at the same index. A result of three areas gives
                                    // four entries in each list, counting the blank one.
                                    for (int i= 0;i<cityAreasResponse.getResult().size();i++)
                                    {
                                        areaNames.add(areas.get(i).getValue());
                                        amenityList.add(areas.get(i).getId());
                                    }
                                    // setupAreaSpinner builds a new adapter over the refilled
                                    // lists and reselects propertyArea by name.
                                    setupAreaSpinner();
                                } catch (JsonSyntaxException e) {

                                }
                            } else {
                                // A non-success status is shown to the user as its raw text.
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
                        // Hides the dialog and shows Volley's error message in a toast.
                        progressDialog.hide();
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The city code goes under the key id.
                params.put("id", city);
                return params;
            }

        };

        // Adding StringRequest to RequestQueue
        RequestQueueManager.getInstance(EditPropertyFeaturesActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Requests the listing for the current listingId and fills the form from it. It calls
     * listingId.getListingId() when the body is built, so listingId must not be null by then.
     */
    private void loadPropertyDetail() {
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // Default server URL for accessing api
        String URL="https://property-portal.example/api/getPropertyDetail";
        // Create new StringRequest instance to request data from database
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.hide();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // On success the whole body is parsed again by Gson into
                            // ListingDetailResponse, and the listing and its pictures are handed
                            // to populateForm.
                            if (jsonObject.get("Status").equals("Success")) {
                                Gson gson = new GsonBuilder().create();
                                try {
                                    featureCatalog = gson.fromJson(response, ListingDetailResponse.class);
                                    propertyDetail = featureCatalog.getProperty();
                                    photoItems = featureCatalog.getPictures();
                                    // Volley delivers responses on the main thread, so
                                    // populateForm can update views directly from here.
                                    populateForm(propertyDetail,photoItems);
                                } catch (JsonSyntaxException e) {

                                }
                            } else {
                                // A non-success status is shown as its raw text, and the form
                                // stays as initViews left it.
                                Toast.makeText(getApplicationContext(), "" + jsonObject.get("Status"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON or lacks "Status" shows the generic message,
                            // and the form is not filled.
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
                params.put("listing_id", listingId.getListingId());
                return params;
            }

        };

        // Adding StringRequest to RequestQueue
        RequestQueueManager.getInstance(EditPropertyFeaturesActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Binds every view, wires the tile click listener, builds the picker and the list fields, and
     * starts the detail request last. The order matters: progressDialog and the four lists must
     * exist before loadPropertyDetail, because it shows the dialog at once and its response reads
     * cityNames in populateForm.
     */
    private void initViews() {
        saleRadio = (RadioButton) findViewById(R.id.saleType);
        rentRadio = (RadioButton) findViewById(R.id.rentType);
        homeRadio = (RadioButton) findViewById(R.id.house_property_type);
        commercialPropertyTypeButton = (RadioButton) findViewById(R.id.commercial_property_type);
        plotPropertyTypeButton = (RadioButton) findViewById(R.id.plot_property_type);

        // Labels t1 to t18 follow the same tile order as markers i1 to i18: t1 is house, t10 is
        // Industrial Land and t18 is Other.
        houseLabel = (TextView) findViewById(R.id.t1);
        lowerPortionLabel = (TextView) findViewById(R.id.t2);
        roomLabel = (TextView) findViewById(R.id.t3);
        farmHouseLabel = (TextView) findViewById(R.id.t4);
        upperPortionLabel = (TextView) findViewById(R.id.t5);
        flatLabel = (TextView) findViewById(R.id.t6);
        labelResidentialPlot = (TextView) findViewById(R.id.t7);
        commercialLabel = (TextView) findViewById(R.id.t8);
        labelPlotFile = (TextView) findViewById(R.id.t9);
        industrialPlotLabel = (TextView) findViewById(R.id.t10);
        agriculturalPlotLabel = (TextView) findViewById(R.id.t11);
        labelPlotForm = (TextView) findViewById(R.id.t12);
        labelOffice = (TextView) findViewById(R.id.t13);
        labelShop = (TextView) findViewById(R.id.t14);
        warehouseLabel = (TextView) findViewById(R.id.t15);
        factoryLabel = (TextView) findViewById(R.id.t16);
        buildingLabel = (TextView) findViewById(R.id.t17);
        labelOther = (TextView) findViewById(R.id.t18);

        // Each tile uses this activity as its click listener, so taps arrive in onClick, which
        // tells the tiles apart by view id.
        houseLayout = (LinearLayout) findViewById(R.id.house_layout);
        houseLayout.setOnClickListener(this);
        lowerPortionLayout = (LinearLayout) findViewById(R.id.lower_portion_layout);
        lowerPortionLayout.setOnClickListener(this);
        roomLayout = (LinearLayout) findViewById(R.id.room_layout);
        roomLayout.setOnClickListener(this);
        // The farm house tile's id is form_house_layout and the upper portion tile's id is
        // uper_portion_layout. onClick matches these exact spellings.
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
        // layoutOther is bound to plotForm_layout. Plot Form's own tile is plot_form_layout, bound
        // above.
        layoutOther = (LinearLayout) findViewById(R.id.plotForm_layout);
        layoutOther.setOnClickListener(this);

        // Created before loadPropertyDetail below, which shows it at once.
        progressDialog = new ProgressDialog(this);
        // encodedImages starts empty, so a submit before any encoding pass sends no files.
        encodedImages = new ArrayList();
        // Init to configure the imagePicker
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

        // Binds the map, features and table layouts, the submit text, the expiry views, the text
        // inputs, the spinners and the radio groups.
        mapLocationLayout = (LinearLayout) findViewById(R.id.map_location);
        addFeaturesLayout = (LinearLayout) findViewById(R.id.add_features_layout);
        homeDetailsLayout = (TableLayout) findViewById(R.id.home_sub_type);
        plotSubTypeTable = (TableLayout) findViewById(R.id.plot_sub_type);
        commercialDetailsLayout = (TableLayout) findViewById(R.id.commercial_sub_type);
        bottomText = (TextView) findViewById(R.id.bottomlayout);
        expiryDateView = (TextView) findViewById(R.id.date_view);
        dateText = (TextView) findViewById(R.id.update_date);
        plotNoInput = (EditText) findViewById(R.id.plot_no);
        streetAddressInput = (EditText) findViewById(R.id.street_address);
        titleInput = (EditText) findViewById(R.id.property_title);
        bedsInput = (EditText) findViewById(R.id.property_beds);
        bathInput = (EditText) findViewById(R.id.property_bath);
        descriptionInput = (EditText) findViewById(R.id.property_discription);
        areaInput = (EditText) findViewById(R.id.property_area);
        priceInput = (EditText) findViewById(R.id.property_price);
        contactInput = (EditText) findViewById(R.id.user_contact);
        videoInput = (EditText) findViewById(R.id.video);
        imagePickerView = (ImageView) findViewById(R.id.image_picker);
        imagesRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        citySpinner = (Spinner) findViewById(R.id.cityType);
        areaSpinner = (Spinner) findViewById(R.id.areaType);
        purposeGroup= (RadioGroup) findViewById(R.id.type_selector);
        categoryGroup = (RadioGroup) findViewById(R.id.property_type_selector);
        areaUnitSpinner = (Spinner) findViewById(R.id.unit_spinner);
        // The unit spinner gets its adapter here, before any detail response can reach
        // populateForm, which reads that adapter.
        setupAreaUnitSpinner();
        // The lists are created before loadPropertyDetail. fetchCities, called next in onCreate,
        // appends to cityNames and cityCodes.
        cityNames = new ArrayList<>();
        cityCodes = new ArrayList<>();
        areaNames=new ArrayList<>();
        amenityList=new ArrayList<>();
        // Runs last, so every view and list above is ready when its response arrives.
        loadPropertyDetail();
    }


    /**
     * Posts with no parameters to the city list endpoint and fills the city spinner from the
     * answer. No progress dialog is shown for this request.
     */
    private void fetchCities(){
        StringRequest requestString = new StringRequest(Request.Method.POST,
                "https://property-listings.example/api/getallcities",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            if(obj.get("Status").equals("Success")){
                                Gson gson = new GsonBuilder().create();
                                EditPropertyFeaturesActivity.this.cityListResponse = gson.fromJson(response, NamedItemResponse.class);
                                List<NamedItem> cities = cityListResponse.getResult();
                                // Entries are appended, never cleared, so each further call adds
                                // the same cities again. Ids go to cityCodes and names to
                                // cityNames, and both are read back by the same spinner
                                // position in setupCitySpinner.
                                EditPropertyFeaturesActivity.this.cityCodes.add("all");
                                cityNames.add("Select City");
                                for(int  i = 0; i < cityListResponse.getResult().size(); i++) {
                                    cityCodes.add(cities.get(i).getId());
                                    cityNames.add(cities.get(i).getName());
                                }
                                // setupCitySpinner makes a fresh adapter over cityNames and
                                // selects the current city by name.
                                setupCitySpinner();
                            } else {
                                Toast.makeText(getApplicationContext(), obj.get("Status") +"", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            // A body that is not JSON is only printed, and the city spinner keeps
                            // whatever adapter it had.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }) {
        };

        RequestQueueManager.getInstance(this).addToRequestQueue(requestString);
    }

    /**
     * Installs a new adapter over cityNames, and a listener that turns a chosen position into
     * city, cityName and pendingArea.
     */
    private void setupCitySpinner() {
        ArrayAdapter<String> citySpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cityNames);
        citySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(citySpinnerAdapter);
        // Selecting by name finds the listing's city only when its text equals an entry of
        // cityNames exactly. Otherwise position 0, "Select City", is selected.
        citySpinner.setSelection(Math.max(0, cityNames.indexOf(city)));
        citySpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // The listener can also fire for the initial selection when the spinner is laid
                // out, not just on a tap. So city can become the placeholder text without any user
                // action.
                city = cityNames.get(position);
                pendingArea = cityCodes.get(position);
                cityName = cityNames.get(position);
                // Position 0 holds the "all" code added in fetchCities, so the placeholder loads
                // no areas. Any other position loads the areas of its city code.
                if (!(pendingArea == "all")) {
                    loadCityAreas(pendingArea);
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                pendingArea = "";
            }
        });
    }

    /**
     * Rebuilt after each area load. It selects propertyArea by name and falls back to the blank
     * entry at position 0.
     */
    private void setupAreaSpinner() {
        ArrayAdapter<String> areaSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, areaNames);
        areaSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(areaSpinnerAdapter);
        areaSpinner.setSelection(Math.max(0, areaNames.indexOf(propertyArea)));
        areaSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Name and id come from the same position of the two parallel lists, so they
                // always describe the same area.
                propertyArea = areaNames.get(position);
                areaName = areaNames.get(position);
                pendingSector = amenityList.get(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                pendingSector = "";
            }
        });
    }


    /**
     * Fills the unit spinner with six fixed unit names. The chosen name, not its index, goes into
     * areaUnit.
     */
    private void setupAreaUnitSpinner() {
        List<String> areaUnitList = new ArrayList<>();
        areaUnitList.add("Marla");
        areaUnitList.add("Kanal");
        areaUnitList.add("Acre");
        areaUnitList.add("Square Feet");
        areaUnitList.add("Square Yards");
        areaUnitList.add("Square Meters");
        ArrayAdapter<String> areaUnitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, areaUnitList);
        areaUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaUnitAdapter);
        areaUnitSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position,
                                       long id) {
                areaUnit = areaUnitList.get(position);

            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                // With nothing selected, the unit falls back to Marla, the first entry.
                areaUnit = "Marla";
            }
        });
    }


    /**
     * Checks run in a fixed order and stop at the first failure, focusing that field. City must
     * differ from the "Select City" placeholder. expiryDateView holds the expiry date written by
     * updateExpiryDateText.
     */
    private void submitForm() {
        // Only the exact placeholder text is rejected here; an empty city, its starting value,
        // passes this check.
        if (city.equals("Select City")) {
            Toast.makeText(this, "Please select City", Toast.LENGTH_SHORT).show();
            return;
        }
        // purpose and propertyType are static, so these checks see the values left by populateForm
        // or the radio listeners.
        if (purpose.isEmpty()) {
            Toast.makeText(this, "Please select Purpose", Toast.LENGTH_SHORT).show();
            return;
        }

        if (propertyType.isEmpty()) {
            Toast.makeText(this, "Please select Property Type", Toast.LENGTH_SHORT).show();
            return;
        }

        // The first empty field gets the error and the focus, and the method returns, so one tap
        // shows at most one error.
        if (TextUtils.isEmpty(plotNoInput.getText().toString())) {
            plotNoInput.setError("Please enter plot number");
            plotNoInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(streetAddressInput.getText().toString())) {
            streetAddressInput.setError("Please enter street address");
            streetAddressInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(titleInput.getText().toString())) {
            titleInput.setError("Please enter property title");
            titleInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(descriptionInput.getText().toString())) {
            descriptionInput.setError("Please enter property description");
            descriptionInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(areaInput.getText().toString())) {
            areaInput.setError("Please enter property area");
            areaInput.requestFocus();
            return;
        }
        // Beds and baths are required whatever sub type is chosen, since nothing in this method
        // reads selectedPropertyType.
        if (TextUtils.isEmpty(bedsInput.getText().toString())) {
            bedsInput.setError("Please enter no. of beds");
            bedsInput.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(bathInput.getText().toString())) {
            bathInput.setError("Please enter no. of bath(s)");
            bathInput.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(priceInput.getText().toString())) {
            priceInput.setError("Please enter property price");
            priceInput.requestFocus();
            return;
        }

        // expiryDateView is a TextView, and setError on it shows the error icon as it does on an
        // EditText.
        if (TextUtils.isEmpty(expiryDateView.getText().toString())) {
            expiryDateView.setError("Please select date of expiry");
            expiryDateView.requestFocus();
            return;
        }

        // The video field is the only input read below without a check, so it may be sent empty.
        if (TextUtils.isEmpty(contactInput.getText().toString())) {
            contactInput.setError("Please enter contact number");
            contactInput.requestFocus();
            return;
        }

        String plotNo = plotNoInput.getText().toString();
        String streetAddress = streetAddressInput.getText().toString();
        String title = titleInput.getText().toString();
        String description = descriptionInput.getText().toString();
        String area = areaInput.getText().toString();
        // With addressCountry at its initial "country", plot "12", street "Main Road" and city
        // "Lahore" give streetAndCity "Main Road Lahore country" and address "12 Main Road Lahore
        // country". address is passed as uploadProperty's propertyArea argument.
        String streetAndCity = streetAddress +" "+ city+ " " + addressCountry;
        String address = plotNo +" "+  streetAndCity;
        String beds = bedsInput.getText().toString();
        String baths = bathInput.getText().toString();
        String price = priceInput.getText().toString();
        String expiry = expiryDateView.getText().toString();
        String contact = contactInput.getText().toString();
        String video = videoInput.getText().toString();


        // imageUris is null only when no listing has loaded and nothing was picked. encodedImages
        // is then sent as it stands.
        if (imageUris == null) {
            uploadProperty(encodedImages, title, description, area, address, beds, baths, price, expiry, contact, video);
        } else {
            // Every picked image that decodes is encoded, then the update is sent once. An image
            // that throws IOException, such as a picture already on the server, is skipped.
            encodedImages.clear();
            for (Uri uri : imageUris) {
                try {

                    // getBitmap decodes the full-size image on the calling thread, which here is
                    // the main thread, before encodeBitmap compresses it.
                    Bitmap myBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    encodedImages.add(encodeBitmap(myBitmap));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The upload runs once after the loop, with only the images that decoded, in their
            // original order.
            uploadProperty(encodedImages, title, description, area, address, beds, baths, price, expiry, contact, video);
        }




    }


    /**
     * Opens the picker at once when camera permission is granted. Otherwise it asks for camera and
     * storage permission under request code 101 and returns without opening the picker in this
     * call.
     */
    private void checkPermissionsThenPickImages() {

        // Only the camera permission is tested; storage permission is requested alongside it but
        // not checked here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        } else {
            openImagePicker();
        }
    }

    /**
     * Shows the picker as a dialog fragment tagged "picker". Selections come back through
     * onMultiImageSelected.
     */
    private void openImagePicker() {

        imagePicker.show(getSupportFragmentManager(), "picker");

    }


    /**
     * Writes calendar's date to expiryDateView in the locale's long date style, without the time
     * of day.
     */
    private void updateExpiryDateText() {
        expiryDateView.setText(dateFormat.format(calendar.getTime()));
    }


    /**
     * Compresses at JPEG quality 100 and Base64-encodes the bytes. Every 3 bytes become 4
     * characters, so a 300000-byte JPEG becomes 400000 characters. The DEFAULT flag also breaks
     * the output into lines of 76 characters.
     */
    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);


    }

    /**
     * Reached through enableAutoManage when the Places client can't connect, and shows the error
     * text in a Snackbar on the map layout. String.valueOf turns a null message into the text
     * "null".
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Snackbar.make(mapLocationLayout, String.valueOf(connectionResult.getErrorMessage()), Snackbar.LENGTH_LONG).show();
    }



    /**
     * Replaces the static image list with the picked URIs, which drops the server pictures
     * populateForm put there, and shows them through a new adapter. The list is kept exactly as
     * the picker passed it.
     */
    @Override
    public void onMultiImageSelected(List<Uri> uris) {
        imageUris = new ArrayList<>();
        imageUris = uris;
        imagesRecyclerView.setVisibility(View.VISIBLE);
        selectedImageAdapter = new SelectedImageAdapter(uris, EditPropertyFeaturesActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EditPropertyFeaturesActivity.this, LinearLayoutManager.HORIZONTAL, false);
        imagesRecyclerView.setLayoutManager(layoutManager);
        imagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagesRecyclerView.setAdapter(selectedImageAdapter);

    }


    /**
     * Installs the purpose listener and returns purpose as it is at that moment; onCreate ignores
     * the result. The listener writes "rent" or "sale" on each later change, and any other checked
     * id leaves purpose unchanged.
     */
    public String getPurpose() {

        purposeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rentType:
                        purpose = "rent";
                        break;
                    case R.id.saleType:
                        purpose = "sale";
                        break;
                }

            }
        });

        return purpose;

    }

    /**
     * Returns propertyType as it is now, and installs the listener that sets it. Home shows
     * homeDetailsLayout, plots shows plotSubTypeTable, and commercial shows
     * commercialDetailsLayout.
     */
    public String getPropertyType() {

        categoryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.house_property_type:
                        propertyType = "home";
                        homeDetailsLayout.setVisibility(View.VISIBLE);
                        plotSubTypeTable.setVisibility(View.GONE);
                        break;
                    case R.id.plot_property_type:
                        propertyType = "plots";
                        homeDetailsLayout.setVisibility(View.GONE);
                        plotSubTypeTable.setVisibility(View.VISIBLE);
                        break;
                    case R.id.commercial_property_type:
                        propertyType = "commercial";
                        homeDetailsLayout.setVisibility(View.GONE);
                        plotSubTypeTable.setVisibility(View.GONE);
                        commercialDetailsLayout.setVisibility(View.VISIBLE);
                        break;
                    // The default branch sets "home" and returns before the commercial table line,
                    // so the three tables keep their current visibility.
                    default:
                        propertyType = "home";
                        return;
                }
                // House and plots reach this line and hide the commercial table; the commercial
                // case leaves it shown.
                if (checkedId != R.id.commercial_property_type) {
                    commercialDetailsLayout.setVisibility(View.GONE);
                }
            }


        });

        return propertyType;

    }

    /**
     * Handles two results: the place picker under request code currentStep, and the features
     * screen under 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == currentStep && resultCode == Activity.RESULT_OK) {
            // getPlace reads the place from the result intent. Its coordinates replace latitude
            // and longitude as decimal text.
            Place place = PlacePicker.getPlace(data, this);
            StringBuilder stBuilder = new StringBuilder();
            String placename = String.format("%s", place.getName());
            latitude = String.valueOf(place.getLatLng().latitude);
            longitude = String.valueOf(place.getLatLng().longitude);
            String address = String.format("%s", place.getAddress());
            stBuilder.append("Name: ").append(placename).append("\n");
            stBuilder.append("Latitude: ").append(latitude).append("\n");
            stBuilder.append("Logitude: ").append(longitude).append("\n");
            stBuilder.append("Address: ").append(address);
        }

        // 100 is the code the features layout uses to start EditPropertyAmenitiesActivity. The
        // chosen amenities reach uploadProperty through that class's static selectedAmenities, not
        // through this intent.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data.getExtras();
        }
    }

    /**
     * Closes the screen and plays the right_back transition; calling overridePendingTransition
     * after finish sets the exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    // Highlights the tapped property type, shows its tick and resets every other type.
    @Override
    public void onClick(View view) {
        // Each tile id maps to the same sub type string and view changes as the matching case in
        // highlightPropertyType, which applies them for a loaded listing, so a change to one
        // tile's look must be made in both places. All eighteen tiles wired in initViews have a
        // case here. A tap changes only the sub type; purpose and propertyType stay as the radios
        // set them.
        switch (view.getId()) {

            // house shows marker i1 and keeps addFeaturesLayout visible.
            case R.id.house_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.i1).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                houseLabel.setTextColor(Color.WHITE);

                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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


                // This is the same lowercase string as highlightPropertyType's "house" case, so a
                // tapped tile and a loaded listing end in the same state.
                selectedPropertyType = "house";

                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Lower Portion shows marker i2 and keeps addFeaturesLayout visible.
            case R.id.lower_portion_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i2).setVisibility(View.VISIBLE);
                lowerPortionLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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

                selectedPropertyType = "Lower Portion";
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Room shows marker i3 and hides addFeaturesLayout, as in highlightPropertyType.
            case R.id.room_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                roomLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i3).setVisibility(View.VISIBLE);
                roomLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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

                selectedPropertyType = "Room";

                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // This id belongs to the Other tile, layoutOther. It stores "Other" and shows marker
            // i18. Plot Form's tile is plot_form_layout, handled further down.
            case R.id.plotForm_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Other";
                layoutOther.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelOther.setTextColor(Color.WHITE);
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                break;

            // Building shows marker i17 and keeps addFeaturesLayout visible.
            case R.id.building_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Building";
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                buildingLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i17).setVisibility(View.VISIBLE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Factory shows marker i16 and keeps addFeaturesLayout visible.
            case R.id.factory_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Factory";
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                factoryLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i16).setVisibility(View.VISIBLE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Warehouse shows marker i15 and keeps addFeaturesLayout visible.
            case R.id.warehouse_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Warehouse";
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                warehouseLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i15).setVisibility(View.VISIBLE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Shop shows marker i14 and keeps addFeaturesLayout visible.
            case R.id.shop_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Shop";
                shopLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelShop.setTextColor(Color.WHITE);
                findViewById(R.id.i14).setVisibility(View.VISIBLE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Agricultural Land shows marker i11 and keeps addFeaturesLayout visible.
            case R.id.agricultural_plot_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Agricultural Land";
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i11).setVisibility(View.VISIBLE);
                agriculturalPlotLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Industrial Land shows marker i10 and hides addFeaturesLayout. Its reset lines pair
            // i4 with houseLabel and i1 with labelPlotFile, and each of them is still reset once.
            case R.id.industrial_plot_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Industrial Land";
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i10).setVisibility(View.VISIBLE);
                industrialPlotLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Plot File shows marker i9 and hides addFeaturesLayout.
            case R.id.plot_file_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Plot File";
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i9).setVisibility(View.VISIBLE);
                labelPlotFile.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Plot Form shows marker i12 and hides addFeaturesLayout.
            case R.id.plot_form_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Plot Form";
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i12).setVisibility(View.VISIBLE);
                labelPlotForm.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Office shows marker i13 and keeps addFeaturesLayout visible.
            case R.id.office_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Office";
                officeLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i13).setVisibility(View.VISIBLE);
                labelOffice.setTextColor(Color.WHITE);


                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Flat shows marker i6 and keeps addFeaturesLayout visible.
            case R.id.flat_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Flat";
                flatLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i6).setVisibility(View.VISIBLE);
                flatLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // Residential Plot shows marker i7 and keeps addFeaturesLayout visible.
            case R.id.residential_plot_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Residential Plot";
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i7).setVisibility(View.VISIBLE);
                labelResidentialPlot.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // The commercial_layout tile stores "Commercial Plot" and shows marker i8. The
            // commercial category itself is set only by the radio group.
            case R.id.commercial_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Commercial Plot";
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i8).setVisibility(View.VISIBLE);
                commercialLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);

                break;

            // Upper Portion stores its string first, then shows marker i5 with addFeaturesLayout
            // visible.
            case R.id.uper_portion_layout:
                selectedPropertyType = "Upper Portion";
                addFeaturesLayout.setVisibility(View.VISIBLE);
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i5).setVisibility(View.VISIBLE);
                upperPortionLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

            // The form_house_layout tile stores "Farm House" and shows marker i4.
            case R.id.form_house_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Farm House";
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i4).setVisibility(View.VISIBLE);
                farmHouseLabel.setTextColor(Color.WHITE);

                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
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
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);

                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);

                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);

                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;

        }
    }

    /**
     * Sets up the screen in this order: layout, Places client, date helpers, toolbar, the listing
     * to edit, views, then listeners. The listing must be chosen before initViews, because
     * initViews starts the detail request whose body reads listingId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_property);


        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        overridePendingTransition(R.anim.right_go_in,R.anim.right_go_out);

        // enableAutoManage ties the client to this activity's lifecycle and sends unresolved
        // connection failures to onConnectionFailed.
        apiClient=new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();




        // The calendar starts at the current moment, so the expiry view shows today until the
        // listing's own expiry arrives.
        calendar = Calendar.getInstance();
        dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        dateTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());





        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Property");


        // A missing "position" extra gives index 0.
        pendingPhotoCount= getIntent().getIntExtra("position",0);


         // The index must lie within MyPropertyActivity.properties; an index past its end throws
         // here.
         listingId=MyPropertyActivity.properties.get(pendingPhotoCount);

        initViews();

        // Shows the calendar's date at once; populateForm later overwrites it with the listing's
        // expiry text.
        updateExpiryDateText();

        // The city request starts after the detail request begun in initViews, and the two can
        // answer in either order.
        fetchCities();
        // Both calls are made only to install the radio listeners; their return values are
        // discarded.
        getPurpose();

        getPropertyType();




        // Tapping the bottom text runs the checks and, if they pass, the upload.
        bottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitForm();


            }
        });


        imagePickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API level M, runtime permissions must be checked; below it they are granted
                // at install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsThenPickImages();
                } else {
                    openImagePicker();

                }

            }
        });


        dateText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The dialog starts at calendar's date and reports the chosen date to onDateSet on
                // this activity.
                new DatePickerDialog(EditPropertyFeaturesActivity.this, EditPropertyFeaturesActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        mapLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The place picker starts with request code currentStep, which onActivityResult
                // checks. Play services errors are only printed, and nothing opens.
                PlacePicker.IntentBuilder intentBuilder =
                        new PlacePicker.IntentBuilder();

                try {
                    startActivityForResult(intentBuilder.build(EditPropertyFeaturesActivity.this), currentStep);
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }


            }
        });

        addFeaturesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes propertyType as "Type" and starts the features screen with request code
                // 100.
                Intent amenities= new Intent(EditPropertyFeaturesActivity.this,EditPropertyAmenitiesActivity.class);
                amenities.putExtra("Type", propertyType);
                startActivityForResult(amenities, 100);
                overridePendingTransition(R.transition.slide_in_right,R.transition.slide_in_right);

            }
        });




    }

    /**
     * DatePicker months run 0 to 11, the same as Calendar, so the values go in unchanged. The time
     * of day in calendar is left as it was.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        updateExpiryDateText();

    }



    /**
     * Required by the time listener interface; it changes nothing.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {


    }


    /**
     * Connects the Places client each time the screen becomes visible; onStop disconnects it
     * before the activity stops.
     */
    @Override
    protected void onStart() {
        super.onStart();
        apiClient.connect();
    }

    @Override
    protected void onStop() {
        apiClient.disconnect();
        super.onStop();
    }

}
