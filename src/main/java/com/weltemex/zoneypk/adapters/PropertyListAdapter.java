/*
 * Shows property listings as rows in a RecyclerView, and lets a signed-in user add or remove each
 * one from a server-side wishlist. onCreateViewHolder inflates the row layout once per holder.
 * onBindViewHolder fills in price, title, beds, baths and a thumbnail, then posts a gallery
 * request whose reply fills the row's slider. Every tap on row content opens
 * PropertyDetailViewActivity with only the row index, so that index must match the same listing in
 * SearchResultPropertylistActivity.properties, which the favourite calls read. Gallery replies
 * overwrite the shared static propertyList and the searchResponse field, so both hold whichever
 * reply arrived last.
 */
package com.weltemex.zoneypk.adapters;

import android.app.Activity;
import android.content.Context;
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
import com.weltemex.zoneypk.model.ListingPicture;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.model.ListingResultResponse;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.session.UserSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder receives the base
 * ViewHolder and has to cast it.
 */
public class PropertyListAdapter extends RecyclerView.Adapter {
    Activity activity;
    private List<Object> items;
    /**
     * Backs both the row count and binding, so a row's position is an index into this list.
     */
    private List<Listing> listings;
    /**
     * Replaced by each successful gallery reply for any row; it is not tied to a particular
     * position.
     */
    ListingResultResponse searchResponse;
    /**
     * Static, so it is shared by every adapter instance and left holding the pictures from the
     * last gallery reply parsed.
     */
    public static List<ListingPicture> propertyList;
    /**
     * Shared by all rows; it only reflects the row most recently bound or clicked.
     */
    boolean favourited;
    /**
     * Rebuilt on every bind, so it holds the builder made for whichever row was bound last.
     */
    AlertDialog.Builder alertBuilder;

    /**
     * Both lists are kept by reference, so later changes the caller makes to them show up at the
     * next count or bind.
     */
    public PropertyListAdapter(Activity activity, List<Listing> listings, List<Object> items) {
        this.activity = activity;

        this.listings = listings;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count comes from listings, not items, so items has no effect on how many rows
        // appear.
        return listings.size();
    }

    /**
     * Throws StringIndexOutOfBoundsException on an empty string; "abc" becomes "ab".
     */
    private static String stripLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // The view type is passed on but not used there, so every row is built from the same
        // layout.
        return this.inflateViewHolder(parent, i);
    }

    /**
     * Deletes the whole app cache directory, including the directory itself. deleteRecursive
     * reports a partial failure only through its return value, which is ignored here, while thrown
     * exceptions are just printed.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursive(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because inflateViewHolder is the only source of holders for this adapter.
        this.bindListing((PropertyViewHolder) viewHolder, i);
    }

    /**
     * Reads the listing at position and rewires every listener on the holder, replacing any
     * listeners left from the row this holder showed before.
     */
    public void bindListing(PropertyViewHolder holder, final int position) {
        final Listing item = listings.get(position);
        holder.priceView.setText(formatPrice(item.getPrice()));
        holder.titleView.setText(item.getTitle());
        holder.bedsView.setText(item.getBedrooms());
        holder.bathView.setText(item.getBathrooms());

        this.alertBuilder = new AlertDialog.Builder(this.activity);
        this.alertBuilder.setTitle("Alert");
        this.alertBuilder.setMessage("You must be loged in to add this property to wishlist");
        this.alertBuilder.setCancelable(false);
        this.alertBuilder.setIcon(R.drawable.ic_alert_black_24dp);

        this.alertBuilder.setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                activity.startActivity(new Intent(activity, LogInActivity.class));
                dialog.dismiss();
            }
        });
        this.alertBuilder.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        String listingId = item.getListingId();
        String userId = item.getUserId();

        // The gallery is fetched again on every bind, so scrolling a row back into view sends a
        // new request.
        this.loadGallery(holder, listingId, userId, position);
        // The checked state is set only when a user is logged in; it is checked when the listing's
        // wishlist user id equals the session user's id.
        if (UserSession.getInstance(this.activity).isLoggedIn()) {
            if (item.getWishlistUserId() != null && item.getWishlistUserId().equals(UserSession.getInstance(this.activity).getUser().getId())) {
                holder.favouriteButton.setChecked(true);
                favourited = true;
            } else {
                favourited = false;
                holder.favouriteButton.setChecked(false);
            }
        }

        // The thumbnail file name is appended to a fixed thumbs path; Picasso shows the
        // placeholder until the image loads and fit() scales it to the view's bounds.
        String url = "https://realestate.example/assets/media/properties/thumbs/" + item.getImage();

        Picasso.with(activity).load(url).placeholder(R.drawable.placeholderimagea).fit().into(holder.imageView);

        // Whether to add or remove is decided from the item's wishlist user id at click time. The
        // success handlers update that id, so after a confirmed add the next click removes, and
        // after a confirmed remove the next click adds.
        holder.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserSession.getInstance(activity).isLoggedIn()) {

                    if (item.getWishlistUserId() != null && item.getWishlistUserId().equals(UserSession.getInstance(activity).getUser().getId())) {

                        // The button is unchecked later, inside removeFromFavourite, and only once
                        // the server reports Success.
                        removeFromFavourite(holder, position);
                        favourited = false;
                    } else {
                        // The button is checked before the request is sent, without waiting for
                        // the server's reply.
                        holder.favouriteButton.setChecked(true);

                        addToFavourite(holder, position);
                        favourited = true;

                    }
                } else {

                    // When no one is logged in, a GIF dialog is shown instead of a request; its
                    // positive button opens LogInActivity and its negative button does nothing.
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

        // This tap target and the ones below all open the detail screen and pass only the row
        // index under the key "position".
        holder.sliderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
        // While logged out, any change to the checked state is undone at once, so the heart cannot
        // stay checked for a guest.
        holder.favouriteButton.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View v, boolean isChecked) {
                if (!UserSession.getInstance(activity).isLoggedIn()) {

                    holder.favouriteButton.setChecked(false);
                    // The duration is set on the holder's button, so it carries over to later rows
                    // bound to this recycled holder.
                    holder.favouriteButton.setAnimDuration(1);

                }
            }

        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });


        holder.priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });


        holder.bedsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });


        // A view keeps only one click listener, so this one replaces the titleView listener set
        // above.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });

        holder.bathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });


    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    public PropertyViewHolder inflateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.gride_item_layout, parent, false);
        return new PropertyViewHolder(view);
    }

    /**
     * Posts listid and user_id as form parameters. The reply is handled on the holder captured at
     * bind time, so if that holder has been rebound to another position before the reply arrives,
     * the slides land in the row it now shows.
     */
    private void loadGallery(final PropertyViewHolder holder, final String listId, final String userId, final int position) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://realestate.example/api/listings_gallery_by_id", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                try {
                    JSONObject obj = new JSONObject(response);
                    // A missing Status key throws JSONException, which is caught below. A reply
                    // that is not Success, or that is malformed, leaves the slider as it is, and
                    // network errors are ignored.
                    if (obj.get("Status").equals("Success")) {

                        Gson gson = new GsonBuilder().create();
                        // The whole cache directory is cleared before each successful reply is
                        // parsed.
                        clearCache(activity);
                        // The full reply text is parsed a second time, this time with Gson, to get
                        // the typed list of pictures.
                        searchResponse = gson.fromJson(response, ListingResultResponse.class);
                        propertyList = searchResponse.getListingResult();
                        addSliderImages(holder, propertyList, position);


                    }
                } catch (JSONException e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("listid", listId);
                map.put("user_id", userId);


                return map;
            }
        };
        RequestQueueManager.getInstance(activity).addToRequestQueue(stringRequest);
    }

    /**
     * Each slide URL is the fixed thumbs path plus the picture's file name, and a tap on a slide
     * opens the detail screen for this row's position.
     */
    private void addSliderImages(PropertyViewHolder holder, List<ListingPicture> propertyList, final int position) {
        // Replaces the slides a recycled or rebound row already holds with one slide per picture;
        // an empty list leaves none.
        holder.sliderLayout.clearSliderViews();
        for (int i = 0; i < propertyList.size(); i++) {
            DefaultSliderView sliderView = new DefaultSliderView(this.activity);
            sliderView.setImageUrl("https://realestate.example/assets/media/properties/thumbs/" + propertyList.get(i).getPicture());
            sliderView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {

                    Intent intent = new Intent(activity, PropertyDetailViewActivity.class);
                    intent.putExtra("position", position);
                    activity.startActivity(intent);

                }
            });
            holder.sliderLayout.addSliderView(sliderView);
        }
    }

    /**
     * Works depth first, deleting the contents of a directory before the directory itself. It
     * stops at the first child that cannot be deleted, returns false and leaves the remaining
     * entries in place. It also returns false for null and for a path that is neither a file nor a
     * directory, such as one that does not exist.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null) {

            return false;
        } else if (fileOrDirectory.isDirectory()) {
            String[] listing = fileOrDirectory.list();
            for (int i = 0; i < listing.length; i++) {
                if (!deleteRecursive(new File(fileOrDirectory, listing[i]))) {

                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    // Drops the last three characters and labels the rest as a PKR amount, in Lac or Crore for longer values.
    private String formatPrice(String price) {
        // A price shorter than three characters is shown as it is.
        if (price.length() < 3) {
            return "PKR " + price;
        }
        String converted = "PKR ";
        // Example: "250000000" becomes "250000".
        String str = stripLastChar(stripLastChar(stripLastChar(price)));

        int length = str.length();

        // Example: "250000" is cut to "250", which is returned with no prefix.
        if (length == 3) {

            converted = str;

        } else if (length == 4) {
            // Example: "2500000" is cut to "2500" and becomes "PKR 2500".
            converted = "PKR " + str;
        } else if (length == 5) {
            converted = "PKR " + str;

        } else if (length == 6) {

            // Throws NumberFormatException if the second character is not a digit. Example:
            // "250000" gives "PKR 2.5 Lac"; "200000" gives "PKR 2 Lac".
            if (Integer.parseInt(str.substring(1, 2)) != 0) {
                converted = "PKR " + str.substring(0, 1) + "." + str.substring(1, 2) + " Lac";
            } else {
                converted = "PKR " + str.substring(0, 1) + " Lac";
            }

        } else if (length == 7) {

            // Example: "2500000000" is cut to "2500000"; its second digit is 5, and substring(2,
            // 2) is empty, so the result is "PKR 25 Lac".
            if (Integer.parseInt(str.substring(1, 2)) != 0) {
                converted = "PKR " + str.substring(0, 2) + str.substring(2, 2) + " Lac";
            } else {
                converted = "PKR " + str.substring(0, 2) + " Lac";
            }

        } else if (length == 8) {

            if (Integer.parseInt(str.substring(1, 2)) != 0) {
                // Example: "25000000" gives "PKR 2.5 Crore"; "20000000" gives "PKR 2 Crore".
                converted = "PKR " + str.substring(0, 1) + "." + str.substring(1, 2) + " Crore";
            } else {
                converted = "PKR " + str.substring(0, 1) + " Crore";
            }

        } else if (length == 9) {


            // Example: "250000000000" is cut to "250000000" and gives "PKR 25 Crore";
            // "200000000000" gives "PKR 20 Crore".
            if (Integer.parseInt(str.substring(1, 2)) != 0) {
                converted = "PKR " + str.substring(0, 2) + str.substring(2, 2) + " Crore";
            } else {
                converted = "PKR " + str.substring(0, 2) + " Crore";
            }


        } else {
            // Reached when one or two characters are left, or ten or more. For example, "1500" is
            // cut to "1" and becomes "PKR 1".
            converted = "PKR " + str;
        }

        return converted;
    }

    /**
     * The listing is looked up in SearchResultPropertylistActivity.properties, not in this
     * adapter's list, so the position must index both lists in the same way.
     */
    private void addToFavourite(PropertyViewHolder holder, final int position) {
        final Listing item = SearchResultPropertylistActivity.properties.get(position);
        final String listingId = item.getListingId();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://realestate.example/api/addToFavourite", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.get("Status").equals("Success")) {
                        Log.d("addTo", response);
                        Toast.makeText(activity, "Property added in wishlist", Toast.LENGTH_SHORT).show();
                        // Storing the session user's id on the listing is what makes the next
                        // favourite click choose removal.
                        item.setWishlistUserId(UserSession.getInstance(activity).getUser().getId());
                        SearchResultPropertylistActivity.properties.get(position).setWishlistUserId(UserSession.getInstance(activity).getUser().getId());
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

                // networkResponse is joined to the text as it is, so the toast shows "null" when
                // there was no HTTP response.
                Toast.makeText(activity, "Network Error" + error.networkResponse, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("listing_id", listingId);
                map.put("user_id", UserSession.getInstance(activity).getUser().getId());
                map.put("note_text", "my favourite");
                map.put("first_name", UserSession.getInstance(activity).getUser().getFirstName());

                return map;

            }
        };
        RequestQueueManager.getInstance(activity).addToRequestQueue(stringRequest);
    }

    /**
     * Posts listing_id and user_id; on Success it unchecks the holder's button and clears the
     * stored wishlist id.
     */
    private void removeFromFavourite(final PropertyViewHolder holder, final int position) {
        final Listing item = SearchResultPropertylistActivity.properties.get(position);
        final String listingId = item.getListingId();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://realestate.example/api/remove_favourite", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.get("Status").equals("Success")) {
                        Log.d("addTo", response);
                        Toast.makeText(activity, "Property removed from wishlist", Toast.LENGTH_SHORT).show();
                        holder.favouriteButton.setChecked(false);
                        // An empty id no longer equals the session user's id, so the next click on
                        // this row adds it back.
                        item.setWishlistUserId("");
                        SearchResultPropertylistActivity.properties.get(position).setWishlistUserId("");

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
                Map<String, String> map = new HashMap<>();
                map.put("listing_id", listingId);
                map.put("user_id", UserSession.getInstance(activity).getUser().getId());
                return map;
            }
        };
        RequestQueueManager.getInstance(this.activity).addToRequestQueue(stringRequest);
    }


    /**
     * Looks up the row's child views once per inflated layout, so each rebind reuses them without
     * searching the view tree again.
     */
    public class PropertyViewHolder extends RecyclerView.ViewHolder {
        ShineButton favouriteButton;
        TextView titleView;
        TextView priceView;
        TextView bedsView;
        TextView bathView;
        SliderLayout sliderLayout;
        ImageView imageView;

        public PropertyViewHolder(View itemView) {
            super(itemView);
            favouriteButton = itemView.findViewById(R.id.shine_button);
            priceView = itemView.findViewById(R.id.price_view);
            titleView = itemView.findViewById(R.id.title_view);
            bedsView = itemView.findViewById(R.id.property_beds);
            bathView = itemView.findViewById(R.id.property_bath);
            imageView = itemView.findViewById(R.id.image_view);
            sliderLayout = itemView.findViewById(R.id.imageSlider);

            sliderLayout.setScrollTimeInSec(10000);

        }
    }
}
