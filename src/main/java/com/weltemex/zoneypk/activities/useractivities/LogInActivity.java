/*
 * Validates the typed e-mail and password locally, then posts them as form fields and parses the
 * JSON answer. A "Status" of "Success" builds a User from the "result" object and saves it in
 * UserSession before the screen finishes; any other status shows "result" in a toast. The progress
 * view is shown when the request is queued and hidden first thing in both the success and error
 * callbacks. Leaving by back press, by sign-up or by a successful login always finishes this
 * screen with a slide animation.
 */
package com.weltemex.zoneypk.activities.useractivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.skydoves.elasticviews.ElasticButton;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import net.bohush.geometricprogressview.GeometricProgressView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with e-mail and password. On success the returned user is kept in the session and the
 * screen closes, back to the screen that asked for a login.
 */
public class LogInActivity extends AppCompatActivity {

    EditText emailField, passwordField;
    ElasticButton submitButton;
    TextView signUpTextView;
    GeometricProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);
        // Keeps the soft keyboard hidden when the screen opens, so it appears only once a field is
        // tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Entry slide; the reverse pair is used whenever this screen finishes back to its caller.
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        submitButton = findViewById(R.id.submitForm);
        signUpTextView = findViewById(R.id.signUpTextView);
        progressView = findViewById(R.id.progressView);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });
        signUpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LogInActivity.this, CreateAccountActivity.class));
                // Finishing here takes the login screen off the back stack, so backing out of
                // sign-up skips it.
                finish();
                overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
            }
        });
    }

    /**
     * Checks stop at the first failure, mark only that field and move focus to it; nothing is sent
     * unless all three pass. Both values are trimmed first, so a password made only of spaces
     * counts as empty.
     */
    private void submitForm() {
        final String email = emailField.getText().toString().trim();
        final String password = passwordField.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            emailField.setError("Please enter email");
            emailField.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Example: "a@b" has no dot after the @, so it fails the platform pattern and is
            // rejected before any request.
            emailField.setError("Please enter a valid Email");
            emailField.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            passwordField.setError("Please enter password");
            passwordField.requestFocus();
        } else {
            progressView.setVisibility(View.VISIBLE);
            StringRequest request = new StringRequest(Request.Method.POST, "https://listings.example/api/login_user", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    progressView.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // get throws JSONException when "Status" is absent, and only the exact
                        // value Success counts as a login.
                        if (jsonObject.get("Status").equals("Success")) {
                            JSONObject object = jsonObject.getJSONObject("result");
                            // If any of the nine keys is missing, JSONException is thrown; that
                            // skips both the save and the finish and leaves the screen open.
                            UserSession.getInstance(getApplicationContext()).saveUser(new User(object.getString("id"),
                                    object.getString("first_name"), object.getString("last_name"), object.getString("email"),
                                    object.getString("phone"), object.getString("user_type"), object.getString("city"),
                                    object.getString("area"), object.getString("picture")));
                            finish();
                            overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                        } else {
                            // If "result" is absent here too, the exception is swallowed below and
                            // no message appears.
                            Toast.makeText(getApplicationContext(), jsonObject.getString("result"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressView.setVisibility(View.GONE);
                    // Volley also reports server error statuses and timeouts here, but every
                    // failure is shown as a connectivity problem.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }) {
                // Volley calls this while building the POST body; it sends the trimmed values
                // captured when the form was submitted.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("email", email);
                    params.put("password", password);
                    return params;
                }
            };
            // Volley delivers both callbacks on the main thread, which is why they can update
            // views directly.
            RequestQueueManager.getInstance(this).addToRequestQueue(request);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the reverse slide so that leaving mirrors the entry animation.
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }
}
