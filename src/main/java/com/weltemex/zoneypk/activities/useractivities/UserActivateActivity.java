/*
 * Activates an account with the code typed into the field. A tap shows a progress dialog and posts
 * the code. On success the "result" object becomes the session User and the screen closes, and on
 * failure the server's message is shown as a toast.
 */
package com.weltemex.zoneypk.activities.useractivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.skydoves.elasticviews.ElasticButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserActivateActivity extends AppCompatActivity {
   /**
    * Created in initViews, shown on each tap, hidden when a response arrives and dismissed on a
    * network error.
    */
   private ProgressDialog progressDialog;

    EditText codeField;
    ElasticButton verifyButton;



    private void initViews() {
        progressDialog = new ProgressDialog(this);
        codeField = findViewById(R.id.code);
        verifyButton = findViewById(R.id.verify);

    }

    /**
     * Builds the User from the same "result" keys the profile screen uses, so both screens store
     * sessions in the same shape.
     */
    private void confirmCode() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://realty.example/api/confirmByCode",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // hide keeps the dialog so a later tap can show it again; the
                        // network-error path dismisses it instead.
                        progressDialog.hide();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.get("Status").equals("Success")) {
                                JSONObject object = (JSONObject) jsonObject.get("result");
                                User session = new User(object.getString("id"), object.getString("first_name"),
                                        object.getString("last_name"), object.getString("email"), object.getString("phone"),
                                        object.getString("user_type"), object.getString("city"), object.getString("area"), object.getString("picture"));
                                UserSession.getInstance(getApplicationContext()).saveUser(session);
                                // The session is saved before finishing, so the previous screen
                                // finds the user logged in.
                                finish();
                                overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                            } else {
                                // The failure text is read from the key "Massage"; if that key is
                                // missing, get throws JSONException and no toast appears.
                                Toast.makeText(getApplicationContext(),""+jsonObject.get("Massage").toString(), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();

                    }
                }

        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                // Read when Volley encodes the body, so the code sent is the field text at send
                // time.
                data.put("code", codeField.getText().toString());

                return data;
            }

        };
        RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_activate);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        // Must follow setContentView, because initViews looks up the views.
        initViews();
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                    // Hiding the keyboard is best effort, since the focused view can be null.
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception ignored){

                    }


                        // The dialog appears before the request is queued, and each tap queues a
                        // new request.
                        progressDialog.setMessage("User confirmation");
                        progressDialog.setTitle("Please wait...");
                        progressDialog.show();

                        confirmCode();

                    }

        });



    }
}
