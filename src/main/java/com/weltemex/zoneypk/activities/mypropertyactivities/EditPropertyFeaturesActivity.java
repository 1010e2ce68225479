package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.weltemex.zoneypk.adapters.SelectedImageAdapter;
import com.weltemex.zoneypk.model.Enquiry;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.ListingDetailResponse;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.PropertyListing;
import com.weltemex.zoneypk.model.ThumbnailPicture;
import com.google.android.gms.common.api.GoogleApiClient;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen for editing an existing property listing. populateForm copies a listing's stored values
 * into the form widgets and into the shared static fields. The class also receives the date, time,
 * multi-image-picker and connection-failure callbacks.
 */
public class EditPropertyFeaturesActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, View.OnClickListener, BSImagePicker.OnMultiImageSelectedListener,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * These statics belong to the class rather than to one screen. Values written by populateForm
     * outlive this activity and are seen by any other instance until something overwrites them.
     */
    public static List<Uri> imageUris;
    public static String city = "";
    public static String cityName;
    public static String propertyArea = "";
    public static String areaName;
    public static String pendingSector;
    public static String pendingArea;
    public static String defaultState = "";
    public static String purpose = "";
    public static String propertyType = "";
    public static String latitude;
    public static String longitude;
    public static String areaUnit = "";
    public static String addressCountry = "country";
    public static String savedFloorNumber = "";
    public static String savedAreaUnit = "";
    public static String savedPlotSize = "";
    public static String savedPriceText = "";
    public static String savedDescription = "";
    public static String savedContactNumber = "";
    NamedItemResponse cityListResponse;
    KeyValueResponse cityAreasResponse;
    List<String> cityCodes;
    List<String> bathroomNames;
    List<String> amenityList;
    List<String> areaNames;
    TextView addressView;
    TextView dateText;
    EditText bedroomsInput;
    EditText streetAddressInput;
    EditText areaInput;
    EditText descriptionInput;
    EditText bedsInput;
    EditText bathInput;
    EditText priceInput;
    EditText contactInput;
    EditText descriptionInput2;
    EditText areaInput2;
    Spinner areaUnitSpinner;
    Spinner citySpinner;
    Spinner areaSpinner;
    RadioButton rentRadioButton;
    RadioButton rentRadio;
    RadioButton homeRadio;
    RadioButton commercialPropertyTypeButton;
    RadioButton plotPropertyTypeButton;
    TableLayout homeDetailsLayout;
    TableLayout commercialDetailsLayout;
    TableLayout commercialSubTypeTable;
    LinearLayout houseLayout;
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
    LinearLayout mapLocationLayout;
    LinearLayout addFeaturesLayout;
    LinearLayout amenitiesRow;
    TextView houseLabel;
    TextView bathroomsLabel;
    TextView kitchenLabel;
    TextView farmHouseLabel;
    TextView floorLabel;
    TextView amenitiesLabel;
    TextView labelResidentialPlot;
    TextView commercialLabel;
    TextView labelPlotFile;
    TextView industrialPlotLabel;
    TextView agriculturalPlotLabel;
    TextView labelPlotForm;
    TextView labelOffice;
    TextView labelShop;
    TextView gasLabel;
    TextView factoryLabel;
    TextView buildingLabel;
    TextView labelOther;
    ImageView imagePickerView;
    RecyclerView imagesRecyclerView;
    private RadioGroup purposeGroup;
    private RadioGroup categoryGroup;
    Calendar calendar;
    private DateFormat dateFormat;
    BSImagePicker imagePicker;
    private ArrayList encodedImages;
    Enquiry listingId;
    String propertyId;
    Toolbar toolbar;
    TextView bottomText;
    SelectedImageAdapter imageAdapter;
    private ProgressDialog progressDialog;
    private SimpleDateFormat dateTimeFormatter;
    private GoogleApiClient apiClient;
    ListingDetailResponse featureCatalog;
    PropertyListing propertyDetail;
    List<ThumbnailPicture> photoItems;
    int pendingPhotoCount;
    private int currentStep = 1;

    /**
     * Cache clearing is best effort. Any exception from deleteRecursive is printed and swallowed,
     * so callers never see the failure and part of the cache may remain.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void populateForm(PropertyListing propertyDetail, List<ThumbnailPicture> pictureList) {
        propertyId = propertyDetail.getId();

        String listingPurpose = propertyDetail.getPurpose();
        // Any purpose other than exactly "rent", including null, is treated as a sale.
        if ("rent".equals(listingPurpose))
        {
            rentRadio.setChecked(true);
            purpose = "rent";

        }
        else
        {
            rentRadioButton.setChecked(true);
            purpose = "sale";

        }



        String propertySubType = propertyDetail.getPropertyType();
        // If the type matches none of the three names, no radio button is checked, the three
        // tables keep their current visibility and the static propertyType keeps its previous
        // value.
        if ("home".equals(propertySubType))
        {
            homeRadio.setChecked(true);
            propertyType = "home";
            // For each known type, exactly one of the three detail tables is left visible and the
            // other two are hidden.
            homeDetailsLayout.setVisibility(View.VISIBLE);
            commercialSubTypeTable.setVisibility(View.GONE);
            commercialDetailsLayout.setVisibility(View.GONE);
        }
        else if ("plots".equals(propertySubType))
        {
            plotPropertyTypeButton.setChecked(true);
            propertyType = "plots";
            homeDetailsLayout.setVisibility(View.GONE);
            commercialSubTypeTable.setVisibility(View.VISIBLE);
            commercialDetailsLayout.setVisibility(View.GONE);
        }
        else if ("commercial".equals(propertySubType))
        {
            commercialPropertyTypeButton.setChecked(true);
            propertyType = "commercial";
            homeDetailsLayout.setVisibility(View.GONE);
            commercialSubTypeTable.setVisibility(View.GONE);
            commercialDetailsLayout.setVisibility(View.VISIBLE);
        }

        String propertySubTypes = propertyDetail.getPropertySubType();
        String propertyTypeFormatted = null;
        // getPropertySubType() must not return null here, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive: "house" is lowercase while
        // every other name is capitalised, and any other spelling leaves propertyTypeFormatted
        // null.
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


        // Each set call replaces any listener the spinner already had. The listener captures this
        // listing, so its fallback values stay tied to the listing passed in.
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            }


            // The listing's stored city is copied into the statics only when the spinner reports
            // no selection. A real selection changes nothing here, so city and cityName keep
            // whatever value they already held.
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                city = propertyDetail.getCity();
                cityName = propertyDetail.getCity();

            }
        });

        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                propertyArea = propertyDetail.getArea();
                areaName = propertyDetail.getArea();
            }
        });

        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // areaUnit receives the listing's unit id, not a display name.
                areaUnit = propertyDetail.getUnitId();
            }
        });

        bedroomsInput.setText(propertyDetail.getHouseNumber());
        streetAddressInput.setText(propertyDetail.getPropertyStreet());
        areaInput.setText(propertyDetail.getTitle());
        descriptionInput.setText(propertyDetail.getSummary());
        bedsInput.setText(propertyDetail.getBedrooms());
        bathInput.setText(propertyDetail.getBathrooms());
        priceInput.setText(propertyDetail.getPrice());
        addressView.setText(propertyDetail.getExpires());
        contactInput.setText(propertyDetail.getContactPrimary());
        descriptionInput2.setText(propertyDetail.getVideo());
        areaInput2.setText(propertyDetail.getLandArea());
        streetAddressInput.setText(propertyDetail.getPropertyStreet());
        bedroomsInput.setText(propertyDetail.getHouseNumber());
        // The coordinates are kept only in the static fields and are not shown in any widget.
        latitude = propertyDetail.getLatitude();
        longitude = propertyDetail.getLongitude();

        // A fresh list replaces the static one, so pictures from a previously loaded listing are
        // dropped rather than appended to. The URIs keep the order of pictureList.
        imageUris = new ArrayList<>();

        // Loop through the picture list and extract the picture URL
        for (int i = 0; i < pictureList.size(); i++) {
            String pictureUrl = pictureList.get(i).getPicture();
            Uri pictureUri = Uri.parse(pictureUrl);
            imageUris.add(pictureUri);
        }
        imagesRecyclerView.setVisibility(View.VISIBLE);
        imageAdapter = new SelectedImageAdapter(imageUris, this);
        // The layout is horizontal and not reversed, so pictures run left to right in list order.
        LinearLayoutManager linerlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imagesRecyclerView.setLayoutManager(linerlayoutManager);
        imagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagesRecyclerView.setAdapter(imageAdapter);
    }

}
