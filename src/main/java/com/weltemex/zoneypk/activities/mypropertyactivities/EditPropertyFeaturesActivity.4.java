package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.asksira.bsimagepicker.BSImagePicker;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.SelectedImageAdapter;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for a property's features. Most form state lives in public static fields, so it is shared
 * by every instance and outlives the activity while the process runs.
 */
public class EditPropertyFeaturesActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener, BSImagePicker.OnMultiImageSelectedListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Stays null until images are picked. submitForm treats null as "no new images".
     */
    public static List<Uri> imageUris;
    /**
     * purpose and propertyType start empty, and submitForm rejects an empty value. Only the
     * radio-group listeners set them.
     */
    public static String purpose = "";
    public static String propertyType = "";
    public static String city = "";
    public static String propertyArea = "";
    public static String pendingArea;
    public static String pendingSector;
    public static String cityName;
    public static String areaName;
    public static String addressCountry = "country";
    public static String latitude;
    public static String longitude;
    /**
     * Empty until the unit spinner reports a selection. onNothingSelected falls back to "Marla".
     */
    public static String areaUnit = "";
    TextView addressView;
    RecyclerView imagesRecyclerView;
    EditText bedroomsInput;
    EditText streetAddressInput;
    EditText areaInput;
    EditText descriptionInput;
    EditText areaInput2;
    EditText bedsInput;
    EditText bathInput;
    EditText priceInput;
    EditText contactInput;
    EditText descriptionInput2;
    Spinner areaUnitSpinner;
    Spinner citySpinner;
    Spinner areaSpinner;
    SelectedImageAdapter selectedImageAdapter;
    LinearLayout mapLocationLayout;
    Calendar calendar;
    BSImagePicker imagePicker;
    private RadioGroup purposeGroup;
    private RadioGroup categoryGroup;
    private int currentStep = 1;
    private ArrayList encodedImages;
    private DateFormat dateFormat;
    TableLayout homeDetailsLayout;
    TableLayout commercialDetailsLayout;
    TableLayout commercialSubTypeTable;
    RadioButton rentRadioButton;
    RadioButton rentRadio;
    RadioButton plotPropertyTypeButton;
    NamedItemResponse cityListResponse;
    KeyValueResponse cityAreasResponse;
    List<String> cityCodes;
    List<String> bathroomNames;
    List<String> amenityList;
    List<String> areaNames;



    private void fetchCities(){
        StringRequest requestString = new StringRequest(Request.Method.POST,
                " https://property-listings.example/api/getallcities",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // If "Status" is missing, get throws JSONException. That is only
                            // printed, so the user sees no message and the spinner is not set up.
                            if(obj.get("Status").equals("Success")){
                                Gson gson = new GsonBuilder().create();
                                EditPropertyFeaturesActivity.this.cityListResponse = gson.fromJson(response, NamedItemResponse.class);
                                List<NamedItem> cities = cityListResponse.getResult();
                                // Entries are appended, never cleared, so each further call adds
                                // the same cities again. Ids go to cityCodes and names to
                                // bathroomNames, and both are read back by the same spinner
                                // position in setupCitySpinner.
                                EditPropertyFeaturesActivity.this.cityCodes.add("all");
                                for(int  i = 0; i < cityListResponse.getResult().size(); i++) {
                                    cityCodes.add(cities.get(i).getId());
                                    bathroomNames.add(cities.get(i).getName());
                                }
                                setupCitySpinner();
                            } else {
                                // Any status other than "Success" is shown to the user as it was
                                // received.
                                Toast.makeText(getApplicationContext(), obj.get("Status") +"", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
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

        // Volley delivers the response on the main thread, which lets the listener touch the
        // spinner directly.
        RequestQueueManager.getInstance(this).addToRequestQueue(requestString);
    }

    private void setupCitySpinner() {
        ArrayAdapter<String> citySpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, bathroomNames);
        citySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(citySpinnerAdapter);
        citySpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                city = bathroomNames.get(position);
                pendingArea = cityCodes.get(position);
                cityName = bathroomNames.get(position);
                // Reference comparison: it matches the "all" entry added in fetchCities because
                // both are the same interned string literal. A code equal to "all" parsed from the
                // response is a different object and would not match, so its areas would be
                // loaded.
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

    private void setupAreaSpinner() {
        ArrayAdapter<String> areaSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, areaNames);
        areaSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(areaSpinnerAdapter);
        areaSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                propertyArea = areaNames.get(position);
                areaName = areaNames.get(position);
                // areaNames and amenityList are read at the same position, so amenityList must
                // have at least as many entries as areaNames.
                pendingSector = amenityList.get(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                pendingSector = "";
            }
        });
    }


    /**
     * Fixed list of units. The first entry, "Marla", is also the fallback when nothing is
     * selected.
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
                areaUnit = "Marla";
            }
        });
    }


    /**
     * Checks run in a fixed order and stop at the first failure, focusing that field. City must
     * differ from the "Select City" placeholder. addressView holds the expiry date written by
     * updateExpiryDateText.
     */
    private void submitForm() {
        if (city.equals("Select City")) {
            Toast.makeText(this, "Please select City", Toast.LENGTH_SHORT).show();
            return;
        }
        if (purpose.isEmpty()) {
            Toast.makeText(this, "Please select Purpose", Toast.LENGTH_SHORT).show();
            return;
        }

        if (propertyType.isEmpty()) {
            Toast.makeText(this, "Please select Property Type", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(bedroomsInput.getText().toString())) {
            bedroomsInput.setError("Please enter plot number");
            bedroomsInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(streetAddressInput.getText().toString())) {
            streetAddressInput.setError("Please enter street address");
            streetAddressInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(areaInput.getText().toString())) {
            areaInput.setError("Please enter property title");
            areaInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(descriptionInput.getText().toString())) {
            descriptionInput.setError("Please enter property description");
            descriptionInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(areaInput2.getText().toString())) {
            areaInput2.setError("Please enter property area");
            areaInput2.requestFocus();
            return;
        }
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

        if (TextUtils.isEmpty(addressView.getText().toString())) {
            addressView.setError("Please select date of expiry");
            addressView.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(contactInput.getText().toString())) {
            contactInput.setError("Please enter contact number");
            contactInput.requestFocus();
            return;
        }

        String plotNo = bedroomsInput.getText().toString();
        String streetAdrress = streetAddressInput.getText().toString();
        String title = areaInput.getText().toString();
        String description = descriptionInput.getText().toString();
        String area = areaInput2.getText().toString();
        // For example, plot "12", street "Main Rd" and city "Multan" with the default
        // addressCountry give the address "12 Main Rd Multan country".
        String cityA = streetAdrress +" "+ city+ " " + addressCountry;
        String address = plotNo +" "+  cityA;
        String beds = bedsInput.getText().toString();
        String baths = bathInput.getText().toString();
        String price = priceInput.getText().toString();
        String expiry = addressView.getText().toString();
        String contact = contactInput.getText().toString();
        String description2 = descriptionInput2.getText().toString();


        // With no picked images, encodedImages is sent as it stands.
        if (imageUris == null) {
            uploadProperty(encodedImages, title, description, area, address, beds, baths, price, expiry, contact, description2);
        } else {
            // uploadProperty runs once per image that decodes, each time with every image encoded
            // so far. With three images it is called three times, with 1, 2 and then 3 entries. An
            // image that throws IOException is skipped, and no upload happens for it.
            for (Uri uri : imageUris) {
                try {

                    Bitmap myBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    encodedImages.add(encodeBitmap(myBitmap));
                    uploadProperty(encodedImages, title, description, area, address, beds, baths, price, expiry, contact, description2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }




    }


    private void checkPermissionsThenPickImages() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {

            // With camera permission missing, both camera and storage are requested under code
            // 101. This method returns without opening the picker. Storage alone is never checked.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        } else {
            openImagePicker();
        }
    }

    private void openImagePicker() {

        imagePicker.show(getSupportFragmentManager(), "picker");

    }


    private void updateExpiryDateText() {
        addressView.setText(dateFormat.format(calendar.getTime()));
    }


    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps detail, at the cost of larger upload payloads.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, so the receiving side has to accept
        // newlines inside each encoded image.
        return Base64.encodeToString(b, Base64.DEFAULT);


    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Snackbar.make(mapLocationLayout, String.valueOf(connectionResult.e()), Snackbar.LENGTH_LONG).show();
    }



    @Override
    public void onMultiImageSelected(List<Uri> uris) {
        // A new pick replaces the earlier selection rather than adding to it. The list from the
        // picker is kept as it is.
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
     * Returns purpose as it is now. The listener set here only affects later checks, and each call
     * replaces the previous listener.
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
     * homeDetailsLayout, plots shows commercialSubTypeTable, and commercial shows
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
                        commercialSubTypeTable.setVisibility(View.GONE);
                        break;
                    case R.id.plot_property_type:
                        propertyType = "plots";
                        homeDetailsLayout.setVisibility(View.GONE);
                        commercialSubTypeTable.setVisibility(View.VISIBLE);
                        break;
                    case R.id.commercial_property_type:
                        propertyType = "commercial";
                        homeDetailsLayout.setVisibility(View.GONE);
                        commercialSubTypeTable.setVisibility(View.GONE);
                        commercialDetailsLayout.setVisibility(View.VISIBLE);
                        break;
                    // An unknown id sets "home" but returns before the visibility block below, so
                    // the layouts keep their current state.
                    default:
                        propertyType = "home";
                        return;
                }
                // Home and plots both hide the commercial details. Commercial keeps them visible
                // because it set them just above.
                if (checkedId != R.id.commercial_property_type) {
                    commercialDetailsLayout.setVisibility(View.GONE);
                }
            }


        });

        return propertyType;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handled only when the request code equals currentStep, which starts at 1.
        if (requestCode == currentStep && resultCode == Activity.RESULT_OK) {
            com.google.android.gms.location.places.b_2 place = com.google.android.gms.location.places.a.a_2.a(data, this);
            StringBuilder stBuilder = new StringBuilder();
            String placename = String.format("%s", place.b());
            latitude = String.valueOf(place.c().a);
            longitude = String.valueOf(place.c().b);
            String address = String.format("%s", place.a());
            stBuilder.append("Name: ").append(placename).append("\n");
            stBuilder.append("Latitude: ").append(latitude).append("\n");
            stBuilder.append("Logitude: ").append(longitude).append("\n");
            stBuilder.append("Address: ").append(address);
        }

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data.getExtras();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The exit animation is applied right after finish(), so that it replaces the default
        // transition for this activity.
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }
}
