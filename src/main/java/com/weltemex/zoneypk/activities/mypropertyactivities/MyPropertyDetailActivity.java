/*
 * Shows one listing chosen by the "position" extra from the list returned by properties(), filling
 * text fields from it and starting a POST for its pictures and owner. When that request succeeds,
 * the first picture goes into the main image view and every picture goes into an auto-scrolling
 * slider. The back and next buttons then step through the pictures, using imageIndex as a cursor.
 * Other buttons open map screens with the listing's coordinates, dial, text or email the owner, or
 * toggle a favourite mark, with a login prompt for signed-out users. onCreate must bind the views
 * before showProperty, because showProperty writes into them and the click handlers read the
 * fields it sets.
 */
package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.everyonehas.NearbyMapActivity;
import com.weltemex.zoneypk.activities.everyonehas.PropertyDirectionMapActivity;
import com.weltemex.zoneypk.activities.everyonehas.PropertyMapActivity;
import com.weltemex.zoneypk.activities.everyonehas.SendEmailActivity;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.model.ListingPicture;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.model.ListingResultResponse;
import com.weltemex.zoneypk.model.UserContact;
import com.weltemex.zoneypk.session.UserSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

 public class MyPropertyDetailActivity extends AppCompatActivity{
     ImageView nextImageSlide, backImageSlide, propertyImage,backToHome;
     ShineButton favouriteButton;
     TextView bedsText, bathText, areaText, dateText, priceText, addressText, idText, titleText, descriptionText;
     SliderLayout imageSlider;
     RelativeLayout imageLayout;
     LinearLayout directionMapLayout, nearbyMapLayout, mapLayout, callLayout, emailLayout, smsLayout ;
     /**
      * Set only when the detail request succeeds.
      */
     ListingResultResponse detailResponse;
     /**
      * Index into properties(); it comes from the "position" extra, which defaults to 0.
      */
     int position;
     double latitude, longitude;
     UserContact owner;

     /**
      * Copied from the listing in showProperty and read later by the call, SMS and email handlers.
      */
     String phone, email;
     /**
      * Written only by the favourite handler, from the result of its ownership check.
      */
     boolean isFavourite;
     AlertDialog.Builder loginDialog;
     Listing property;
     /**
      * Stays unset until a detail response succeeds; until then the slide buttons do nothing.
      */
     public static List<ListingPicture> propertyImages;
     /**
      * Starts at 1 because the detail response puts picture 0 on screen first. A next press loads
      * picture imageIndex and a back press loads imageIndex - 2.
      */
     int imageIndex = 1;


     /**
      * listId and userId both come from the listing in showProperty.
      */
     private void loadDetails(String listId, String userId) {
         StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://property-portal.example/api/get_detail_user_with_property",
                 new Response.Listener<String>() {
                     @Override
                     public void onResponse(String response) {
                         try {
                             JSONObject obj = new JSONObject(response);
                             if (obj.get("Status").equals("Success")) {
                                 Gson gson = new GsonBuilder().create();
                                 detailResponse = gson.fromJson(response, ListingResultResponse.class);
                                 // Assigning this is what enables the slide buttons.
                                 propertyImages = detailResponse.getListingResult();
                                 owner = detailResponse.getUserResult();
                                 addSlides(propertyImages);
                                 // Loads picture 0, which matches imageIndex starting at 1. The
                                 // placeholder image shows while loading and on failure.
                                 Picasso.with(MyPropertyDetailActivity.this).load("https://property-portal.example/assets/media/properties/thumbs/" + propertyImages.get(0).getPicture().toString()).placeholder(R.drawable.placeholderimagea).error(R.drawable.placeholderimagea).into(propertyImage);
                             } else {
                                 // On a failed status propertyImages stays unset, so next presses
                                 // keep returning early.
                                 Toast.makeText(getApplicationContext(), "Request failed", Toast.LENGTH_SHORT).show();
                             }

                         } catch (JSONException e) {
                             // A parse failure is only logged, and the screen keeps the listing
                             // text without pictures.
                             e.printStackTrace();
                         }

                     }
                 },
                 new Response.ErrorListener() {
                     @Override
                     public void onErrorResponse(VolleyError error) {
                         // Shows Volley's network response object and the error message together.
                         Toast.makeText(getApplicationContext(), error.networkResponse + "\n" + error.getMessage(), Toast.LENGTH_SHORT).show();

                     }
                 }) {
             @Override
             protected Map<String, String> getParams() {
                 Map<String, String> params = new HashMap<>();
                 params.put("listid", listId);
                 params.put("user_id", userId);
                 return params;
             }
         };

         RequestQueueManager.getInstance(this).addToRequestQueue(stringRequest);

     }

     /**
      * Adds one slider view per picture to whatever the slider already holds. An empty list adds
      * nothing.
      */
     private void addSlides(final List<ListingPicture> list) {
         for (int i = 0; i < list.size(); i++) {
             final DefaultSliderView sliderView = new DefaultSliderView(this);
             sliderView.setImageUrl("https://property-portal.example/assets/media/properties/thumbs/" + list.get(i).getPicture());
             sliderView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
             // The listener is set but does nothing, so tapping a slide has no effect.
             sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                 @Override
                 public void onSliderClick(SliderView slider) {

                 }
             });

             imageSlider.addSliderView(sliderView);
         }
     }

     /**
      * Throws on an empty string; formatPrice reaches it only after checking for at least three
      * characters.
      */
     private static String trimLastChar(String s) {
         return s.substring(0, s.length() - 1);
     }

     // Drops the last three digits of the price and formats the rest by its digit count
     private String formatPrice(String price) {
         // A price shorter than three characters is shown as it is.
         if (price.length() < 3) {
             return "PKR " + price;
         }
         // A null price throws. parseInt below throws on a non-digit second character.
         // Example: "150000000" becomes "150000" (length 6), giving "PKR 1.5 Lac"; "105000000"
         // gives "PKR 1 Lac".
         price = trimLastChar(price);
         price = trimLastChar(price);
         price = trimLastChar(price);
         // Length after the trim, e.g. "25000000000" becomes "25000000" (length 8) and gives "PKR
         // 2.5 Crore", while "5000000" becomes "5000" and gives "PKR 5000".
         int length = price.length();
         switch (length) {
             case 3:
                 return price;
             case 4:
                 return "PKR " + price;
             case 5:
                 return "PKR " + price;
             case 6:
                 // The second digit decides whether a one-decimal form is shown; a zero drops the
                 // decimal, e.g. "2000000000" gives "PKR 2 Crore".
                 if (Integer.parseInt(price.substring(1, 2)) != 0) {
                     return "PKR " + price.substring(0, 1) + "." + price.substring(1, 2) + " Lac";
                 } else {
                     return "PKR " + price.substring(0, 1) + " Lac";
                 }
             case 7:
                 if (Integer.parseInt(price.substring(1, 2)) != 0) {
                     return "PKR " + price.substring(0, 2) + price.substring(2, 2) + " Lac";
                 } else {
                     return "PKR " + price.substring(0, 2) + " Lac";
                 }

             case 8:
                 if (Integer.parseInt(price.substring(1, 2)) != 0) {
                     return "PKR " + price.substring(0, 1) + "." + price.substring(1, 2) + " Crore";
                 } else {
                     return "PKR " + price.substring(0, 1) + " Crore";
                 }

             case 9:
                 if (Integer.parseInt(price.substring(1, 2)) != 0) {
                     return "PKR " + price.substring(0, 2) + price.substring(2, 2) + " Crore";
                 } else {
                     return "PKR " + price.substring(0, 2) + " Crore";
                 }

         }
         // Trimmed lengths 0 to 2 and above 9 end here, e.g. "12345" becomes "12" and gives "PKR
         // 12".
         return "PKR " + price;
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {

         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_my_property_detail);
         overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
         position = getIntent().getIntExtra("position", 0);
         // Must come before showProperty and before the listeners below, which use the bound
         // views.
         bindViews();
         showProperty(position);



         emailLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Passes the email field that showProperty copied from the listing.
                 sendEmail(email);
             }
         });
         smsLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 sendSms();
             }
         });
         callLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialNumber(phone);
             }
         });
         mapLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Passes the coordinates parsed in showProperty; the three map buttons differ
                 // only in the screen they open.
                 Intent intent = new Intent(MyPropertyDetailActivity.this, PropertyMapActivity.class);
                 intent.putExtra("lat", latitude);
                 intent.putExtra("long", longitude);
                 startActivity(intent);
             }
         });
         nearbyMapLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(MyPropertyDetailActivity.this, NearbyMapActivity.class);
                 intent.putExtra("lat", latitude);
                 intent.putExtra("long", longitude);
                 startActivity(intent);
             }
         });
         directionMapLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(MyPropertyDetailActivity.this, PropertyDirectionMapActivity.class);
                 intent.putExtra("lat", latitude);
                 intent.putExtra("long", longitude);
                 startActivity(intent);
             }
         });
         backImageSlide.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // The picture on screen is imageIndex - 1, so the one before it is imageIndex - 2.
                 // At the first picture a press does nothing.
                 if (imageIndex < 2) {
                     return;
                 }
                 // Guards the index against the picture count before loading.
                 if (imageIndex - 2 <= propertyImages.size() - 1) {
                     Picasso.with(MyPropertyDetailActivity.this).load("https://property-portal.example/assets/media/properties/thumbs/" + propertyImages.get(imageIndex - 2).getPicture().toString()).placeholder(R.drawable.placeholderimage).error(R.drawable.placeholderimage).into(propertyImage);
                 }
                 // Moves the cursor back even if nothing was loaded, so it stays one past the
                 // picture shown.
                 imageIndex--;
             }
         });
         nextImageSlide.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // Before the pictures arrive, or past the last one, a press does nothing.
                 if (propertyImages == null || imageIndex > propertyImages.size() - 1) {
                     return;
                 }
                 if (imageIndex >= 0) {
                     Picasso.with(MyPropertyDetailActivity.this).load("https://property-portal.example/assets/media/properties/thumbs/" + propertyImages.get(imageIndex).getPicture().toString()).placeholder(R.drawable.placeholderimage).error(R.drawable.placeholderimage).into(propertyImage);
                 }
                 // With three pictures, presses load pictures 1 and 2 and move imageIndex to 3; a
                 // third press then returns early.
                 imageIndex++;
             }
         });
         backToHome.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Closes only this screen, with the default transition.
                 finish();
             }
         });
         favouriteButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (UserSession.getInstance(MyPropertyDetailActivity.this).isLoggedIn()) {
                     // The listing's owner cannot mark their own listing, so the button is forced
                     // off. For anyone else it is forced on. The handler only sets the flag and
                     // the button state; no request is sent.
                     if (property.getUserId() != null && property.getUserId().equals(UserSession.getInstance(MyPropertyDetailActivity.this).getUser().getId())) {
                         isFavourite = false;
                         favouriteButton.setChecked(false);
                     } else {
                         favouriteButton.setChecked(true);
                         isFavourite = true;


                     }
                 } else {
                     // The dialog is built once in bindViews and shown again on each press while
                     // signed out.
                     loginDialog.show();

                 }
             }
         });
     }

     /**
      * The list that "position" indexes. The other detail screens show a listing of their own
      * list through this screen.
      */
     protected List<Listing> properties() {
         return MyPropertyActivity.properties;
     }

     private void showProperty(int position) {
         // Throws IndexOutOfBoundsException when position is not below the list size, for example
         // while MyPropertyActivity's list is still empty.
         property = properties().get(position);
         // parseDouble throws on a null or non-numeric coordinate, which would stop onCreate.
         latitude = Double.parseDouble(property.getLatitude());
         longitude = Double.parseDouble(property.getLongitude());
         // Started before the text is set; its listeners run later on the main thread, so this
         // order has no effect on the fields below.
         loadDetails(property.getListingId(), property.getUserId());
         bedsText.setText("Beds: " + property.getBedrooms());
         bathText.setText("Bath: " + property.getBathrooms());
         areaText.setText("Area: " + property.getLandArea() + " " + property.getUnitId());
         dateText.setText(property.getDateCreated());
         // Shown in the shortened PKR form built by formatPrice.
         priceText.setText(formatPrice(property.getPrice()));
         addressText.setText(property.getPropertyLocation());
         titleText.setText(property.getTitle());
         idText.setText("Property ID: " + property.getListingId());
         descriptionText.setText(property.getSummary());
         phone = property.getUserPhone();
         email = property.getUserEmail();


     }

     private void bindViews() {
         backToHome = findViewById(R.id.backToHome);
         propertyImage = findViewById(R.id.property_images);
         favouriteButton = findViewById(R.id.favourite_property);
         backImageSlide = findViewById(R.id.back_image_slide);
         nextImageSlide = findViewById(R.id.next_image_slide);
         bedsText = findViewById(R.id.property_beds);
         bathText = findViewById(R.id.property_bath);
         areaText = findViewById(R.id.property_area);
         dateText = findViewById(R.id.property_date);
         priceText = findViewById(R.id.property_price);
         addressText = findViewById(R.id.property_address);
         idText = findViewById(R.id.property_id);
         descriptionText = findViewById(R.id.property_discription);
         titleText = findViewById(R.id.property_title);
         directionMapLayout = findViewById(R.id.property_direction_map);
         nearbyMapLayout = findViewById(R.id.property_nearby_map);
         mapLayout = findViewById(R.id.property_map);
         imageLayout = findViewById(R.id.property_image_layout);
         emailLayout = findViewById(R.id.email_layout);
         smsLayout = findViewById(R.id.sms_layout);
         callLayout = findViewById(R.id.call_layout);
         imageSlider = findViewById(R.id.imageSlider);
         // Sets the slider to scroll every 2 seconds.
         imageSlider.setScrollTimeInSec(2);
         // Not cancelable, so only the two buttons close it.
         loginDialog = new AlertDialog.Builder(this)
                 .setTitle("Alert")
                 .setMessage("You must be loged in to add this property to wishlist")
                 .setCancelable(false)
                 .setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                         // Opens the login screen, and the dialog is dismissed behind it.
                         startActivity(new Intent(MyPropertyDetailActivity.this, LogInActivity.class));
                         dialog.dismiss();
                     }
                 })
                 .setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                         dialog.cancel();
                     }
                 });

     }

     public void dialNumber(String number) {
         // ACTION_DIAL only fills the number into the dialer and places no call itself.
         Intent intent = new Intent(Intent.ACTION_DIAL);
         intent.setData(Uri.parse("tel:" + number));
         startActivity(intent);
     }

     protected void sendEmail(String email) {
         Intent intent = new Intent(MyPropertyDetailActivity.this, SendEmailActivity.class);
         // The owner's address travels under the "emailbody" key.
         intent.putExtra("emailbody", email);
         startActivity(intent);

     }

     protected void sendSms() {
         // Uses the phone field copied from the listing, with a prefilled message in "sms_body".
         Uri uri = Uri.parse("smsto:" + phone);
         Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
         smsIntent.putExtra("sms_body", "Hi there I'm interested in your property. Can we discuss it now\n\nproperty-portal.example");
         startActivity(smsIntent);

     }
 }
