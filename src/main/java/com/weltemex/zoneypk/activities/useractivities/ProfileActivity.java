/*
 * Shows the logged-in user's profile from the session and lets them edit name, phone, city, area
 * and photo, posting each change to a web API through Volley. On create it sends the user to the
 * login screen when no session exists. Otherwise it fills the fields and loads the city list,
 * whose spinner selection loads that city's areas. The two spinners write the display names that
 * saveProfile sends into userCity and userArea. A photo goes from the EasyImage chooser through a
 * uCrop crop, is decoded, Base64-encoded and uploaded, and a successful upload stores the new
 * picture name in the session and reloads the avatar.
 */
package com.weltemex.zoneypk.activities.useractivities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.asksira.bsimagepicker.BSImagePicker;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.model.KeyValue;
import com.weltemex.zoneypk.model.KeyValueResponse;
import com.weltemex.zoneypk.model.NamedItem;
import com.weltemex.zoneypk.model.NamedItemResponse;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import net.bohush.geometricprogressview.GeometricProgressView;

import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity implements BSImagePicker.OnSingleImageSelectedListener {

    /**
     * Holds the last Base64 JPEG built in onActivityResult; being static, it is shared by every
     * instance of this activity and outlives any one of them.
     */
    public static String encodedImage;

    ImageView profileImage;
    FloatingActionButton photoButton;

    Toolbar toolbar;

    GeometricProgressView progressView;
    EditText firstName, lastName, contactNumber;
    TextView email, userType, submitButton;

    /**
     * Snapshot of the session user taken in initViews; saveProfile replaces it on success and
     * uploadProfileImage changes only its picture.
     */
    User currentUser;
    /**
     * defaultCityName and defaultAreaName label spinner position 0, either the "Select"
     * placeholders or the user's saved city and area; userCity and userArea are the values
     * saveProfile sends.
     */
    String defaultCityName, defaultAreaName, selectedCityName, selectedCityId,
            selectedAreaName, userCity, userArea;


    /**
     * cityIds and cityNames are parallel lists, as are areaIds and areaNames: index i of one
     * matches index i of the other, and index 0 is the default entry whose id is "00".
     */
    List<String> cityIds;
    List<String> cityNames;
    List<String> areaIds;
    List<String> areaNames;

    Spinner citySpinner, areaSpinner;

    NamedItemResponse cityResponse;
    KeyValueResponse areaResponse;

    /**
     * All three profile requests use POST, including the city list request, which sends no
     * parameters.
     */
    private final int requestMethod = Request.Method.POST;


    /**
     * Deletes the app's cache directory and everything under it; any exception is printed and
     * swallowed, so callers carry on whether or not the deletion worked.
     */
    public static void clearAppCache(Context context) {

        try {
            deleteRecursive(context.getCacheDir());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first, because a directory can only be deleted once it is empty. Example: a
     * directory holding a.txt and sub/b.txt loses a.txt, then b.txt, then sub, then itself. It
     * returns false for null, for a path that is neither a directory nor a file, or as soon as one
     * child fails, which leaves the remaining children in place.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {

        if (fileOrDirectory != null) {

            if (fileOrDirectory.isDirectory()) {

                String[] children = fileOrDirectory.list();


                for (int i = 0; i < children.length; i++) {

                    boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));

                    // Stops at the first failure without trying the remaining children.
                    if (!success) {

                        return false;
                    }
                }

                // Every child is gone at this point, so the directory itself can now be deleted.
                return fileOrDirectory.delete();

            } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {

                return fileOrDirectory.delete();
            }
        }


        return false;
    }



    /**
     * Needs the layout already set, since it looks up views, and must run before
     * refreshProfileView and loadCities, which use currentUser and the lists it creates.
     */
    private void initViews() {

        currentUser = UserSession.getInstance(this).getUser();
        progressView = findViewById(R.id.progressView);
        photoButton = findViewById(R.id.floatingActionButton);
        profileImage = findViewById(R.id.profile_image);
        contactNumber = findViewById(R.id.user_contact);
        firstName = findViewById(R.id.user_first_name);
        lastName = findViewById(R.id.user_last_name);
        userType = findViewById(R.id.user_type);
        email = findViewById(R.id.user_email);
        submitButton = findViewById(R.id.submitForm);
        toolbar = findViewById(R.id.toolbar);
        citySpinner = findViewById(R.id.cityType);
        areaSpinner = findViewById(R.id.areaType);
        // Concatenating with "" hands setText a String; a null value from the getter shows up as
        // the text "null".
        email.setText("" + currentUser.getEmail());
        contactNumber.setText("" + currentUser.getPhone());
        firstName.setText("" + currentUser.getFirstName());
        lastName.setText("" + currentUser.getLastName());
        userType.setText("" + currentUser.getUserType());
        userCity = currentUser.getCity();
        userArea = currentUser.getArea();
        cityIds = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaIds = new ArrayList<>();
        areaNames = new ArrayList<>();


        // The toolbar has to be installed as the support action bar before getSupportActionBar
        // returns it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Profile Settings");

        // An empty saved city gives placeholder labels. Otherwise position 0 of both spinners
        // shows the saved city and area, which the spinner listeners depend on.
        if (currentUser.getCity().equals("")) {
            defaultCityName = "Select City";
            defaultAreaName = "Select Area";

        } else {
            defaultCityName = currentUser.getCity();
            defaultAreaName = currentUser.getArea();
        }

    }

    /**
     * Reads from currentUser rather than the session and resets userCity and userArea to the saved
     * values. Because onStart and onResume call it too, any unsaved field edits or spinner choices
     * are replaced when the activity comes back to the foreground.
     */
    private void refreshProfileView() {

        email.setText("" + currentUser.getEmail());
        contactNumber.setText("" + currentUser.getPhone());
        firstName.setText("" + currentUser.getFirstName());
        lastName.setText("" + currentUser.getLastName());
        userType.setText("" + currentUser.getUserType());
        userCity = currentUser.getCity();
        userArea = currentUser.getArea();
        // The avatar URL is the fixed base path plus the stored picture file name; the placeholder
        // shows while loading and on error, and fit() scales the image to the view.
        Picasso.with(this).load("https://realty.example/assets/media/users_avatar/" + currentUser.getPicture()).placeholder(R.drawable.placeholderimage).fit().error(R.drawable.placeholderimage).into(profileImage);


    }

    /**
     * Sends the current field text together with userCity and userArea. On success, a User
     * rebuilt from "result" is saved to the session. On failure, the server's "result" text is
     * shown. The progress view is hidden on the response, parse-error and network-error paths.
     */
    private void saveProfile() {
        progressView.setVisibility(View.VISIBLE);
        // The cache is cleared before the request is queued.
        clearAppCache(getApplicationContext());

        StringRequest stringRequest = new StringRequest(requestMethod, "https://realty.example/api/edit_profile",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        progressView.setVisibility(View.GONE);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // get returns an Object, so the comparison only succeeds when "Status"
                            // holds exactly the string "Success".
                            if (jsonObject.get("Status").equals("Success")) {
                                Toast.makeText(getApplicationContext(), "Profile Updated", Toast.LENGTH_SHORT).show();
                                JSONObject object = (JSONObject) jsonObject.get("result");
                                User session = new User(object.getString("id"), object.getString("first_name"),
                                        object.getString("last_name"), object.getString("email"), object.getString("phone"),
                                        object.getString("user_type"), object.getString("city"), object.getString("area"), object.getString("picture"));
                                UserSession.getInstance(getApplicationContext()).saveUser(session);
                                // Replacing currentUser makes later refreshes and the area
                                // spinner's saved-city check use the values just saved.
                                currentUser = session;

                            } else {

                                Toast.makeText(ProfileActivity.this, jsonObject.getString("result"), Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            // The progress view was already hidden at the top of onResponse; a
                            // parse error shows nothing to the user.
                            progressView.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Please check your form or try later", Toast.LENGTH_SHORT).show();
                    }
                }

        ) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it encodes the POST body, so the field text is read
                // at send time.
                Map<String, String> data = new HashMap<>();
                data.put("user_id", currentUser.getId());
                data.put("first_name", firstName.getText().toString());
                data.put("last_name", lastName.getText().toString());
                data.put("phone_no", contactNumber.getText().toString());
                // These are display names set by the spinner listeners or refreshProfileView, not
                // ids.
                data.put("user_city", userCity);
                data.put("user_area", userArea);

                return data;
            }

        };
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }


    /**
     * Sends the Base64 image with the user id. No progress view is shown for this request.
     */
    private void uploadProfileImage(final String image) {

        StringRequest stringRequest = new StringRequest(requestMethod, "https://realty.example/api/edit_profile_image",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject;
                        Toast toast;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.get("Status").equals("Success")) {
                                JSONObject object = (JSONObject) jsonObject.get("result");
                                // Only the picture name changes on the cached user before it is
                                // saved back to the session; refreshProfileView then reloads the
                                // avatar from the new name.
                                currentUser.setPicture(object.getString("picture"));
                                UserSession.getInstance(getApplicationContext()).saveUser(currentUser);
                                refreshProfileView();
                                toast = Toast.makeText(ProfileActivity.this, "Profile Photo Updated", Toast.LENGTH_SHORT);

                            } else {
                                toast = Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT);
                            }
                            toast.show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();

                    }
                }

        ) {

            @Override
            protected Map<String, String> getParams() {
                // Hashtable rejects null keys and values, so a null user id or image makes put
                // throw NullPointerException.
                Map<String, String> data = new Hashtable<>();
                data.put("user_id", currentUser.getId());
                data.put("user_image", image);

                return data;
            }

        };
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }



    /**
     * Posts the city id and, on success, rebuilds both area lists with the default entry first and
     * rebinds the area spinner. The progress view is shown here and hidden on every response path.
     */
    private void loadAreas(final String selectedCityId) {

        progressView.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(requestMethod, "https://realty.example/api/cityAreas",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        progressView.setVisibility(View.GONE);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.get("Status").equals("Success")) {
                                clearAppCache(getApplicationContext());
                                Gson gson = new GsonBuilder().create();
                                try {
                                    areaNames.clear();
                                    areaIds.clear();
                                } catch (NullPointerException e) {

                                }

                                try {
                                    // If Gson cannot parse the response, the area lists stay empty
                                    // and setupAreaSpinner is not called.
                                    areaResponse = gson.fromJson(response, KeyValueResponse.class);

                                    List<KeyValue> keyValues = areaResponse.getResult();
                                    // "00" is the id of the default "select" entry
                                    areaNames.add(defaultAreaName);
                                    areaIds.add("00");
                                    // Example: one result with id 7 and value DHA gives areaIds
                                    // ["00", "7"] and areaNames [defaultAreaName, "DHA"].
                                    for (int n = 0; n < areaResponse.getResult().size(); n++) {
                                        areaIds.add(keyValues.get(n).getId());
                                        areaNames.add(keyValues.get(n).getValue());
                                    }
                                    setupAreaSpinner();


                                } catch (JsonSyntaxException ignored) {

                                }


                            } else {

                                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A response that is not valid JSON is reported with the same message
                            // as a network failure.
                            progressView.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                data.put("id", selectedCityId);

                return data;
            }

        };

        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Called once from onCreate. It appends to cityNames and cityIds without clearing them first
     * and then binds the city spinner, which in turn triggers the first area load.
     */
    private void loadCities() {

        // The anonymous subclass overrides nothing, so the POST carries no form parameters.
        StringRequest stringRequest = new StringRequest(requestMethod, "https://realty.example/api/getallcities",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.get("Status").equals("Success")) {
                                clearAppCache(getApplicationContext());
                                Gson gson = new GsonBuilder().create();
                                cityResponse = gson.fromJson(response, NamedItemResponse.class);

                                List<NamedItem> namedItems = cityResponse.getResult();
                                // The default entry goes in first so that spinner position 0 maps
                                // to id "00".
                                cityNames.add(defaultCityName);
                                cityIds.add("00");
                                for (int n = 0; n < cityResponse.getResult().size(); n++) {
                                    cityIds.add(namedItems.get(n).getId());
                                    cityNames.add(namedItems.get(n).getName());
                                }
                                setupCitySpinner();

                            } else {

                                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

        ) {

        };
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }



    @Override
    public void onSingleImageSelected(Uri uri) {

    }

    /**
     * Only the camera permission is checked, but camera and storage are requested together under
     * code 10, which onRequestPermissionsResult matches.
     */
    private void checkCameraPermission() {
        int getPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (getPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
        } else {
            pickPhoto();
        }

    }

    private void pickPhoto() {

        // Opens a chooser offering camera and gallery; the 10 is passed back as the type argument
        // of the EasyImage callbacks.
        EasyImage.openChooserWithGallery(ProfileActivity.this, "Select photo", 10);

    }

    /**
     * The adapter wraps the live cityNames list. A Spinner reports its initial selection, so
     * position 0 fires onItemSelected once after binding, which loads the areas for the saved
     * city.
     */
    private void setupCitySpinner() {

        List<String> cities = new ArrayList<>();
        cities.add("Lahore");
        cities.add("Islamabad");
        cities.add("Karachi");
        cities.add("Faisalabad");
        cities.add("Gujranwala");
        cities.add("Gujrat");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, cityNames);

        dataAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);

        citySpinner.setAdapter(dataAdapter);

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // userCity takes the display name, not the id, and that name is what saveProfile
                // sends as user_city. Position 0 is the placeholder or the saved city, so it keeps
                // the saved one.
                selectedCityName = cityNames.get(position);
                selectedCityId = cityIds.get(position);
                userCity = position == 0 ? currentUser.getCity() : cityNames.get(position);
                // A real city id loads that city's areas; the default entry's "00" takes the else
                // branch.
                if (selectedCityId != "00") {

                    loadAreas(selectedCityId);
                } else {
                    // Without a user id only the default area label is added. Example: with
                    // cityNames ["Lahore", "Islamabad", "Lahore"] and a saved city of Lahore,
                    // lastIndexOf returns 2 and that entry's id is sent. If the saved city is not
                    // in the list, only position 0 matches and "00" is sent.
                    if (currentUser.getId() == null) {
                        areaNames.add(defaultAreaName);
                        setupAreaSpinner();
                    } else {
                        // Position 0 shows the user's saved city; its id is the one of the same
                        // name further down the list.
                        loadAreas(cityIds.get(cityNames.lastIndexOf(defaultCityName)));
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // selectedCityName and selectedAreaName are only written by these listeners.
                selectedCityName = "";
            }
        });
    }

    /**
     * Binds the live areaNames list; as with the city spinner, position 0 is reported once after
     * binding.
     */
    private void setupAreaSpinner() {

        List<String> areas = new ArrayList<>();
        areas.add("Airline society");
        areas.add("Johar Town");
        areas.add("DHA");
        areas.add("Iqbal Town");
        areas.add("Gulbarg");
        areas.add("Town Ship");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, areaNames);

        dataAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);

        areaSpinner.setAdapter(dataAdapter);

        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Example: saved city Lahore and area DHA, then Karachi chosen with area position
                // 0 gives userCity "Karachi" and userArea "".
                selectedAreaName = areaNames.get(position);
                // userArea holds the display name that saveProfile sends as user_area. Position 0
                // keeps the saved area while the city is the saved one, and is no area otherwise.
                userArea = position > 0 ? areaNames.get(position)
                        : userCity.equals(currentUser.getCity()) ? currentUser.getArea() : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedAreaName = "";
            }
        });
    }

    /**
     * overridePendingTransition follows finish so that the animation applies to this screen's
     * exit.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    /**
     * Order matters: the layout comes before initViews, initViews sets currentUser before
     * refreshProfileView reads it, and the lists exist before loadCities fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Keeps the soft keyboard closed when the screen opens, even though it holds text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        // Without a session the activity starts login and closes, so no views are looked up and no
        // listeners are set.
        if (!UserSession.getInstance(this).isLoggedIn()) {
            startActivity(new Intent(this, LogInActivity.class));
            finish();
            overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        } else {
            initViews();
            refreshProfileView();
            loadCities();
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding the keyboard is best effort: getCurrentFocus can be null, and the
                    // resulting exception is ignored.
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {

                    }


                    saveProfile();
                }
            });
            photoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {

                    }

                    // Runtime permission checks exist from API 23 (M); on older versions
                    // permissions are granted at install, so the picker opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkCameraPermission();
                    } else {
                        pickPhoto();
                    }

                }
            });

        }
    }

    /**
     * Only the first result, the camera permission, is checked; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 10: {

                // An empty grantResults array, which Android can deliver when the request is
                // interrupted, also counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    pickPhoto();

                }
                return;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with onStart and onCreate, the profile is refreshed three times on first launch
        // and again each time the activity returns.
        refreshProfileView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshProfileView();
    }

    /**
     * Compresses to JPEG at quality 80 and Base64-encodes it; Base64.DEFAULT wraps the output into
     * lines, so the string contains newlines.
     */
    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        return android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
    }

    /**
     * A picked photo passes through here twice: first EasyImage's result reaches onImagePicked,
     * which starts uCrop, then uCrop's result returns with UCrop.REQUEST_CROP and is decoded,
     * encoded and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == RESULT_OK) && (requestCode == UCrop.REQUEST_CROP)) {
            final Uri resultUri = UCrop.getOutput(data);
            profileImage.setImageURI(resultUri);

            try {
                // Decodes the cropped file at full size; an IOException is printed and no upload
                // happens.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getApplicationContext().getContentResolver(), resultUri);
                ProfileActivity.encodedImage = encodeBitmap(bitmap);
                uploadProfileImage(ProfileActivity.encodedImage);

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }


        // A result with request code 101 carries a thumbnail bitmap in the "data" extra, which is
        // shown but not uploaded.
        if (requestCode == 101) {  // Camera

            Bundle bundle;

            if ((bundle = data.getExtras()) != null) {
                Bitmap photo = (Bitmap) bundle.getParcelable("data");
                profileImage.setImageBitmap(photo);
            }
        }
        // Every result is passed to EasyImage, which calls onImagePicked when it recognizes the
        // result of its own picker.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                Uri uri = Uri.fromFile(imageFile);
                // The crop writes over the source file. An aspect ratio of 16 to 16 makes it
                // square, and the result is capped at 230 by 230 pixels before returning under
                // UCrop.REQUEST_CROP.
                UCrop.of(uri, uri).useSourceImageAspectRatio().withAspectRatio(16f, 16f).withMaxResultSize(230, 230).start(ProfileActivity.this);

                // Shows the uncropped pick at once while the crop screen runs; the cropped image
                // replaces it on return.
                Picasso.with(ProfileActivity.this).load(uri).error(R.drawable.zoneypk).fit().placeholder(R.drawable.zoneypk).into((profileImage));

            }


            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {


            }
        });

    }

}
