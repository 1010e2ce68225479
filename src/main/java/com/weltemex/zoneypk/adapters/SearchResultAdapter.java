/*
 * Turns search-result listings into tappable cards. Each bind writes one listing's formatted
 * price, text fields and thumbnail into a PropertyViewHolder, sets the wishlist heart from the
 * session, and attaches listeners that carry the bind-time position. A logged-in user's heart tap
 * calls addToWishlist or removeFromWishlist. These POST through Volley and, on a "Success" status,
 * write or clear the listing's wishlist user id. The next bind and the next tap read that id
 * rather than the button, so the favourite state only changes in the server callbacks. The session
 * is read again on every bind, tap and check change.
 */
package com.weltemex.zoneypk.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.searchactivities.PropertyDetailViewActivity;
import com.weltemex.zoneypk.activities.searchactivities.SearchResultPropertylistActivity;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.session.UserSession;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one card per Listing in properties, and getItemCount uses that list too. The wishlist
 * requests later look up the same position in SearchResultPropertylistActivity.properties, so
 * both lists must hold the same entry at each index.
 */
public class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the context for the session, dialogs, toasts, Picasso and the request queue, and
     * launches the login and detail screens.
     */
    Activity activity;
    private List<Listing> properties;
    private List<Object> items;
    AlertDialog.Builder alertDialog;
    /**
     * One field shared by every row. Each bind and each heart click overwrites it, so it only
     * reflects the row touched last.
     */
    boolean favourited;

    /**
     * Stores both lists by reference, so changes the caller later makes to properties appear here
     * once the adapter is notified.
     */
    public SearchResultAdapter(Activity activity, List<Listing> properties, List<Object> items) {
        this.activity = activity;
        this.properties = properties;
        this.items = items;

    }

    /**
     * viewType is passed on but never used to choose anything, so every row gets the same layout
     * and holder type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder always builds a PropertyViewHolder.
        bind((PropertyViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }


    /**
     * Runs for new and recycled holders alike, so every text, image and listener set here replaces
     * what the holder showed before; the heart's checked state is the one thing that can carry
     * over, as noted below.
     */
    public void bind(PropertyViewHolder holder, int position) {

        // Final so the listeners below can capture it; each listener keeps acting on the Listing
        // from the bind that created it.
        final Listing item = properties.get(position);
        // The position is captured at bind time. Every detail-screen click below sends this value
        // as the "position" extra.
        final int thumbnailPosition = position;
        // formatPrice calls length() on the price, so a null price throws here; its rules and
        // worked values are next to that method.
        holder.priceView.setText(formatPrice(item.getPrice()));
        holder.titleView.setText(item.getTitle());
        holder.addressView.setText(item.getPropertyLocation());
        // getBedrooms and getBathrooms return Strings, so setText shows them as text; an int
        // passed here would be taken as a string resource id.
        holder.bedsView.setText(item.getBedrooms());
        holder.bathView.setText(item.getBathrooms());
        // String concatenation prints a null part as "null"; with land area "5" and unit id "3"
        // the field shows "Area:5 3".
        holder.areaView.setText("Area:" + item.getLandArea() + " " + item.getUnitId());
        holder.dateView.setText(formatDate(item.getDateCreated()));
        // formatDate still runs although the view is hidden. A date with no "-" parts throws here
        // and stops the bind.
        holder.dateView.setVisibility(View.GONE);
        // A new builder goes into the shared field on every bind, replacing the one the previously
        // bound row left there.
        alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("You must be loged in to add this property to wishlist");
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.ic_alert_black_24dp);
        // LOGIN opens LogInActivity and then dismisses the dialog, while NOT NOW below only
        // cancels it.
        alertDialog.setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivity(new Intent(activity, LogInActivity.class));
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // A final local so the anonymous listeners below can reach this holder's button.
        final ShineButton shineButton = holder.favouriteButton;
        // Read once at bind time; each listener below reads the session again when it fires.
        boolean loggedIn = UserSession.getInstance(activity).isLoggedIn();
        // The checked state is set from the item only while logged in. Logged out, the recycled
        // button keeps whatever state it last had.
        if (loggedIn) {
            // A wishlist entry counts as this user's only if its user id equals the session user's
            // id. The null check keeps equals from throwing on items never added.
            if (item.getWishlistUserId() != null &&
                    item.getWishlistUserId().
                            equals(UserSession.getInstance(activity).getUser().getId())
            ) {

                shineButton.setChecked(true);
                favourited = true;

            } else {
                favourited = false;
                shineButton.setChecked(false);
            }
        }

        // The thumbnail path is built by appending the listing's image name. The placeholder shows
        // until the image loads, and fit() waits for the ImageView to be laid out, then scales the
        // image to its bounds.
        Picasso.with(activity).load("https://listings.example/assets/media/properties/thumbs/" + item.getImage()).placeholder(R.drawable.placeholderimage).fit().into(holder.imageView);
        // Chooses add or remove on each tap from the session and the item's wishlist id as they
        // are at that moment.
        shineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is read from the item at click time, not from favourited, so it
                // follows the ids written by the request callbacks.
                boolean loggedIn = UserSession.getInstance(activity).isLoggedIn();
                if (loggedIn) {
                    if (item.getWishlistUserId()
                            != null && item.getWishlistUserId().equals(UserSession.getInstance(activity).getUser().getId())) {
                        // Removal leaves the button checked until the server reports success.
                        removeFromWishlist(holder, position);
                        // favourited changes right after the request call returns and is not put
                        // back if the server reports a failure.
                        favourited = false;

                    } else {
                        // Adding checks the button before the request is sent. A failed request
                        // unchecks it again.
                        shineButton.setChecked(true);
                        // The bind-time position goes with the request and is used to find the
                        // entry in the activity's list.
                        addToWishlist(holder, position);
                        favourited = true;

                    }

                } else {
                    // Logged-out taps send no request. The first callback below starts
                    // LogInActivity and the second does nothing.
                    new FancyGifDialog.Builder(activity)
                            .setTitle("Please log in")
                            .setMessage("You can add this property to your favorite list when you are loged in ")
                            .setNegativeBtnText("NOT NOW")
                            .setPositiveBtnBackground("#0287d0")
                            .setPositiveBtnText("LOGIN")
                            .setNegativeBtnBackground("#91ca00")
                            .setGifResource(R.drawable.zoneygif)
                            .isCancellable(true)
                            .OnPositiveClicked(new FancyGifDialogListener() {
                                @Override
                                public void OnClick() {
                                    // Only opens the login screen; the heart is left unchecked
                                    // because checks made while logged out are undone in the
                                    // listener below.
                                    activity.startActivity(new Intent(activity, LogInActivity.class));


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

        // Reads the session each time the checked state changes, independent of the click
        // listener's choice.
        shineButton.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean checked) {
                // Any check made while logged out is undone at once.
                boolean loggedIn = UserSession.getInstance(activity).isLoggedIn();
                if (!loggedIn) {
                    shineButton.setChecked(false);
                    // This call is made on the recycled button itself. Nothing shown sets the
                    // duration back after a later login.
                    shineButton.setAnimDuration(1);
                }


            }
        });

        // The image and the price, title, address, beds and bath fields all open the detail
        // screen. The area and date fields do not.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                // Only the index travels in the Intent, so it names the right listing only while
                // the list order still matches the one seen at bind.
                intent.putExtra("position", thumbnailPosition);
                activity.startActivity(intent);
            }
        });
        holder.priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);

                intent.putExtra("position", thumbnailPosition);
                activity.startActivity(intent);
            }
        });
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", thumbnailPosition);
                activity.startActivity(intent);
            }
        });
        holder.addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", thumbnailPosition);
                activity.startActivity(intent);
            }
        });
        holder.bedsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", thumbnailPosition);
                activity.startActivity(intent);
            }
        });
        // A second listener for titleView; it replaces the one set above, which did the same
        // thing.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", thumbnailPosition);
                activity.startActivity(intent);
            }
        });
        holder.bathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", thumbnailPosition);
                activity.startActivity(intent);
            }
        });


    }

    // Turns "yyyy-MM-dd ..." into "dd Mon yyyy"; unknown months give an empty string.
    private String formatDate(String date) {
        String month, last;
        String stringMonth = "";
        // Null throws here. Only the text before the first space is used, and it must split on "-"
        // into at least three parts.
        String[] firstBreak = date.split(" ");
        // For "Y-03-D rest", firstBreak[0] is "Y-03-D" and secondBreak is ["Y", "03", "D"].
        String[] secondBreak = firstBreak[0].split("-");
        // The month must be two digits with a leading zero. "3" hits the default case and gives
        // "".
        month = secondBreak[1];
        switch (month) {
            case "01":
                stringMonth = " Jan ";
                break;
            case "02":
                stringMonth = " Feb ";
                break;
            case "03":
                stringMonth = " March ";
                break;
            case "04":
                stringMonth = " April ";
                break;
            case "05":
                stringMonth = " May ";
                break;
            case "06":
                stringMonth = " June ";
                break;
            case "07":
                stringMonth = " July ";
                break;
            case "08":
                stringMonth = " Aug ";
                break;
            case "09":
                stringMonth = " Sep ";
                break;
            case "10":
                stringMonth = " Oct ";
                break;
            case "11":
                stringMonth = " Nov ";
                break;
            case "12":
                stringMonth = " Dec ";
                break;
            default:
                return "";
        }
        // Day and year are copied as text, unchanged. For example, "Y-03-D" becomes "D March Y".
        last = secondBreak[2] + stringMonth + secondBreak[0];

        return last;
    }


    /**
     * attachToRoot is false so the row takes the RecyclerView's layout params while the
     * RecyclerView itself adds the view.
     */
    public SearchResultAdapter.PropertyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.property_search_result_item, parent, false);
        return new PropertyViewHolder(view);
    }

    /**
     * Looks up each row view once, when the row is inflated, so bind only reads these fields.
     */
    public class PropertyViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, priceView, addressView, bedsView, bathView, areaView, dateView;
        ImageView imageView, favouriteIcon;
        ShineButton favouriteButton;

        /**
         * Every id must exist in property_search_result_item; findViewById returns null for a
         * missing one, and bind then throws on its first use.
         */
        public PropertyViewHolder(View view) {
            super(view);
            favouriteButton = view.findViewById(R.id.shine_button);
            priceView = view.findViewById(R.id.property_price);
            titleView = view.findViewById(R.id.property_title);
            addressView = view.findViewById(R.id.property_address);
            bedsView = view.findViewById(R.id.property_beds);
            bathView = view.findViewById(R.id.property_bath);
            areaView = view.findViewById(R.id.property_area);
            dateView = view.findViewById(R.id.property_date);
            imageView = view.findViewById(R.id.property_image);
            favouriteIcon = view.findViewById(R.id.favourite);

        }
    }

    /**
     * Throws StringIndexOutOfBoundsException on an empty string, so formatPrice shows a shorter
     * price as it is.
     */
    private static String trimLastChar(String number) {
        // For example, "12345" gives "1234" and a one-character string gives "".
        String first = number.substring(0, number.length() - 1);
        return first;
    }

    // Drops the last three characters and shortens the amount to Lac / Crore.
    private String formatPrice(String priceWithPKR) {
        // A price shorter than three characters is shown as it is.
        if (priceWithPKR.length() < 3) {
            return "PKR " + priceWithPKR;
        }
        // Every branch below assigns priceNeeded, so this starting value is never returned.
        String priceNeeded = "";
        int length;
        String priceWithoutPKR = "";
        // Three calls drop the last three characters. Whatever remains is treated as plain digits.
        String price = trimLastChar(priceWithPKR);
        price = trimLastChar(price);
        // Both names now hold the trimmed text. For example, "250000000" trims to "250000", which
        // the six-digit branch shows as "PKR 2.5 Lac".
        priceWithoutPKR = price = trimLastChar(price);

        // The branches below depend on the digit count left after trimming.
        length = price.length();
        // Three digits are returned with no "PKR " prefix. Four, five, ten or more digits get the
        // prefix with the digits unchanged.
        if (length == 3) {
            priceNeeded = priceWithoutPKR;
        } else if (length == 4) {

            // For example, "2500000" trims to "2500" and gives "PKR 2500".
            priceNeeded = "PKR " + priceWithoutPKR;

        } else if (length == 5) {
            priceNeeded = "PKR " + priceWithoutPKR;
        } else if (length == 6) {

            // parseInt throws NumberFormatException if the second character is not a digit. For
            // example, "250000" gives "PKR 2.5 Lac" and "205000" gives "PKR 2 Lac".
            if ((Integer.parseInt(priceWithoutPKR.substring(1, 2))) != 0) {
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 1) + "." + priceWithoutPKR.substring(1, 2) + " Lac";
            } else {
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 1) + " Lac";
            }
        } else if (length == 7) {

            // substring(2, 2) is always empty, so both branches show only the first two digits.
            // For example, "1250000" gives "PKR 12 Lac".
            if ((Integer.parseInt(priceWithoutPKR.substring(1, 2))) != 0) {
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 2) + priceWithoutPKR.substring(2, 2) + " Lac";
            } else {
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 2) + " Lac";
            }
        } else if (length == 8) {
            if ((Integer.parseInt(priceWithoutPKR.substring(1, 2))) != 0) {
                // For example, "25000000" gives "PKR 2.5 Crore". Nine digits follow the
                // seven-digit rule, so "125000000" gives "PKR 12 Crore".
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 1) + "." + priceWithoutPKR.substring(1, 2) + " Crore";
            } else {
                // For example, "20500000" gives "PKR 2 Crore", because a zero second digit drops
                // the decimal part.
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 1) + " Crore";
            }
        } else if (length == 9) {

            if ((Integer.parseInt(priceWithoutPKR.substring(1, 2))) != 0) {
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 2) + priceWithoutPKR.substring(2, 2) + " Crore";
            } else {
                priceNeeded = "PKR " + priceWithoutPKR.substring(0, 2) + " Crore";
            }
        } else {

            // Also reached when an input of three to five characters trims to zero, one or two
            // digits, so "500" gives "PKR " and "50000" gives "PKR 50".
            priceNeeded = "PKR" + " " + priceWithoutPKR;
        }


        return priceNeeded;
    }

    /**
     * Sends the listing id, the session user's id and first name, and a fixed note. Only a reply
     * whose "Status" is exactly "Success" records the favourite on the client; any other status or
     * a network error unchecks the heart. A JSONException is printed and nothing else changes, so
     * the heart keeps the check set at the tap.
     */
    private void addToWishlist(final PropertyViewHolder holder, final int position) {
        // The item is taken from the activity's static list, not from properties, so position must
        // be valid in that list.
        final Listing item = SearchResultPropertylistActivity.properties.get(position);
        final String listingId = item.getListingId();
        // Volley delivers both listeners on the main thread, so they may touch views and show
        // toasts.
        final StringRequest stringRequest = new StringRequest(Request.Method.POST,
               "https://listings.example/api/addToFavourite",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        //getting the string from server and converting it to an object
                        try {
                            // Non-JSON text throws here and a missing "Status" key throws in
                            // obj.get; both land in the catch below.
                            JSONObject obj = new JSONObject(s);
                            //if there is a success
                            if (obj.get("Status").equals("Success")) {
                                Log.d("addTo", s);
                                Toast.makeText(activity, "Property added in wishlist", Toast.LENGTH_SHORT).show();
                                // Writing the session id makes the next bind check the heart and
                                // the next tap take the remove path.
                                item.setWishlistUserId(UserSession.getInstance(activity).getUser().getId());
                                // The item was fetched when the request was made. This line looks
                                // the entry up again when the response arrives, so if the list
                                // changed meanwhile, two entries can be marked.
                                SearchResultPropertylistActivity.properties.get(position)
                                        .setWishlistUserId(UserSession.getInstance(activity).getUser().getId());


                            } else {
                                holder.favouriteButton.setChecked(false);
                                Toast.makeText(activity, "Request failed", Toast.LENGTH_SHORT).
                                        show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // networkResponse is null when no HTTP response arrived, and then the word "null"
                // is shown in the toast.
                holder.favouriteButton.setChecked(false);
                Toast.makeText(activity, "Network Error" + error.networkResponse, Toast.LENGTH_SHORT).show();

            }

        }) {

            // Volley calls this when the request body is built. getUser() must be non-null at that
            // time, not only when the click happened.
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the URL-encoded form body of the POST.
                Map<String, String> params = new HashMap<>();
                params.put("listing_id", listingId);

                //returing parameters

                params.put("user_id", UserSession.getInstance(activity).getUser().getId());
                // The note text is the same for every add.
                params.put("note_text", "my favourite");
                // getUser() is called again for the first name, when the body is built, like the
                // id above.
                params.put("first_name", UserSession.getInstance(activity).getUser().getFirstName());

                return params;
            }
        };
        //adding the string request to requestqueue
        RequestQueueManager.getInstance(activity).addToRequestQueue(stringRequest);
    }


    /**
     * Sends only the listing id and the session user's id. On a "Success" status it unchecks the
     * heart and clears the stored wishlist id; on any other outcome it shows a toast and changes
     * nothing.
     */
    private void removeFromWishlist(final PropertyViewHolder holder, final int position) {
        final Listing item = SearchResultPropertylistActivity.properties.get(position);
        final String listingId =
                item.getListingId();
        final StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://listings.example/api/remove_favourite",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        //getting the string from server and converting it to an object
                        try {
                            JSONObject obj = new JSONObject(s);
                            //if there is a success
                            if (obj.get("Status").equals("Success")) {
                                Log.d("addTo", s);
                                Toast.makeText(activity, "Property removed from wishlist", Toast.LENGTH_SHORT).show();
                                // The button is unchecked only on success. After "Request failed"
                                // or a network error it stays checked.
                                holder.favouriteButton.setChecked(false);
                                // Both copies are cleared, matching the two writes made when the
                                // favourite was added.
                                item.setWishlistUserId("");
                                SearchResultPropertylistActivity.properties.get(position)
                                        .setWishlistUserId("");
                            } else {
                                Toast.makeText(activity, "Request failed", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(activity, "Network Error" + error.networkResponse, Toast.LENGTH_SHORT).show();

            }

        }) {

            @Override
            protected Map<String, String> getParams() {
                // Unlike the add request, no note or first name is sent.
                Map<String, String> params = new HashMap<>();
                params.put("listing_id", listingId);

                //returing parameters

                params.put("user_id", UserSession.getInstance(activity).getUser().getId());


                return params;
            }
        };
        //adding the string request to requestqueue
        RequestQueueManager.getInstance(activity).addToRequestQueue(stringRequest);
    }



}
