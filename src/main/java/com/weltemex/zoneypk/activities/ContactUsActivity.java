/*
 * Shows a contact form and posts it with Volley. If the session reports a logged-in user, the
 * name, phone and email fields are prefilled from that user. onCreate builds the views through
 * initViews and wires the submit button to submitForm. The spinner listener keeps the category
 * field current, and submitForm puts it in front of the message body. submitForm checks the fields
 * locally and shows the progress dialog, and each response or error callback hides it again before
 * reporting the outcome.
 */
package com.weltemex.zoneypk.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends AppCompatActivity {

    EditText nameInput;
    TextView emailView;
    EditText phoneInput;
    EditText messageInput;
    TextView tagView;
    Toolbar toolbar;
    ElasticButton submitButton;
    Spinner categorySpinner;
    /**
     * Set by the spinner listener to one of the five category labels, and read when submitForm
     * builds the message text.
     */
    String category;
    /**
     * Created once in initViews and reused for every submission, so each callback path below has
     * to hide it.
     */
    private ProgressDialog progressDialog;

    /**
     * The whole string must match the platform's built-in email pattern, not just a substring of
     * it.
     */
    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // Rejects purely alphabetic input and enforces a length of 11 to 14 characters
    private boolean isValidPhone(String phone) {
        // For example "03001234567" (11 characters) and "+923001234567" (13) pass, while
        // "abcdefghijk" fails the letters check despite its length.
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 11 && phone.length() <= 14;
    }

    private void submitForm() {
        final String name = nameInput.getText().toString().trim();
        final String email = emailView.getText().toString().trim();
        final String phone = phoneInput.getText().toString().trim();
        // The category label comes first, followed by a blank line, e.g. "Report a Bug\n\nApp
        // crashes on login". Because this combined string is never empty, the message check below
        // reads the raw field instead.
        final String message = category + "\n\n" + messageInput.getText().toString().trim();
        // The empty checks run in the order name, phone, email, message. Only the first failing
        // field gets the error and the focus.
        if (TextUtils.isEmpty(name)) {
            nameInput.setError("Please enter name");
            nameInput.requestFocus();
        } else if (TextUtils.isEmpty(phone)) {
            phoneInput.setError("Please enter phone number");
            phoneInput.requestFocus();
        } else if (TextUtils.isEmpty(email)) {
            emailView.setError("Please enter email");
            emailView.requestFocus();
        } else if (TextUtils.isEmpty(messageInput.getText().toString().trim())) {
            messageInput.setError("Please enter message");
            messageInput.requestFocus();
        }
        //If everything is fine
        else {
            // Format checks run only once every field is non-empty, and email is checked before
            // phone, so a bad email hides a bad phone until it is fixed.
            if (isValidEmail(email)) {
                if (isValidPhone(phone)) {
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();

                    StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bazaarly.example/api/contact_us_form", new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The dialog is hidden before parsing, so it closes whatever the
                            // response body contains.
                            progressDialog.hide();

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                Toast toast;
                                // Only a Status value equal to the string Success counts as
                                // delivered, and any other value gets the connectivity toast. A
                                // missing Status key or a non-JSON body throws JSONException, and
                                // the catch then shows no toast at all.
                                if (jsonObject.get("Status").equals("Success")) {
                                    toast = Toast.makeText(getApplicationContext(), "Message sent to the team Bazaarly! a member will contact you as soon as possible.", Toast.LENGTH_LONG);

                                } else {
                                    toast = Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT);
                                }
                                toast.show();
                            } catch (JSONException e) {
                                progressDialog.hide();
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley routes network failures and HTTP error statuses here, so the
                            // dialog must also be closed on this path.
                            progressDialog.hide();
                            Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            // Volley calls getParams for a POST and form-encodes this map as the
                            // request body. The values are the final locals captured when the
                            // button was pressed, so later edits to the fields don't change a
                            // queued request.
                            Map<String, String> params = new HashMap<>();
                            params.put("email", email);
                            params.put("fullname", name);
                            params.put("phone", phone);
                            params.put("message", message);
                            return params;

                        }
                    };
                    // Adding request to request queue
                    RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
                } else {
                    phoneInput.setError("Please enter a valid Phone number");
                    phoneInput.requestFocus();
                }

            } else {
                emailView.setError("Please enter a valid Email");
                emailView.requestFocus();
            }
        }

    }

    private void prefillUserInfo() {
        // Called only when the session reports a logged-in user. The full name is the first and
        // last name joined by one space.
        phoneInput.setText(UserSession.getInstance(this).getUser().getPhone());
        emailView.setText(UserSession.getInstance(this).getUser().getEmail());
        nameInput.setText(UserSession.getInstance(this).getUser().getFirstName() + " " + UserSession.getInstance(this).getUser().getLastName());
    }

    private void initViews() {
        // The spinner must be looked up before setupCategorySpinner runs, because that method
        // attaches the adapter and listener to it.
        categorySpinner = (Spinner) findViewById(R.id.category);
        setupCategorySpinner();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressDialog = new ProgressDialog(this);
        emailView = (TextView) findViewById(R.id.user_email);
        nameInput = (EditText) findViewById(R.id.user_name);
        phoneInput = (EditText) findViewById(R.id.user_contact);
        messageInput = (EditText) findViewById(R.id.user_message);
        submitButton = (ElasticButton) findViewById(R.id.submitForm);
        tagView = (TextView) findViewById(R.id.tag);
        // Html.fromHtml renders the inline font tag, so part of the text shows in the given
        // colour.
        tagView.setText(Html.fromHtml(" We at <font color='#91ca00'>bazaarly.example</font> are open to any and all inquiries and suggestions you may have. The occasional hilarious joke wouldn't be entirely amiss either"));
    }

    private void setupCategorySpinner() {
        List<String> categories = new ArrayList<>();
        categories.add("General Inquiry");
        categories.add("Account Issues");
        categories.add("Listing Issues");
        categories.add("Report a Bug");
        categories.add("Jokes + Positive Comments");


        // The closed spinner and its drop-down share one row layout, with each label placed in
        // that layout's tv_promo_txt view.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                R.layout.promospin_row,
                R.id.tv_promo_txt, categories);

        dataAdapter.setDropDownViewResource(R.layout.promospin_row);
        categorySpinner.setAdapter(dataAdapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the list order above, so reordering or adding a category needs
                // a matching case here. A position with no case leaves category unchanged.
                switch (position) {
                    case 0:
                        category = "General Inquiry";
                        break;
                    case 1:
                        category = "Account Issues";
                        break;
                    case 2:
                        category = "Listing Issues";
                        break;
                    case 3:
                        category = "Report a Bug";
                        break;
                    case 4:
                        category = "Jokes + Positive Comments";
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first label so the message still carries a category.
                category = "General Inquiry";
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finish first, then override the transition, so closing uses the reverse slide animations
        // instead of the default ones.
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Softkeyboard hide
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Entry slide, paired with the reverse animations applied in onBackPressed.
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        // Must run before setSupportActionBar, because initViews is what assigns toolbar.
        initViews();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Contact Us");
        if (UserSession.getInstance(this).isLoggedIn()) {
            prefillUserInfo();
        }


        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitForm();
            }


        });
    }
}
