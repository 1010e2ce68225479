/*
 * Shows one agent's profile page. onCreate reads the agent id from the launching intent, binds the
 * views and posts the id with Volley to the agent-detail endpoint. Gson turns the response into an
 * AgentProfile, which fills the header, a price range over the agent's listings and two lists: one
 * of listings and one of reviews. Floating buttons and the recommendation link open login-gated
 * dialogs for asking, reviewing, contacting and recommending, and each submit button posts its
 * form with Volley and reports the result in a toast. The dialogs depend on the agent field, which
 * is set only by a successful detail response. They share EditText fields that the request bodies
 * read later, when Volley sends them.
 */
package com.weltemex.zoneypk.activities.agentactivities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.AgentPropertyAdapter;
import com.weltemex.zoneypk.adapters.ReviewAdapter;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.model.AgentProfile;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.model.Review;
import com.weltemex.zoneypk.model.UserProfile;
import com.weltemex.zoneypk.session.UserSession;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.BaseRatingBar;
import com.nightonke.boommenu.BoomMenuButton;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.bohush.geometricprogressview.GeometricProgressView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in fields because the Volley callbacks and the dialog click listeners are anonymous
 * classes. They read and write these fields after the method that created them has returned.
 */
public class AgentActivity extends AppCompatActivity {

    /**
     * Static, so every instance shares this one list, and the last successful detail response
     * overwrites it. populateAgentInfo checks it for null and for emptiness before computing a
     * price range.
     */
    public static List<Listing> properties;
    /**
     * Reassigned by whichever of the recommend, ask or contact dialogs was opened most recently.
     * submitRecommendation, submitQuestion and submitContactRequest all read this field, so each
     * sends the text of the latest dialog's comment box.
     */
    EditText commentArea;
    /**
     * Set only by showContactDialog, and read both by that dialog's empty check and by
     * submitContactRequest.
     */
    EditText reasonArea;
    /**
     * Bound when the review dialog opens. Both the empty check in that dialog and the body built
     * by submitReview read it.
     */
    EditText titleArea;
    EditText reviewArea;

    /**
     * Holds the whole parsed detail response. populateAgentInfo takes the agent's overall rating
     * from here, while the profile itself comes from the nested agent object.
     */
    AgentProfile agentDetail;
    /**
     * The agent's own profile, taken out of agentDetail. It stays null until a detail response
     * with Status "Success" has been parsed, and every request body reads its id from here.
     */
    UserProfile agent;

    LinearLayout questionLayout;
    TextView addRecommendation;

    TextView priceRange;

    ImageView profileImage;
    TextView userName;
    TextView userTime;

    /**
     * Read from the "AgentID" intent extra in onCreate and sent as the only parameter, user_id, of
     * the detail request.
     */
    String agentId;
    List<Object> items;
    /**
     * Review list from the detail response, handed unchanged to ReviewAdapter.
     */
    List<Review> reviews;

    AgentPropertyAdapter propertyAdapter;
    ReviewAdapter reviewAdapter;

    GeometricProgressView progressView;

    /**
     * Shows the agent's listings in a horizontal row. Its layout manager and adapter are set only
     * inside the detail response callback.
     */
    RecyclerView userPropertiesList;
    /**
     * Shows the reviews in a vertical list, set up in the same callback as the listings row.
     */
    RecyclerView reviewPropertiesList;

    /**
     * A standard RatingBar, tinted gold in bindViews and set from the rating string in
     * agentDetail.
     */
    RatingBar userRating;

    String knowledgeValue;
    String expertiseValue;
    String responsivenessValue;
    String negotiationValue;

    /**
     * The four bars are bound each time the review dialog opens. submitReview sends their current
     * getRating() values.
     */
    ScaleRatingBar knowledgeRating;
    ScaleRatingBar expertiseRating;
    ScaleRatingBar responsivenessRating;
    ScaleRatingBar negotiationRating;

    FloatingActionButton askFab;
    FloatingActionButton commentFab;
    FloatingActionButton contactFab;
    /**
     * Bound in setupActionButtons. Each button handler collapses this menu before doing anything
     * else.
     */
    FloatingActionsMenu multipleActions;

    /**
     * Lowest and highest listing price, computed by populateAgentInfo only when there is at least
     * one listing. They stay null otherwise.
     */
    Float minPrice;
    Float maxPrice;

    BoomMenuButton boomMenu;

    AlertDialog.Builder loginAlertBuilder;
    /**
     * Keeps the text before the first space, splits it on '-' and expects year, two-digit month
     * and day in that order. The result is the day, the month name and the year separated by
     * spaces; for example, a month part of "03" gives the day, then "March", then the year.
     */
    private String formatDate(String date)
    {
        // A string with no '-' throws ArrayIndexOutOfBoundsException when parts[1] is read below.
        // A null date throws NullPointerException here.
        String[] parts = date.split(" ")[0].split("-");
        String month="";

        // A month part outside "01" to "12", such as "3" without a leading zero, matches no case,
        // and the method returns the empty string it started with.
        switch (parts[1]) {
            case "01":
                month = parts[2]+" Jan "+parts[0];
                break;
            case "02":
                month = parts[2]+" Feb "+parts[0];
                break;

            case "03":
                month = parts[2]+" March "+parts[0];
                break;

            case "04":
                month = parts[2]+" April "+parts[0];
                break;

            case "05":
                month = parts[2]+" May "+parts[0];
                break;

            case "06":
                month = parts[2]+" June "+parts[0];
                break;
            case "07":
                month = parts[2]+" July "+parts[0];
                break;

            case "08":
                month = parts[2]+" Aug "+parts[0];
                break;

            case "09":
                month = parts[2]+" Sep "+parts[0];
                break;

            case "10":
                month = parts[2]+" Oct "+parts[0];
                break;

            case "11":
                month = parts[2]+" Nov "+parts[0];
                break;

            case "12":
                month = parts[2]+" Dec "+parts[0];
                break;

        }

        return month;
    }

    /**
     * Throws StringIndexOutOfBoundsException on an empty string, so formatPrice needs at least
     * two characters of input.
     */
    private static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    // Drops the last two characters of the price and formats the rest as PKR in Lac or Crore
    private String formatPrice(String price)
    {
        // Stays empty only if the switch below matches no case, and the default makes that
        // impossible, so the method always returns a non-empty string for input of at least two
        // characters.
        String element="";

        // Expects a plain decimal with one fractional digit, so removing two characters drops
        // ".0". For example, 2500000.0 becomes "2500000", which has length 7, and case 7 turns it
        // into "PKR 25 Lac".
        String cost = removeLastChar(price);
        cost=removeLastChar(cost);



        // Switches on the number of digits in the trimmed price. Lengths 3 to 5 are shown as plain
        // digits, with no "PKR " prefix for length 3. Lengths 6 and 7 become Lac amounts and 8 and
        // 9 become Crore amounts. Any other length, under three digits or over nine, falls to the
        // default, which puts " Crore" after all the digits.
        switch (cost.length()) {
            case 3:
                element = cost;
                break;
            case 4:
                element = "PKR "+cost;
                break;

            case 5:
                element = "PKR "+cost;
                break;

            case 6:
                // For six digits, the first digit is the whole number of Lac and the second is
                // shown after a decimal point. "150000" gives "PKR 1.5 Lac", while "100000" has 0
                // as its second digit and gives "PKR 1 Lac". Integer.parseInt reads only that one
                // character.
                if((Integer.parseInt(cost.substring(1,2)))==0)
                {
                    element = "PKR "+cost.substring(0, 1)+" Lac";
                }
                else
                {
                    element="PKR "+cost.substring(0, 1)+"."+cost.substring(1,2)+" Lac";
                }
                break;

            case 7:
                // For seven digits the first two digits are the Lac count. "1000000" has 0 as its
                // second digit, so this branch gives "PKR 10 Lac".
                if((Integer.parseInt(cost.substring(1,2)))==0)
                {
                    element="PKR "+cost.substring(0, 2)+" Lac";
                }
                else
                {
                    element="PKR "+cost.substring(0, 2)+cost.substring(2,2)+" Lac";
                }
                break;

            case 8:  //if price= crore
                // Eight digits are read as Crore with one leading digit. "12000000" gives "PKR 1.2
                // Crore" and "10000000" gives "PKR 1 Crore".
                if((Integer.parseInt(cost.substring(1,2)))==0)
                {
                    element="PKR "+cost.substring(0, 1)+" Crore";
                }
                else
                {
                    element = "PKR "+cost.substring(0, 1)+"."+cost.substring(1,2)+" Crore";
                }
                break;
            case 9:
                // Nine digits keep the first two digits as the Crore count in either branch.
                // "250000000" gives "PKR 25 Crore" and "300000000" gives "PKR 30 Crore".
                if((Integer.parseInt(cost.substring(1,2)))==0)
                {
                    element="PKR "+cost.substring(0, 2)+" Crore";
                }
                else
                {
                    element="PKR "+cost.substring(0, 2)+cost.substring(2,2)+" Crore";
                }
                break;
            default:
                element="PKR "+cost+" Crore";
        }

        return element;
    }

    /**
     * Binds the floating menu and its three buttons and attaches their click handlers. onCreate
     * calls it after bindViews and after the detail request has been queued, so the handlers exist
     * while agent may still be null. Each handler opens its dialog when the session is logged in
     * and a login prompt when it is not.
     */
    private void setupActionButtons()
    {

        multipleActions = (FloatingActionsMenu) findViewById(R.id.multiple_actions_down);

        askFab=(FloatingActionButton) findViewById(R.id.ask_owner);
        commentFab=(FloatingActionButton) findViewById(R.id.comment_owner);
        contactFab=(FloatingActionButton) findViewById(R.id.contact_owner);

        askFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((FloatingActionsMenu) findViewById(R.id.multiple_actions_down)).collapse();
                // The menu is collapsed before the login check, so it closes whether the dialog or
                // the login prompt follows.
                if(UserSession.getInstance(getApplicationContext()).isLoggedIn())
                {
                    showAskDialog();
                }
                else {
                    // Login prompt: LOGIN starts LogInActivity with the backward slide animation,
                    // and NOT NOW has an empty handler. The other gated handlers use the same
                    // prompt with different wording.
                    new FancyGifDialog.Builder(AgentActivity.this)
                            .setTitle("Please log in")
                            .setMessage("You can ask question"+" any agent when you are loged in "+"")
                            .setNegativeBtnText("NOT NOW")
                            .setPositiveBtnBackground("#0287d0")
                            .setPositiveBtnText("LOGIN")
                            .setNegativeBtnBackground("#91ca00")
                            .setGifResource(R.drawable.zoneygif)
                            .isCancellable(true)
                            .OnPositiveClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                    startActivity(new Intent(AgentActivity.this, LogInActivity.class));
                                    overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                                }
                            })
                            .OnNegativeClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                }

            }
        });

        // Same pattern as the ask button, gating the review dialog instead.
        commentFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((FloatingActionsMenu) findViewById(R.id.multiple_actions_down)).collapse();
                if(UserSession.getInstance(getApplicationContext()).isLoggedIn())
                {

                    showReviewDialog();

                }else {
                    new FancyGifDialog.Builder(AgentActivity.this)
                            .setTitle("Please log in")
                            .setMessage("You can comment"+" to any agent when you are loged in "+"")
                            .setNegativeBtnText("NOT NOW")
                            .setPositiveBtnBackground("#0287d0")
                            .setPositiveBtnText("LOGIN")
                            .setNegativeBtnBackground("#91ca00")
                            .setGifResource(R.drawable.zoneygif)
                            .isCancellable(true)
                            .OnPositiveClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                    startActivity(new Intent(AgentActivity.this, LogInActivity.class));
                                    overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                                }
                            })
                            .OnNegativeClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                }


            }
        });

        // Same pattern again, gating the contact dialog.
        contactFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((FloatingActionsMenu) findViewById(R.id.multiple_actions_down)).collapse();
                if (UserSession.getInstance(getApplicationContext()).isLoggedIn()) {
                    showContactDialog();
                } else {
                    new FancyGifDialog.Builder(AgentActivity.this)
                            .setTitle("Please log in")
                            .setMessage("You can contact" + " any agent when you are loged in " + "")
                            .setNegativeBtnText("NOT NOW")
                            .setPositiveBtnBackground("#0287d0")
                            .setPositiveBtnText("LOGIN")
                            .setNegativeBtnBackground("#91ca00")
                            .setGifResource(R.drawable.zoneygif)
                            .isCancellable(true)
                            .OnPositiveClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                    startActivity(new Intent(AgentActivity.this, LogInActivity.class));
                                    overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                                }
                            })
                            .OnNegativeClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                }
            }
        });
    }

    /**
     * Builds and shows the rating dialog for the loaded agent. It binds the title and review boxes
     * and the four rating bars to fields, and its submit button checks the text fields and then
     * calls submitReview.
     */
    private void showReviewDialog()
    {
        // Until the agent has loaded there is nobody to address, so a tap does nothing.
        if (agent == null) {
            return;
        }

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent because setView on the builder hosts it. The views found in
        // it are kept in fields so that submitReview can read them after this method returns.
        View dialogView = inflater.inflate(R.layout.activity_agent_review_rating, null);

        final TextView agentNameText = (TextView) dialogView.findViewById(R.id.agent_name);
        TextView heading = (TextView) dialogView.findViewById(R.id.toolbar);

        Button submitForm = (Button) dialogView.findViewById(R.id.submitForm);

        ImageView agentImage = (ImageView) dialogView.findViewById(R.id.agent_pic);

        reviewArea = (EditText) dialogView.findViewById(R.id.review_area);
        titleArea = (EditText) dialogView.findViewById(R.id.title_area);

        knowledgeRating = (ScaleRatingBar) dialogView.findViewById(R.id.knowledge_rating);
        expertiseRating = (ScaleRatingBar) dialogView.findViewById(R.id.expert_rating);
        responsivenessRating = (ScaleRatingBar) dialogView.findViewById(R.id.easy_fast_rating);
        negotiationRating = (ScaleRatingBar) dialogView.findViewById(R.id.negotiate_rating);


        negotiationRating.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                negotiationValue =String.valueOf(rating);
            }
        });
        responsivenessRating.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                responsivenessValue = String.valueOf(rating);
            }
        });
        expertiseRating.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                expertiseValue = String.valueOf(rating);
            }
        });
        knowledgeRating.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                knowledgeValue = String.valueOf(rating);
            }
        });


        // The heading and name view here show the loaded agent. In the recommend, ask and contact
        // dialogs, the name views show the session user instead.
        heading.setText( "Rate to "+agent.getFirstName()+" "+agent.getLastName());
        agentNameText.setText(agent.getFirstName()+" "+agent.getLastName());


        // Picasso loads the avatar by the agent's picture file name. The placeholder shows while
        // the image loads and remains if the load fails.
        Picasso.with(this)
                .load("https://agency.example/assets/media/users_avatar/" + agent.getPicture())
                .placeholder(R.drawable.placeholderimage)
                .error(R.drawable.placeholderimage)
                .into(agentImage);

        // The result of create() is not kept. show() builds and displays the dialog, and no code
        // here dismisses it after a submit, so it stays open until the user closes it.
        dialogBuilder.setView(dialogView);
        dialogBuilder.create();
        dialogBuilder.show();

        submitForm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getCurrentFocus() can return null when no view has focus. The keyboard call is
                // therefore wrapped, any exception is ignored, and the form check below runs
                // either way.
                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception ex) {
                }
                // Title and review text must both be non-empty. The rating bars are not checked
                // and are sent with whatever values they hold.
                if ((TextUtils.isEmpty(reviewArea.getText().toString())) || (TextUtils.isEmpty(titleArea.getText().toString()))) {
                    Toast.makeText(getApplicationContext(), "Review Title and Review Comment must be entered", Toast.LENGTH_LONG).show();

                } else {

                    submitReview();
                }


            }
        });
    }

    /**
     * Posts the review form and shows the progress view until a response or an error arrives. Both
     * Status branches toast the text stored under the response key "Massage". A response that is
     * not valid JSON only hides the progress view, which the callback has already hidden.
     */
    private void submitReview()
    {
        progressView.setVisibility(View.VISIBLE);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://agency.example/api/AddReviews",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response
                        progressView.setVisibility(View.GONE);
                        try {

                            JSONObject result = new JSONObject(response);

                            // JSONObject.get throws JSONException when "Status" is missing, so
                            // such a response lands in the catch below. The value it returns is
                            // compared with the String "Success" by equals.
                            if (result.get("Status").equals("Success")) {
                                Toast.makeText(getApplicationContext(), result.get("Massage").toString(), Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), result.get("Massage").toString(), Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException ex) {
                            progressView.setVisibility(View.GONE);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),error.getMessage()+"Something went wrong. Please try later", Toast.LENGTH_LONG).show();

                    }
                }
        ) {

            // Volley calls getParams when it builds the request body. agent, the session user and
            // the form fields are therefore read at send time, not when submitReview runs.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                params.put("agent_id", agent.getId());
                // The reviewer is the session user; the next line logs the same id under the tag
                // "reviews_by".
                params.put("reviews_by", UserSession.getInstance(AgentActivity.this).getUser().getId());
                Log.d("reviews_by",UserSession.getInstance(AgentActivity.this).getUser().getId());
                params.put("review_title", titleArea.getText().toString());
                params.put("review", reviewArea.getText().toString());
                // Ratings go out as float text taken from the bars' current values; a bar at four
                // stars sends "4.0".
                params.put("knowledge", String.valueOf(knowledgeRating.getRating()));
                params.put("expertise", String.valueOf(expertiseRating.getRating()));
                params.put("responsiveness", String.valueOf(responsivenessRating.getRating()));
                params.put("negotiation_skills", String.valueOf(negotiationRating.getRating()));
                // These last three parameters are fixed values, not taken from the form.
                params.put("value", "1");
                params.put("service_provided", "agency.example");
                params.put("address", "agency.example");


                return params;
            }
        };

        // RequestQueueManager supplies the shared queue that runs the request. Volley delivers its
        // listeners on the main thread, which is why the callbacks above can update views and show
        // toasts directly.
        RequestQueueManager.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Must run after setContentView and before loadAgentDetails, because the detail callbacks use
     * progressView, both lists and the header views bound here.
     */
    private void bindViews() {
        boomMenu = (BoomMenuButton) findViewById(R.id.bmb);
        progressView = (GeometricProgressView) findViewById(R.id.progressView);
        questionLayout = (LinearLayout) findViewById(R.id.question_layout);
        userPropertiesList = (RecyclerView) findViewById(R.id.user_properties_list);
        reviewPropertiesList = (RecyclerView) findViewById(R.id.review_properties_list);
        profileImage = (ImageView) findViewById(R.id.profile_image);
        addRecommendation = (TextView) findViewById(R.id.add_recommendation);
        userName = (TextView) findViewById(R.id.user_name);
        userTime = (TextView) findViewById(R.id.user_time);
        priceRange = (TextView) findViewById(R.id.price_range);
        userRating = (RatingBar) findViewById(R.id.user_rate);
        // SRC_ATOP paints the gold color over the rating bar's drawable and keeps the star shapes.
        userRating.getProgressDrawable().setColorFilter(Color.parseColor("#FFD700"), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Posts the recommend dialog's text together with the session user's email and full name. Both
     * Status branches toast the server's "Massage" text, while a network error shows a fixed retry
     * message.
     */
    private void submitRecommendation()
    {
        progressView.setVisibility(View.VISIBLE);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://agency.example/api/addRecommendation",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response
                        progressView.setVisibility(View.GONE);
                        try {

                            JSONObject result = new JSONObject(response);

                            if (result.get("Status").equals("Success")) {
                                Toast.makeText(getApplicationContext(), result.get("Massage").toString(), Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), result.get("Massage").toString(), Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException ex) {
                            progressView.setVisibility(View.GONE);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),"Please try later", Toast.LENGTH_LONG).show();

                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                // commentArea must still point at the recommend dialog's box here. Opening the ask
                // or contact dialog in the meantime would replace it.
                params.put("agent_id", agent.getId());
                params.put("recommendation", commentArea.getText().toString());
                params.put("poster_email", UserSession.getInstance(AgentActivity.this).getUser().getEmail());
                params.put("poster_name", UserSession.getInstance(AgentActivity.this).getUser().getFirstName()+" "+UserSession.getInstance(AgentActivity.this).getUser().getLastName());


                return params;
            }
        };

        RequestQueueManager.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Sends the ask dialog's text from the session user to the loaded agent. Unlike the review and
     * recommendation calls, it shows fixed toasts for success and failure instead of the server's
     * message.
     */
    private void submitQuestion()
    {
        progressView.setVisibility(View.VISIBLE);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://agency.example/api/quick_contact",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response
                        progressView.setVisibility(View.GONE);
                        try {

                            JSONObject result = new JSONObject(response);

                            if (result.get("Status").equals("Success")) {
                                Toast.makeText(getApplicationContext(), "Question sended ", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "Please ask question later", Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException ex) {
                            progressView.setVisibility(View.GONE);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),"Please ask question later", Toast.LENGTH_LONG).show();

                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                // Sender and receiver are the session user's id and the agent's id. Email, phone
                // and full name are all copied from the session user.
                params.put("sender_id", UserSession.getInstance(AgentActivity.this).getUser().getId());
                params.put("receiver_id", agent.getId());
                params.put("message", commentArea.getText().toString());
                params.put("email", UserSession.getInstance(AgentActivity.this).getUser().getEmail());
                params.put("phone", UserSession.getInstance(AgentActivity.this).getUser().getPhone());
                params.put("fullname", UserSession.getInstance(AgentActivity.this).getUser().getFirstName()+" "+UserSession.getInstance(AgentActivity.this).getUser().getLastName());

                return params;
            }
        };
        RequestQueueManager.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Combines the agent's name, email and id with the contact dialog's reason and message and the
     * session user's details. It is the only submit method whose JSON-parse failure also shows a
     * toast.
     */
    private void submitContactRequest()
    {
        progressView.setVisibility(View.VISIBLE);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://agency.example/api/contact_agent",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response
                        progressView.setVisibility(View.GONE);
                        try {

                            JSONObject result = new JSONObject(response);

                            if (result.get("Status").equals("Success")) {
                                Toast.makeText(getApplicationContext(), "Agent will be back to you ", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "Something went wrong, Please try later", Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException ex) {
                            progressView.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(),"Something went wrong, Please try later", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),"Something went wrong, Please try later", Toast.LENGTH_LONG).show();

                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                // The agent fields tell the server who receives the contact. The poster fields,
                // three lines below, describe the logged-in sender.
                params.put("agent_name", agent.getFirstName()+" "+agent.getLastName());
                params.put("agent_email", agent.getEmail());
                params.put("agent_id", agent.getId());
                params.put("reason_to_contact", reasonArea.getText().toString());
                params.put("message", commentArea.getText().toString());
                params.put("poster_email", UserSession.getInstance(AgentActivity.this).getUser().getEmail());
                params.put("poster_phone", UserSession.getInstance(AgentActivity.this).getUser().getPhone());
                params.put("poster_name", UserSession.getInstance(AgentActivity.this).getUser().getFirstName()+" "+UserSession.getInstance(AgentActivity.this).getUser().getLastName());

                return params;
            }
        };
        RequestQueueManager.getInstance(this).addToRequestQueue(postRequest);
    }
    /**
     * Fills the header from agent and agentDetail, so both must be set; only the success branch of
     * the detail callback calls it. The rating string goes through Float.parseFloat, so a null
     * value throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    private void populateAgentInfo() {

        Picasso.with(this)
                .load("https://agency.example/assets/media/users_avatar/" + agent.getPicture())
                .placeholder(R.drawable.placeholderimage)
                .error(R.drawable.placeholderimage)
                .into(profileImage);

        userName.setText(agent.getFirstName() + " " + agent.getLastName());
        userRating.setRating(Float.parseFloat(agentDetail.getRating()));
        // The registration date goes through formatDate, so it must be in that method's
        // year-month-day form.
        userTime.setText(formatDate(agent.getRegisteredDate()));
        // Without listings there is no price range to show.
        if (properties != null && !properties.isEmpty()) {
            // Both bounds start at the first listing's price before the loop compares every
            // listing. Each price is parsed with Float.parseFloat, so a non-numeric price throws
            // here.
            minPrice = Float.parseFloat(properties.get(0).getPrice());
            maxPrice = Float.parseFloat(properties.get(0).getPrice());
            for (int i = 0; i < properties.size(); i++) {
                if (minPrice > Float.parseFloat(properties.get(i).getPrice())) {
                    minPrice = Float.parseFloat(properties.get(i).getPrice());
                }
                if (maxPrice < Float.parseFloat(properties.get(i).getPrice())) {
                    maxPrice = Float.parseFloat(properties.get(i).getPrice());
                }
            }

            // For prices "150000" and "2500000", min is 150000.0 and max is 2500000.0. "%.1f" with
            // Locale.US writes them as "150000.0" and "2500000.0" with a '.' separator on any
            // device locale. formatPrice turns them into "PKR 1.5 Lac - PKR 25 Lac"; the single
            // fixed fractional digit is what its two-character trim removes.
            priceRange.setText(formatPrice(String.format(Locale.US, "%.1f", minPrice)) + " - " + formatPrice(String.format(Locale.US, "%.1f", maxPrice)));
        }
    }

    /**
     * Posts agentId to the detail endpoint and shows the progress view until a reply arrives. On
     * success it parses the body twice: once with JSONObject to check Status, then with Gson into
     * AgentProfile. It fills the fields before calling populateAgentInfo and building the
     * adapters, because both read those fields.
     */
    private void loadAgentDetails() {
        progressView.setVisibility(View.VISIBLE);
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://agency.example/api/getAgentDetail",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response
                        progressView.setVisibility(View.GONE);
                        try {

                            JSONObject result = new JSONObject(response);

                            if (result.get("Status").equals("Success")) {
                                // Gson maps the whole response body onto AgentProfile, so that
                                // class decides which keys are read. The JSONObject parse above
                                // served only to check Status.
                                Gson gson = new GsonBuilder().create();
                                agentDetail = gson.fromJson(response, AgentProfile.class);
                                agent = agentDetail.getAgentDetail();
                                properties = agentDetail.getAgentListings();
                                reviews = agentDetail.getReviews();
                                items = agentDetail.getRecommendations();
                                // Only JSONException is caught around this block. A
                                // NumberFormatException thrown from populateAgentInfo is not
                                // caught here, so the adapters below are never set when one is
                                // thrown.
                                populateAgentInfo();
                                // Adapters and layout managers are created fresh on each
                                // successful response. Listings scroll horizontally and reviews
                                // vertically.
                                propertyAdapter = new AgentPropertyAdapter(properties, AgentActivity.this);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                userPropertiesList.setLayoutManager(layoutManager);
                                userPropertiesList.setItemAnimator(new DefaultItemAnimator());
                                userPropertiesList.setAdapter(propertyAdapter);

                                reviewAdapter = new ReviewAdapter(reviews, AgentActivity.this);
                                LinearLayoutManager reviewsLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                                reviewPropertiesList.setLayoutManager(reviewsLayoutManager);
                                reviewPropertiesList.setItemAnimator(new DefaultItemAnimator());
                                reviewPropertiesList.setAdapter(reviewAdapter);

                            } else {
                                // A Status other than "Success" shows the same connection message
                                // as a network failure or a response that is not valid JSON.
                                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException ex) {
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

                Map<String, String> params = new HashMap<String, String>();

                // The only parameter: the id read from the intent in onCreate.
                params.put("user_id", agentId);

                return params;
            }
        };

        RequestQueueManager.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Opens the recommendation form for the loaded agent. Its name, email and contact views are
     * filled from the session user, so the addRecommendation handler calls it only after
     * isLoggedIn. Submit requires text and then calls submitRecommendation.
     */
    public void showRecommendDialog()
    {
        // Until the agent has loaded there is nobody to address, so a tap does nothing.
        if (agent == null) {
            return;
        }

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_recommendation, null);

        TextView agentNameText = (TextView) dialogView.findViewById(R.id.agent_name);
        TextView agentEmailText = (TextView) dialogView.findViewById(R.id.agent_email);
        TextView agentContactText = (TextView) dialogView.findViewById(R.id.agent_contact);
        TextView heading = (TextView) dialogView.findViewById(R.id.toolbar);
        commentArea = (EditText) dialogView.findViewById(R.id.comment_area);

        Button submitForm = (Button) dialogView.findViewById(R.id.submitForm);

        ImageView agentImage = (ImageView) dialogView.findViewById(R.id.agent_pic);

        // The heading names the agent. The three text views below show the logged-in user's own
        // name, email and phone.
        heading.setText( "Recommend to "+agent.getFirstName()+" "+agent.getLastName());
        agentNameText.setText(UserSession.getInstance(this).getUser().getFirstName()+" "+UserSession.getInstance(this).getUser().getLastName());
        agentEmailText.setText(UserSession.getInstance(this).getUser().getEmail());
        agentContactText.setText(UserSession.getInstance(this).getUser().getPhone());


        Picasso.with(this)
                .load("https://agency.example/assets/media/users_avatar/" + agent.getPicture())
                .placeholder(R.drawable.placeholderimage)
                .error(R.drawable.placeholderimage)
                .into(agentImage);

        dialogBuilder.setView(dialogView);
        dialogBuilder.create();
        dialogBuilder.show();

        submitForm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception ex) {
                }
                // Only the recommendation text is required; the check reads the box that this
                // method has just bound to commentArea.
                if ((TextUtils.isEmpty(commentArea.getText().toString()))) {
                    Toast.makeText(AgentActivity.this,"must enter recommendation", Toast.LENGTH_LONG).show();
                } else {
                    submitRecommendation();
                }
            }
        });
    }

    /**
     * Same structure as showRecommendDialog, but it uses the question layout and its submit button
     * calls submitQuestion.
     */
    public void showAskDialog()
    {
        // Until the agent has loaded there is nobody to address, so a tap does nothing.
        if (agent == null) {
            return;
        }

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_ask_question, null);

        TextView agentNameText = (TextView) dialogView.findViewById(R.id.agent_name);
        TextView agentEmailText = (TextView) dialogView.findViewById(R.id.agent_email);
        TextView agentContactText = (TextView) dialogView.findViewById(R.id.agent_contact);
        TextView heading = (TextView) dialogView.findViewById(R.id.toolbar);
        commentArea = (EditText) dialogView.findViewById(R.id.comment_area);

        Button submitForm = (Button) dialogView.findViewById(R.id.submitForm);

        ImageView agentImage = (ImageView) dialogView.findViewById(R.id.agent_pic);

        // The heading names the agent, and the text views show the session user's name, email and
        // phone, as in the recommend dialog.
        heading.setText("Ask to "+agent.getFirstName()+" "+agent.getLastName());
        agentNameText.setText(UserSession.getInstance(this).getUser().getFirstName()+" "+UserSession.getInstance(this).getUser().getLastName());
        agentEmailText.setText(UserSession.getInstance(this).getUser().getEmail());
        agentContactText.setText(UserSession.getInstance(this).getUser().getPhone());

        Picasso.with(this)
                .load("https://agency.example/assets/media/users_avatar/" + agent.getPicture())
                .placeholder(R.drawable.placeholderimage)
                .error(R.drawable.placeholderimage)
                .into(agentImage);

        dialogBuilder.setView(dialogView);
        dialogBuilder.create();
        dialogBuilder.show();

        submitForm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception ex) {
                }
                // The check reads commentArea, which this method pointed at the ask dialog's box,
                // so an empty question never reaches submitQuestion.
                if ((TextUtils.isEmpty(commentArea.getText().toString()))) {
                    Toast.makeText(AgentActivity.this,"must enter comment", Toast.LENGTH_LONG).show();
                } else {
                    submitQuestion();
                }
            }
        });
    }

    /**
     * finish() comes first because overridePendingTransition takes effect only when called right
     * after finish or startActivity. The backward slide then replaces the default exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    /**
     * Order matters: the layout must be set before bindViews, and the views must be bound before
     * loadAgentDetails queues a request whose callbacks use them. The buttons are wired last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agent);



        Intent data = getIntent();
        // A missing extra leaves agentId null. It is only read later, when the detail request body
        // is built.
        agentId = data.getStringExtra("AgentID");

        // Applies the forward slide as this activity opens, the counterpart of the backward slide
        // used in onBackPressed.
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);

        bindViews();
        loadAgentDetails();
        // Listeners are attached before the agent details arrive. A tap before then opens no
        // dialog.
        setupActionButtons();


        // Unlike the floating buttons, this handler has no menu to collapse. It applies the same
        // login gate and opens the recommendation dialog.
        addRecommendation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (UserSession.getInstance(getApplicationContext()).isLoggedIn()) {
                    showRecommendDialog();
                } else {
                    new FancyGifDialog.Builder(AgentActivity.this)
                            .setTitle("Please log in")
                            .setMessage("You can recommend" + " any agent when you are logged in " + "")
                            .setNegativeBtnText("NOT NOW")
                            .setPositiveBtnBackground("#0287d0")
                            .setPositiveBtnText("LOGIN")
                            .setNegativeBtnBackground("#91ca00")
                            .setGifResource(R.drawable.zoneygif)
                            .isCancellable(true)
                            .OnPositiveClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                    startActivity(new Intent(AgentActivity.this, LogInActivity.class));
                                    overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                                }
                            })
                            .OnNegativeClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                }
                            })
                            .build();
                }
            }
        });
        loginAlertBuilder=new AlertDialog.Builder(this);
        // set title
        loginAlertBuilder.setTitle("Alert");
        // set dialog message
        loginAlertBuilder
                .setMessage("You must be loged in to add this property to wishlist")
                .setCancelable(false)
                .setIcon(R.drawable.ic_alert_black_24dp)
                .setPositiveButton("LOGIN",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        startActivity(new Intent(AgentActivity.this, LogInActivity.class));
                        dialog.dismiss();
                        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
                    }
                })
                .setNegativeButton("NOT NOW",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });



    }

    /**
     * Opens the contact form for the loaded agent. It binds both commentArea and reasonArea, shows
     * the session user's name and email but no phone, and submits through submitContactRequest.
     */
    public void showContactDialog()
    {
        // Until the agent has loaded there is nobody to address, so a tap does nothing.
        if (agent == null) {
            return;
        }

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_contact_toagent, null);

        TextView agentNameText = (TextView) dialogView.findViewById(R.id.agent_name);
        TextView agentEmailText = (TextView) dialogView.findViewById(R.id.agent_email);
        TextView heading = (TextView) dialogView.findViewById(R.id.toolbar);
        commentArea = (EditText) dialogView.findViewById(R.id.comment_area);
        reasonArea = (EditText) dialogView.findViewById(R.id.reason);

        Button submitForm = (Button) dialogView.findViewById(R.id.submitForm);

        ImageView agentImage = (ImageView) dialogView.findViewById(R.id.agent_pic);

        // The heading names the agent, while the name and email views show the logged-in sender.
        heading.setText("Contact to "+agent.getFirstName()+" "+agent.getLastName());
        agentNameText.setText(UserSession.getInstance(this).getUser().getFirstName()+" "+UserSession.getInstance(this).getUser().getLastName());
        agentEmailText.setText(UserSession.getInstance(this).getUser().getEmail());

        Picasso.with(this)
                .load("https://agency.example/assets/media/users_avatar/" + agent.getPicture())
                .placeholder(R.drawable.placeholderimage)
                .error(R.drawable.placeholderimage)
                .into(agentImage);

        dialogBuilder.setView(dialogView);
        dialogBuilder.create();
        dialogBuilder.show();

        submitForm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception ex) {
                }
                // Message and reason are both required. One toast covers either being empty, and
                // submitContactRequest runs only when both have text.
                if ((TextUtils.isEmpty(commentArea.getText().toString())) || (TextUtils.isEmpty(reasonArea.getText().toString()))) {
                    Toast.makeText(getApplicationContext(),"any field can not be empty", Toast.LENGTH_LONG).show();

                } else {

                    submitContactRequest();
                }

            }
        });
    }
}
