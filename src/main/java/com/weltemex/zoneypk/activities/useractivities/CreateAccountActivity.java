/*
 * Registers a user either through the sign-up form or through Facebook or Google sign-in, and
 * signs in through the social paths. A user who is already logged in is sent straight to the
 * profile screen; otherwise onCreate prepares the Google and Facebook clients, the user-type
 * spinner and the views. The form path runs submitForm's checks, then queues createAccountRequest,
 * whose success opens the activation screen. Both social paths end in socialLogin, which saves the
 * returned user to the session and finishes. Facebook reaches it through a Graph "me" request and
 * handleFacebookProfile; Google reaches it through startActivityForResult and onActivityResult.
 * State shared across the flow is the userType chosen in the spinner and the static userId,
 * userPicture and currentUser set on success.
 */
package com.weltemex.zoneypk.activities.useractivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.skydoves.elasticviews.ElasticButton;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.bohush.geometricprogressview.GeometricProgressView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The connection-failure listener is needed by enableAutoManage in onCreate; the click listener
 * serves the Google sign-in button.
 */
public class CreateAccountActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    GeometricProgressView progressView;
    private ProgressDialog progressDialog;
    private CallbackManager callbackManager;
    private GoogleApiClient googleApiClient;
    EditText firstNameField, lastNameField, emailField, phoneField, passwordField, confirmPasswordField;
    ElasticButton submitButton;
    TextView loginTextView;
    ImageView fbLoginIcon, googleLoginIcon, linkedInLoginIcon, logoImage, linkedInButton, backButton;
    LoginButton fbLoginButton;
    Spinner registerAsSpinner;
    /**
     * Set from the server reply after a successful social login; being static, they outlive this
     * activity instance.
     */
    public static String userPicture, userId;
    /**
     * Holds "registerAs" for the spinner placeholder, "Owner" or "Agent"; submitForm and the
     * sign-up request body read it.
     */
    public String userType;
    public static User currentUser;
    GoogleSignInOptions googleSignInOptions;
    GoogleSignInClient googleSignInClient;
    SignInButton googleSignInButton;
    String facebookToken;
    String facebookUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        CreateAccountActivity.this.overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);

        // When already logged in, none of the sign-in setup below runs and the activity closes
        // right after starting the profile screen.
        if (UserSession.getInstance(this).isLoggedIn()) {
            Intent intent = new Intent(CreateAccountActivity.this, ProfileActivity.class);
            startActivity(intent);
            finish();
            CreateAccountActivity.this.overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
        } else {
            googleSignInOptions = new GoogleSignInOptions
                    .Builder( GoogleSignInOptions.DEFAULT_SIGN_IN )
                    .requestEmail()
                    .build();

            googleSignInClient = GoogleSignIn.getClient(this,googleSignInOptions);
            // enableAutoManage ties the client's connection to this activity's lifecycle and
            // reports failures to onConnectionFailed.
            googleApiClient = new GoogleApiClient.Builder( this ).enableAutoManage( this,this )
                    .addApi( Auth.GOOGLE_SIGN_IN_API, googleSignInOptions )
                    .build();

            // callbackManager must exist before initViews, because both Facebook login paths
            // register their callbacks on it.
            FacebookSdk.sdkInitialize(getApplicationContext());
            callbackManager = CallbackManager.Factory.create();
            // Empty until the spinner reports its first selection, which then sets the placeholder
            // value.
            userType = "";
            setupRegisterAsSpinner();
            initViews();
        }
    }

    //sets up the register as dropdown
    private void setupRegisterAsSpinner() {
        registerAsSpinner = (Spinner)findViewById(R.id.registerAsSpinner);
        List<String> userTypes = new ArrayList<>();
        userTypes.add("Register as");
        userTypes.add("Owner/Individual");
        userTypes.add("Real Estate Agent/Dealer");
        ArrayAdapter<String> dataAdapter =  new ArrayAdapter<String>(this, R.layout.spinner_item, userTypes);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        registerAsSpinner.setAdapter(dataAdapter);
        registerAsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the list built above: 0 is the "Register as" prompt, mapped to
                // "registerAs", which submitForm rejects.
                switch (position) {
                    case 0:
                        userType = "registerAs";
                        break;
                    case 1:
                        userType = "Owner";
                        break;
                    case 2:
                        userType = "Agent";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initViews(){
        progressView = (GeometricProgressView)findViewById(R.id.progressView);
        progressDialog = new ProgressDialog(this);
        backButton = (ImageView)findViewById(R.id.backToHome);
        fbLoginIcon = (ImageView)findViewById(R.id.fb_login);
        googleLoginIcon = (ImageView)findViewById(R.id.google_login);
        linkedInLoginIcon = (ImageView)findViewById(R.id.linkedin_login);
        logoImage = (ImageView)findViewById(R.id.logo);
        linkedInButton = (ImageView)findViewById(R.id.linked_in_button);

        googleSignInButton = (SignInButton)findViewById(R.id.sign_in_button);
        // The button gets its scopes from the same options used to build the sign-in client.
        googleSignInButton.setScopes(googleSignInOptions.getScopeArray());
        fbLoginButton = (LoginButton) findViewById(R.id.fb_login1);
        fbLoginButton.setReadPermissions(Arrays.asList("public_profile","email"));

        firstNameField = (EditText)findViewById(R.id.firstName);
        lastNameField = (EditText)findViewById(R.id.lastName);
        emailField = (EditText)findViewById(R.id.email);
        phoneField = (EditText)findViewById(R.id.contact);
        passwordField = (EditText)findViewById(R.id.password);
        confirmPasswordField = (EditText)findViewById(R.id.confirmpassword);
        submitButton = (ElasticButton) findViewById(R.id.submitForm);
        loginTextView = (TextView)findViewById(R.id.loginTextView);

        fbLoginIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFacebookLogin();
            }
        });

        googleLoginIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoogleSignIn();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus can return null when no view has focus; the exception is
                // swallowed so the form is still submitted.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                submitForm(v);
            }
        });

        loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                Intent intent = new Intent(CreateAccountActivity.this, LogInActivity.class);
                startActivity(intent);
                finish();
                CreateAccountActivity.this.overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                finish();
                CreateAccountActivity.this.overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
            }
        });

        linkedInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        googleSignInButton.setOnClickListener(this);

        //callback when facebook login using facebook SDK
        fbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                facebookToken = loginResult.getAccessToken().getToken().toString();
                facebookUserId = loginResult.getAccessToken().getUserId();

                GraphRequest.GraphJSONObjectCallback graphRequest = new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        handleFacebookProfile(object);
                    }
                };
                Bundle parameters = new Bundle();
                // These are the profile fields handleFacebookProfile reads: id, name and email.
                parameters.putString("fields", "id,name,email,gender, birthday");
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), graphRequest);
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
    }

    /**
     * Starts login through LoginManager and registers the same success handling on
     * callbackManager; the result arrives via onActivityResult, which forwards it to
     * callbackManager.
     */
    private void startFacebookLogin(){
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile","email"));

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                facebookToken = loginResult.getAccessToken().getToken().toString();
                facebookUserId = loginResult.getAccessToken().getUserId();

                GraphRequest.GraphJSONObjectCallback graphRequest = new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        handleFacebookProfile(object);
                    }
                };
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender, birthday");
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), graphRequest);
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });
    }

    /**
     * Builds the picture URL from the profile id and splits the display name at its first space.
     * For example, "Ana Maria Lopez" gives first "Ana" and last "Maria Lopez", while a single word
     * leaves the last name empty. The oauth id sent is facebookUserId from the login result. A
     * missing email field throws JSONException, which is logged, and no login request is sent.
     */
    private void handleFacebookProfile(JSONObject response){
        try {
            String userImageString = response.getString("id");
            URL imageURL = new URL("https://graph.facebook.com/"+userImageString+"/picture?");
            String displayName = response.getString("name");
            int index=  displayName.indexOf(" ");
            String firstName = index < 0 ? displayName : displayName.substring(0,index);
            String lastName = index < 0 ? "" : displayName.substring(index).trim();
            String emailAddress = response.getString("email");
            socialLogin(facebookUserId,imageURL.toString(), firstName, lastName, emailAddress, "FACEBOOK");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startGoogleSignIn(){
        Intent intent = googleSignInClient.getSignInIntent();
        // 777 is the request code that onActivityResult checks to pick out the Google sign-in
        // result.
        startActivityForResult(intent, 777);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to callbackManager first, so Facebook login results reach the
        // callbacks registered on it.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 777){
            Task<GoogleSignInAccount> signInAccTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult( signInAccTask );
        }
    }

    private void handleGoogleSignInResult( Task<GoogleSignInAccount> task){
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; the catch below
            // then does nothing, so no request is sent.
            GoogleSignInAccount account = task.getResult( ApiException.class );
            // The Google account id is what socialLogin sends as oauth_uid.
            String authToken =  account.getId();
            String userName = account.getDisplayName();
            String emailAddress = account.getEmail();
            String imageURL = "";
            try{
                // getPhotoUrl returns null for an account without a photo; the caught exception
                // leaves imageURL as the empty string.
                imageURL = account.getPhotoUrl().toString();
            }catch(NullPointerException e){
            }

            // Same first-space split as the Facebook path: "Ana Maria Lopez" gives first "Ana" and
            // last "Maria Lopez".
            int index=  userName.indexOf(" ");
            String firstName = index < 0 ? userName : userName.substring(0,index);
            String lastName = index < 0 ? "" : userName.substring(index).trim();

            //send the account details to the social login API
            socialLogin(authToken, imageURL, firstName, lastName, emailAddress, "GOOGLE");

        } catch ( ApiException e ) {

        }
    }

    private void socialLogin(final String oauthUid, final String userImage, final String firstname, final String lastname,
                             final String email, final String loginType){
        // Posts the social profile to the server. On "Success" it clears the cache, stores the id
        // and picture statically, saves a User to the session and closes this screen. Any other
        // status is shown as a toast of the status value.
        StringRequest request = new StringRequest(Request.Method.POST, "https://listings.example/api/fbLogin", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressView.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Object status = jsonObject.get("Status");
                    if (status.equals("Success")) {
                        clearCache(getApplicationContext());
                        JSONObject resultObject = (JSONObject) jsonObject.get("result");
                        userId = resultObject.getString("id");
                        userPicture = resultObject.getString("picture");
                        // The phone, user type, city and area slots, in the order the sign-up path
                        // uses, are filled with empty strings because this reply is not read for
                        // them.
                        User currentUser = new User(
                                resultObject.getString("id"),
                                resultObject.getString("first_name"),
                                resultObject.getString("last_name"),
                                resultObject.getString("email"), "", "","","",
                                resultObject.getString("picture")
                        );
                        UserSession.getInstance(getApplicationContext()).saveUser(currentUser);
                        CreateAccountActivity.this.finish();
                        CreateAccountActivity.this.overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);

                    } else {
                        Toast.makeText(getApplicationContext(), "" + jsonObject.get("Status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    progressView.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Something went wrong please try later", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("first_name", firstname);
                params.put("last_name", lastname);
                params.put("oauth_uid", oauthUid);
                // Hometown, location and about are always sent as empty strings.
                String loggedInHomeTown= "";
                params.put("hometown", loggedInHomeTown);
                String location= "";
                params.put("location", location);
                String about= "";
                params.put("about", about);
                params.put("user_image", userImage);
                return params;
            }
        };
        RequestQueueManager.getInstance(CreateAccountActivity.this).addToRequestQueue(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_button:
                startGoogleSignIn();
                break;
        }
    }

    //clears the application cache directory
    public static void clearCache(Context context) {
        try {
            deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first and returns false on the first entry that fails, leaving the rest in
     * place. For example, a directory holding a.txt and sub/b.txt loses a.txt, then b.txt, then
     * sub, and finally the directory itself. A null argument, or a path that is neither file nor
     * directory, returns false.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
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

    //builds the create user account request
    private StringRequest createAccountRequest(final String firstName, final String lastName, final String email, final String password, final String phoneNumber){
        // Only builds the request; submitForm queues it. On "Success" it clears the cache, sets
        // the static currentUser from the full reply and opens the activation screen. Otherwise
        // the server's result text is shown.
        return new StringRequest(Request.Method.POST, "https://listings.example/api/signup_user", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressView.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Object status = jsonObject.get("Status");

                    if (status.equals("Success")) {
                        clearCache(getApplicationContext());
                        JSONObject resultObject = (JSONObject) jsonObject.get("result");
                        currentUser = new User(
                                resultObject.getString("id"),
                                resultObject.getString("first_name"),
                                resultObject.getString("last_name"),
                                resultObject.getString("email"),
                                resultObject.getString("phone"),
                                resultObject.getString("user_type"),
                                resultObject.getString("city"),
                                resultObject.getString("area"),
                                resultObject.getString("picture")
                        );
                        Intent intent = new Intent(CreateAccountActivity.this, UserActivateActivity.class );
                        startActivity(intent);
                        finish();
                        CreateAccountActivity.this.overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                    } else {
                        // Html.fromHtml turns the server's HTML-formatted message into plain text
                        // before it is trimmed and shown.
                        Toast.makeText(getApplicationContext(), Html.fromHtml(jsonObject.get("result").toString()).toString().trim(), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("first_name", firstName);
                params.put("last_name", lastName);
                params.put("email", email);
                params.put("password", password);
                params.put("phone_num", phoneNumber);
                // Reads the userType field when Volley builds the body, so this is the spinner
                // value at send time.
                params.put("user_type", userType);
                return params;
            }
        };
    }

    //validates the sign-up form and submits it
    private void submitForm(View view){
        // Runs the checks in a fixed order and stops at the first failure, showing an error on
        // that field or a toast. The order is: first and last name, email present and well formed,
        // password present and at least 6 characters, confirm present, phone present and valid,
        // user type chosen, passwords equal. Only when all pass does it show progress and queue
        // the request.
        String firstName = firstNameField.getText().toString().trim();
        String lastName = lastNameField.getText().toString().trim();
        String phone = phoneField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        String confirmPassword = confirmPasswordField.getText().toString().trim();
        // This local copy hides the field for the rest of the method.
        String userType = this.userType;

        if (TextUtils.isEmpty(firstName)) {
            firstNameField.setError("Please enter first name");
            firstNameField.requestFocus();
            return;
        }
        else if (TextUtils.isEmpty(lastName)) {
            lastNameField.setError("Please enter last name");
            lastNameField.requestFocus();
            return;
        }
        else if (TextUtils.isEmpty(email)) {
            emailField.setError("Please enter email");
            emailField.requestFocus();
            return;
        }
        else if(!isValidEmail(email)){
            emailField.setError("Please enter a valid Email");
            emailField.requestFocus();
            return;
        }
        else if (TextUtils.isEmpty(password)) {
            passwordField.setError("Please enter password");
            passwordField.requestFocus();
            return;
        }
        else if (!(password.length() >= 6)) {
            passwordField.setError("Password length must be greater than 6");
            passwordField.requestFocus();
            return;
        }
        else if (TextUtils.isEmpty(confirmPassword)) {
            confirmPasswordField.setError("Please enter confirm password");
            confirmPasswordField.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            phoneField.setError("Please enter phone no");
            phoneField.requestFocus();
            return;
        }
        else if(!isValidPhone(phone)){
            phoneField.setError("Please enter a valid Phone no");
            phoneField.requestFocus();
            return;
        }
        else if(userType.equals("registerAs") ){
            registerAsSpinner.requestFocus();
            Toast.makeText(this, "Please select your registration type", Toast.LENGTH_LONG).show();
            return;
        }

        else if(!password.equals(confirmPassword)){
            Toast.makeText(this, "Please confirm your password", Toast.LENGTH_LONG).show();
            confirmPasswordField.requestFocus();
            return;
        }else{
            progressView.setVisibility(View.VISIBLE);
            StringRequest request = createAccountRequest(firstName, lastName, email, password, phone);
            RequestQueueManager.getInstance(this).addToRequestQueue(request);
        }
    }

    //validates the email format if it is valid email address or not
    private boolean isValidEmail(String target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    //validates the phone number format
    private boolean isValidPhone(String phone) {
        // Fails input made only of letters, and any length outside 11 to 14 characters. For
        // example, "03001234567" (11) passes, "+923001234567" (13) passes and "0300123" (7) fails.
        boolean check = true;
        if (Pattern.matches("[a-zA-Z]+", phone)) {
            check = false;
        }else if(phone.length() < 11 || phone.length() > 14){
            check = false;
        }
        return check;
    }

    @Override
    public void onBackPressed() {
        // Closes with the same reverse slide animation as the back button, instead of the default
        // back transition.
        finish();
        CreateAccountActivity.this.overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }
}
