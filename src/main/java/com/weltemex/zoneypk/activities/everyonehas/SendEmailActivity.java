/*
 * Lets a signed-in user send a prefilled enquiry about a property. onCreate reads the extras
 * "emailbody" and "username", which bindViews shows as the recipient address and name. bindViews
 * also prefills the message with the user's name, email and phone from UserSession. The submit
 * button refuses an empty message and otherwise calls sendEmail, which POSTs the shown address and
 * the edited message with Volley through RequestQueueManager and reports the outcome in a Toast.
 */
package com.weltemex.zoneypk.activities.everyonehas;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendEmailActivity extends AppCompatActivity {
    Button submitButton;
    EditText messageInput;
    TextView emailView, nameView;
    String recipientEmail, username, messageText;
    Toolbar toolbar;
    private ProgressDialog progressDialog;

    /**
     * Shows the progress dialog and then queues the request, and each response path hides the
     * dialog again. Only a JSON body whose Status equals "Success" counts as sent, and any other
     * JSON gives the failure toast. A body that is not JSON only prints a stack trace, so the user
     * sees no message.
     */
    private void sendEmail() {
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://realty.example/api/send_email",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.hide();
                        try {
                            JSONObject jsonResponse = new JSONObject(response);

                            // A body without a Status key makes get throw JSONException, which
                            // lands in the catch below.
                            if (jsonResponse.get("Status").equals("Success")) {
                                Toast.makeText(getApplicationContext(), "Email sent", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Sending failed. please try again", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(getApplicationContext(), "Something went wrong. please try again", Toast.LENGTH_SHORT).show();
                    }
                }) {
            // Volley reads this map when it builds the POST body, sending email and message as
            // form fields. The values are the current text of the views, including any edits to
            // the prefilled message.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", emailView.getText().toString());
                params.put("message", messageInput.getText().toString());

                return params;
            }

        };
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Needs setContentView and the two extras read first, which onCreate does before calling it.
     */
    private void bindViews() {
        progressDialog = new ProgressDialog(this);
        toolbar = findViewById(R.id.toolbar);
        submitButton = findViewById(R.id.submit);
        emailView = findViewById(R.id.user_email);
        nameView = findViewById(R.id.user_name);
        messageInput = findViewById(R.id.user_message);
        messageText = "Hye there I'm interested in your property at realty.example\n" +
                "Please contact me as soon as possible\n\n" +
                "Name: " + UserSession.getInstance(this).getUser().getFirstName() + " " + UserSession.getInstance(this).getUser().getLastName() + "\n\n"
                + "Email: " + UserSession.getInstance(this).getUser().getEmail() + "\n\n" +
                "Phone: " + UserSession.getInstance(this).getUser().getPhone() + "\n"
        ;
        emailView.setText(recipientEmail);
        nameView.setText(username);
        messageInput.setText(messageText);

    }


    /**
     * Finishes directly and plays the reverse of the slide started in onCreate.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_email);
        // The intent must carry an extras bundle, since getExtras() returns null without one. Only
        // absent keys fall back to empty strings.
        recipientEmail = getIntent().getExtras().getString("emailbody", "");
        username = getIntent().getExtras().getString("username", "");
        bindViews();
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        // getSupportActionBar is read after setSupportActionBar, so it returns the action bar
        // backed by this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Email");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty message is refused: whitespace passes, and the address field is
                // not checked.
                if (TextUtils.isEmpty(messageInput.getText().toString())) {
                    messageInput.setError("Please enter your message");
                    messageInput.requestFocus();
                    return;
                } else
                    sendEmail();
            }
        });

    }
}
