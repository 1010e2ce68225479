/*
 * Runs the app's home screen: a navigation drawer, a search panel with all/rent/sale filter tabs
 * and a location field, and the start of location access. onCreate builds a sign-in client, binds
 * the views, fills the drawer header from the stored session, registers click listeners, requests
 * fine and coarse location permission, and, when Play services are available, builds a second
 * client for location that it connects by hand. Public static fields hold the chosen search type,
 * city, area and coordinates, which code outside the class can read and write; onResume copies
 * city and area back into the location field. Answers from the place picker (request 101) and the
 * location-settings dialog (request 2000) arrive through onActivityResult.
 */
package com.weltemex.zoneypk.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.addactivities.AddPropertyActivity;
import com.weltemex.zoneypk.activities.mypropertyactivities.MyPropertyActivity;
import com.weltemex.zoneypk.activities.searchactivities.CityActivity;
import com.weltemex.zoneypk.activities.searchactivities.SearchPropertyActivity;
import com.weltemex.zoneypk.activities.useractivities.CreateAccountActivity;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.activities.useractivities.ProfileActivity;
import com.weltemex.zoneypk.activities.wishlistactivities.MyfavoritepropertyListActivity;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.PermissionHelper;
import com.weltemex.zoneypk.session.UserSession;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.squareup.picasso.Picasso;
import com.skydoves.elasticviews.ElasticButton;

import java.security.MessageDigest;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements
        View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        PermissionHelper.PermissionCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code passed to the Play services error dialog that checkPlayServices shows.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;

    ActionBarDrawerToggle drawerToggle;
    Toolbar toolbar;
    LinearLayout allLayout;
    LinearLayout rentLayout;
    LinearLayout saleLayout;
    LinearLayout addPropertyLayout;
    View allView;
    View rentView;
    View saleView;
    /**
     * Static, so any code can reach it without an instance of this activity; initViews reassigns
     * it on every onCreate, so it points at the views of the most recently created instance.
     */
    public static TextView searchLocationText;
    ImageView clearLocationIcon;
    ImageView locationIcon;
    /**
     * Holds "non" until a tab is tapped; onClick then sets it to "all", "rent" or "sale". Because
     * it is static, the value outlives this activity and is shared by every instance.
     */
    public static String searchType = "non";
    ElasticButton startSearchButton;
    public static double savedLatitude;
    public static double savedLongitude;
    /**
     * city and area start empty. onResume shows "area,city" when both are set, only city when area
     * is empty, and otherwise leaves the field's text alone. For example, city "Lahore" and area
     * "Gulberg" give "Gulberg,Lahore".
     */
    public static String city = "";
    public static String area = "";
    public static String placeName = "";
    public static String countryName = "";
    /**
     * Set as decimal strings by onActivityResult from the place the picker returned.
     */
    String longitude;
    String latitude;
    ImageView profileImage;
    TextView userTypeText;
    TextView userNameText;
    TextView userContactText;
    LinearLayout searchButtonLayout;

    /**
     * onCreate first assigns an auto-managed client with the sign-in API; startLocationUpdates
     * then replaces it with a location client that it connects itself. Logout,
     * onConnectionSuspended and onDestroy use whichever client the field holds at that moment.
     */
    private GoogleApiClient googleApiClient;
    private Location lastLocation;
    private DrawerLayout drawerLayout;
    User userProfile;
    TextView headerLoginText;
    TextView headerSignUpText;
    LinearLayout headerGuestLayout;
    LinearLayout addPropertyContainer;
    private NavigationView navigationView;
    private View headerView;

    PermissionHelper permissionHelper;
    /**
     * False until PermissionHelper reports a grant through onPermissionsGranted; fetchLastLocation
     * checks it before asking for a location.
     */
    boolean locationPermissionGranted;

    /**
     * Filled in onCreate with the fine and coarse location permissions; onCreate runs once per
     * instance, so each entry is added once.
     */
    ArrayList<String> permissionList= new ArrayList<>();

    /**
     * Called from onConnected, from a SUCCESS location-settings check and from an OK answer to the
     * settings dialog. It does nothing until the permission flag is set. getLastLocation can
     * return null when no fix is known yet. A SecurityException is still caught, for the case
     * where the permission was withdrawn after the flag was set.
     */
    private void fetchLastLocation() {
        if (locationPermissionGranted) {
            try {
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * For each signing certificate of the package, takes a SHA digest of the certificate bytes,
     * Base64-encodes it and logs it under the tag "KeyHash:". Base64.DEFAULT appends a newline.
     * Every exception is swallowed, so this step can never stop onCreate.
     */
    private void printKeyHash(){
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.weltemex.zoneypk", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
            }
        }catch (Exception e){

        }
    }


    /**
     * Must run after setContentView, because each findViewById searches the inflated layout. The
     * header views are looked up in navigationView.getHeaderView(0), not in the activity layout,
     * because they live in the drawer header.
     */
    private void initViews() {
        userProfile = UserSession.getInstance(this).getUser();
        allLayout = (LinearLayout) findViewById(R.id.all_layout);
        rentLayout = (LinearLayout) findViewById(R.id.rent_layout);
        saleLayout = (LinearLayout) findViewById(R.id.sale_layout);
        addPropertyLayout = (LinearLayout) findViewById(R.id.add_property);
        allView = findViewById(R.id.all_view);
        saleView = findViewById(R.id.sale_view);
        rentView = findViewById(R.id.rent_view);
        searchLocationText = (TextView) findViewById(R.id.search_location);

        startSearchButton = (ElasticButton) findViewById(R.id.start_search);
        clearLocationIcon = (ImageView) findViewById(R.id.clear_location);
        locationIcon = (ImageView) findViewById(R.id.icon_location);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        headerView = navigationView.getHeaderView(0);
        userContactText = (TextView) headerView.findViewById(R.id.user_contact);
        userNameText = (TextView) headerView.findViewById(R.id.user_name);
        addPropertyContainer = (LinearLayout)findViewById(R.id.addProperty);
        userTypeText = (TextView) headerView.findViewById(R.id.user_type);
        searchButtonLayout  = (LinearLayout) findViewById(R.id.search_button);
        profileImage = (ImageView) headerView.findViewById(R.id.profile_image);
        headerLoginText = (TextView) headerView.findViewById(R.id.header_layout);
        headerSignUpText = (TextView) headerView.findViewById(R.id.header_layout_signUp);
        headerGuestLayout  =(LinearLayout) headerView.findViewById(R.id.header_layout_) ;
        // The toolbar must become the action bar first: getSupportActionBar returns null before
        // that, and each call below would then throw.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This first toggle is added as a drawer listener. setupNavigation later installs its own
        // toggle with setDrawerListener.
        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);

    }
    /**
     * Treats a user whose type is null as a guest. A guest sees the guest layout, the profile
     * image is hidden and the three texts are cleared. Any other user sees name, type and phone,
     * and the guest and login views are hidden. The avatar is loaded in both cases.
     */
    private void updateUserHeader(){
        // Read again each time, so the header follows a login or logout made since onCreate.
        userProfile = UserSession.getInstance(this).getUser();
        if (userProfile.getUserType() == null){
            headerGuestLayout.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.GONE);
            userContactText.setText("");
            userTypeText.setText("");
            userNameText.setText("");

        }else {
            profileImage.setVisibility(View.VISIBLE);
            headerLoginText.setVisibility(View.GONE);
            headerGuestLayout.setVisibility(View.GONE);
            // Prefixing "" turns a non-string value into text; a null value becomes the text
            // "null".
            userTypeText.setText(""+userProfile.getUserType());
            userNameText.setText(userProfile.getFirstName()+" "+userProfile.getLastName());
            userContactText.setText(""+userProfile.getPhone());
        }

        // fit() makes Picasso wait until the view has been measured and then scales the image to
        // it. The placeholder shows while loading and replaces the image if the load fails.
        Picasso.with(this).load("https://realty.example/assets/media/users_avatar/"+userProfile.getPicture())
                .placeholder(R.drawable.placeholderimage)
                .fit()
                .error(R.drawable.placeholderimage)
                .into(profileImage);

    }
    /**
     * Items that need an account (contact, my properties, add property, favourites) check
     * isLoggedIn and open the login screen otherwise. Cases that return true close the drawer
     * themselves before starting anything. Cases that break reach the closeDrawers call at the
     * end. The default case returns without closing the drawer.
     */
    private void setupNavigation() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {

                    case R.id.call:
                        if(UserSession.getInstance(MainActivity.this).isLoggedIn()) {
                            startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
                        }else {
                            startActivity(new Intent(MainActivity.this,LogInActivity.class));
                        }
                        break;
                    case R.id.myProperty:
                        if(UserSession.getInstance(MainActivity.this).isLoggedIn()) {
                            startActivity(new Intent(MainActivity.this, MyPropertyActivity.class));
                        }else {
                            startActivity(new Intent(MainActivity.this,LogInActivity.class));
                        }
                        break;
                    // Builds a plain-text share message that ends with the store link for this
                    // package. A failure while building or starting the chooser is ignored.
                    case R.id.share:
                        try {
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, "Realty.example");
                            String shareText = "\nCheck out this awesome Owner-to-Owner property dealing app I'm using:\n";
                            shareText = shareText + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                            i.putExtra(Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(i, "share using..."));
                        } catch (Exception e) {
                        }
                        break;
                    // Tries the store app's market URI first. If no app handles it, the
                    // ActivityNotFoundException sends the user to the store's web page instead.
                    // The flags open the store as a separate document and keep it out of this
                    // task's back stack.
                    case R.id.rateUs:
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        break;
                    // Unlike the other account items, this one opens the profile without checking
                    // the session.
                    case R.id.myAccount:
                        drawerLayout.closeDrawers();
                        startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                        return true;
                    case R.id.addProperty:
                        drawerLayout.closeDrawers();
                        if(UserSession.getInstance(MainActivity.this).isLoggedIn()) {
                            startActivity(new Intent(MainActivity.this, AddPropertyActivity.class));
                        }else{
                            startActivity(new Intent(MainActivity.this, LogInActivity.class));
                        }
                        return true;
                    case R.id.aboutUs:
                        startActivity(new Intent(MainActivity.this, HelpActivity.class));
                        break;

                    // Passes the current location text as the "address" extra, just as the
                    // start_search button does.
                    case R.id.newSearch:
                        drawerLayout.closeDrawers();
                        Intent searchIntent = new Intent(MainActivity.this, SearchPropertyActivity.class);
                        searchIntent.putExtra("address", searchLocationText.getText().toString());
                        startActivity(searchIntent);

                        return true;
                    case R.id.favourite:
                        drawerLayout.closeDrawers();
                        if(UserSession.getInstance(MainActivity.this).isLoggedIn()) {
                            startActivity(new Intent(MainActivity.this, MyfavoritepropertyListActivity.class));
                        }else{
                            startActivity(new Intent(MainActivity.this,LogInActivity.class));
                        }
                        return true;
                    case R.id.home:
                        drawerLayout.closeDrawers();
                        return true;
                    case R.id.login:
                        startActivity(new Intent(MainActivity.this, LogInActivity.class));
                        break;

                    // Asks the current client to sign out of Google, ignoring any failure and any
                    // result. Logs out of Facebook only when both a token and a profile exist.
                    // Then clears the local session. The header and menu show the logout the next
                    // time the drawer opens.
                    case R.id.logout:
                        try {
                            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new ResultCallback<Status>() {
                                @Override
                                public void onResult(@NonNull Status status) {
                                }
                            });

                        }catch (Exception e){
                        }
                        if(AccessToken.getCurrentAccessToken() != null && Profile.getCurrentProfile() != null) {

                            LoginManager.getInstance().logOut();

                        }

                        UserSession.getInstance(MainActivity.this).logout();
                        break;
                    default:
                        return true;
                }
                drawerLayout.closeDrawers();
                return true;
            }

        });
        // On each onDrawerOpened, the header and the login/logout items are recomputed from the live
        // session.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close){

            // Runs each time the drawer finishes opening. The header is refreshed before the menu
            // items are switched to match the session.
            @Override
            public void onDrawerOpened(View drawerView){

                super.onDrawerOpened(drawerView);

                updateUserHeader();

                // When logged out, shows login and hides logout, and shows the header login text.
                // When logged in, does the reverse. Here that text follows isLoggedIn, while
                // updateUserHeader decides its visibility from the user type.
                if(!UserSession.getInstance(getApplicationContext()).isLoggedIn()){
                    Menu navMenu = navigationView.getMenu();
                    navMenu.findItem(R.id.logout).setVisible(false);
                    navMenu.findItem(R.id.login).setVisible(true);
                    headerLoginText.setVisibility(View.VISIBLE);

                }else {
                    headerLoginText.setVisibility(View.GONE);
                    Menu navMenu = navigationView.getMenu();
                    navMenu.findItem(R.id.logout).setVisible(true);
                    navMenu.findItem(R.id.login).setVisible(false);



                }
            }

            @Override
            public void onDrawerClosed(View drawerView){

                super.onDrawerClosed(drawerView);

            }

        };
        // setDrawerListener replaces the listener added in initViews, so from here on this toggle
        // receives drawer events.
        drawerLayout.setDrawerListener(toggle);

        // Puts the menu icon in line with the drawer's current open or closed state.
        toggle.syncState();
    }
    /**
     * Returns true only when Play services report SUCCESS. A problem the user can fix shows the
     * error dialog; any other problem shows a toast and finishes the activity. Both paths return
     * false. onCreate uses the result to decide whether to start location; onResume ignores it, so
     * the dialog can reappear on each resume while the problem lasts.
     */
    private boolean checkPlayServices() {

        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int resultCode = api.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (api.isUserResolvableError(resultCode)) {
                api.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }
    /**
     * Called back by PermissionHelper. Only a grant changes any state, by setting the flag
     * fetchLastLocation checks. The denied, cancelled and blocked callbacks below only log, and
     * none of them sets the flag back to false.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        Log.i("PERMISSION","GRANTED");
        locationPermissionGranted=true;

    }

    @Override
    public void onPermissionsDenied(int requestCode, ArrayList<String> rejectedPerms) {
        Log.i("PERMISSION PARTIALLY","GRANTED");


    }

    @Override
    public void onPermissionsCancelled(int requestCode) {
        Log.i("PERMISSION","DENIED");
    }

    @Override
    public void onPermissionsBlocked(int requestCode) {

        Log.i("PERMISSION","NEVER ASK AGAIN");

    }
    /**
     * Registered on the location client in startLocationUpdates, so the last location is read as
     * soon as that client finishes connecting.
     */
    @Override
    public void onConnected(Bundle bundle) {
        fetchLastLocation();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    /**
     * Builds a location client and starts connecting it; the connection finishes asynchronously
     * and then triggers onConnected. The LocationRequest (10 s interval, 5 s fastest, balanced
     * power) only describes the wanted settings to checkLocationSettings; no location updates are
     * requested here.
     */
    protected synchronized void startLocationUpdates() {

        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        googleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        fetchLastLocation();
                        break;
                    // The system settings dialog opens with request code 2000, and
                    // onActivityResult handles the user's answer. A SendIntentException is
                    // ignored. Status codes other than these two fall out of the switch with no
                    // action.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(MainActivity.this, 2000);
                        } catch (IntentSender.SendIntentException th) {

                        }
                        break;

                }
            }

        });
    }
    /**
     * Reconnects the client held in the field at the time of the suspension.
     */
    @Override
    public void onConnectionSuspended(int i) {
        googleApiClient.connect();
    }

    /**
     * The three checks below run one after another rather than as else-if branches, so a single
     * result can pass through several of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Runs only for request 101 with RESULT_OK. The coordinates are saved as decimal strings,
        // so 31.5204 becomes "31.5204".
        if (requestCode == 101 && resultCode == RESULT_OK) {

            // Reads the chosen place back out of the picker's result intent.
            Place place = PlacePicker.getPlace(data, this);
            StringBuilder stBuilder = new StringBuilder();
            String placename = String.format("%s", place.getName());
            latitude = String.valueOf(place.getLatLng().latitude);
            longitude = String.valueOf(place.getLatLng().longitude);
            String address = String.format("%s", place.getAddress());
            stBuilder.append("Name: ");
            stBuilder.append(placename);
            stBuilder.append("\n");
            stBuilder.append("Latitude: ");
            stBuilder.append(latitude);
            stBuilder.append("\n");
            stBuilder.append("Logitude: ");
            stBuilder.append(longitude);
            stBuilder.append("\n");
            stBuilder.append("Address: ");
            stBuilder.append(address);
            String addresDetail[]= address.split(",");
            // Only the exact spellings "Pakistan" and "pakistan" are accepted. "Mall Road, Lahore,
            // Pakistan" saves the address and coordinates to the session; an address in any other
            // country, or one spelled "PAKISTAN", only shows the refusal toast.
            if(address.contains("Pakistan") || address.contains("pakistan")){
                new UserSession(MainActivity.this);
                UserSession.saveAddress(address);
                UserSession.saveLocation(latitude,longitude);
                Toast.makeText(getApplicationContext(), "Your location added ", Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(getApplicationContext(), "You can choose only Pakistani Location", Toast.LENGTH_LONG).show();
            }
        }
        // Some results, such as a cancelled request, come back without an intent.
        if (data != null) {
            LocationSettingsStates.fromIntent(data);
        }
        // An OK answer means the user turned the location settings on, so the last location is
        // read again. Cancelling leaves lastLocation unchanged.
        if (requestCode == 2000) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    fetchLastLocation();
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * The first back press closes an open left drawer. With the drawer closed, a confirmation
     * dialog appears; it cannot be dismissed by tapping outside, so the user must choose. Yes
     * finishes the activity and No only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else
            new AlertDialog.Builder(MainActivity.this)

                    .setTitle("Really Exit?")
                    .setMessage("Are you sure you want to exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {

                            MainActivity.this.finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                        }
                    })
                    .show();

    }

    /**
     * Each tab writes the static searchType and marks itself green while the other two indicators
     * are set to the blur color. Tapping rent, for example, sets searchType to "rent" and only
     * rentView turns green.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        int clickViewId = view.getId();
        switch (clickViewId) {

            case R.id.all_layout:
                searchType = "all";
                allView.setBackgroundResource(R.color.green_color);
                rentView.setBackgroundResource(R.color.color_blur);
                saleView.setBackgroundResource(R.color.color_blur);
                break;
            case R.id.add_property:
                if(UserSession.getInstance(MainActivity.this).isLoggedIn()) {
                    intent = new Intent(MainActivity.this, AddPropertyActivity.class);
                    startActivity(intent);
                }else {
                    intent = new Intent(MainActivity.this,LogInActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rent_layout:
                searchType = "rent";

                allView.setBackgroundResource(R.color.color_blur);
                rentView.setBackgroundResource(R.color.green_color);
                saleView.setBackgroundResource(R.color.color_blur);
                break;

            case R.id.sale_layout:
                searchType = "sale";

                allView.setBackgroundResource(R.color.color_blur);
                rentView.setBackgroundResource(R.color.color_blur);
                saleView.setBackgroundResource(R.color.green_color);
                break;


            // Empties the field and swaps the icons. The static city and area are left as they
            // were, so onResume writes their text back while they are non-empty.
            case R.id.clear_location:
                searchLocationText.setText("");
                clearLocationIcon.setVisibility(View.GONE);
                locationIcon.setVisibility(View.VISIBLE);
                break;
            // The icon and the location text both open the city picker.
            case R.id.icon_location:

                intent = new Intent(MainActivity.this, CityActivity.class);
                startActivity(intent);
                break;
            case R.id.search_location:
                intent = new Intent(MainActivity.this, CityActivity.class);
                startActivity(intent);
                break;

            // Passes the field's current text as the "address" extra; after the field is cleared,
            // this is an empty string.
            case R.id.start_search:

                intent = new Intent(MainActivity.this, SearchPropertyActivity.class);
                intent.putExtra("address", searchLocationText.getText().toString());
                startActivity(intent);

                break;
            default:
                break;
        }



    }

    /**
     * The order matters. setContentView must come before initViews. The sign-in client must exist
     * before setupNavigation, whose logout uses it. updateUserHeader needs the views from
     * initViews. The permission request is made before startLocationUpdates, whose callbacks check
     * the permission flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainlayout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // enableAutoManage makes the library connect and disconnect this client with the
        // activity's lifecycle, with this activity as its failure listener.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API)
                .build();

        initViews();
        printKeyHash();

        updateUserHeader();
        setupNavigation();

        headerLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this,LogInActivity.class));
            }
        });
        headerSignUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this,CreateAccountActivity.class));
            }
        });
        allLayout.setOnClickListener(this);
        saleLayout.setOnClickListener(this);
        rentLayout.setOnClickListener(this);
        clearLocationIcon.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
        searchLocationText.setOnClickListener(this);
        startSearchButton.setOnClickListener(this);
        addPropertyLayout.setOnClickListener(this);


        permissionHelper = new PermissionHelper(this);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Request code 1; the message is the rationale passed to PermissionHelper, and the outcome
        // comes back through the PermissionCallback methods.
        permissionHelper.checkAndRequest(permissionList,"Need GPS permission for getting your location",1);

        // When Play services are available, startLocationUpdates replaces the sign-in client in
        // googleApiClient with the location client.
        if (checkPlayServices())
            startLocationUpdates();

    }
    /**
     * setOptionalIconsVisible is a restricted support-library call, hence the lint suppression; it
     * makes menu item icons show in the overflow menu as well.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }

        return true;
    }
    /**
     * The help item opens HelpActivity, and every item, help included, is still passed to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.help_menu_item){
            Intent intent = new Intent(this,HelpActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards the system's answer to the PermissionHelper that made the request in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        permissionHelper.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
    @Override
    protected void onDestroy() {
        // startLocationUpdates connected the location client by hand, so it is disconnected here.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Refreshes the header first, so a login or logout made on another screen appears on return.
     * It then writes the static city and area into the location field.
     */
    @Override
    protected void onResume() {
        updateUserHeader();
        checkPlayServices();

        if(!city.isEmpty() && !area.isEmpty()){


            searchLocationText.setText(area+","+city);
            locationIcon.setVisibility(View.GONE);

        }
        else if(!city.isEmpty()){

            searchLocationText.setText(city);
            locationIcon.setVisibility(View.GONE);
        }
        // Whenever the field has text, from the statics or typed in earlier, the clear icon
        // replaces the location icon.
        if(!searchLocationText.getText().toString().isEmpty()){
            clearLocationIcon.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.GONE);
        }

        super.onResume();
    }
}
