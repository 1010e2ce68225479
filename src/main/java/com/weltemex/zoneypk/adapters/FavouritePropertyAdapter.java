/*
 * Shows the user's wishlist as cards with a formatted price, details, a reformatted date and a
 * thumbnail, each with its shine button checked. Tapping a card opens WishlistDetailActivity with
 * only the row index; tapping the button posts a removal request for that listing and the session
 * user. A "Success" answer drops the entry from both the static wishlist and this adapter's list,
 * clears its user id and refreshes every row. Other answers, parse failures and network errors
 * leave the rows as they are. Two private formatters below turn the raw price and date into
 * display text.
 */
package com.weltemex.zoneypk.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.wishlistactivities.MyfavoritepropertyListActivity;
import com.weltemex.zoneypk.activities.wishlistactivities.WishlistDetailActivity;
import com.weltemex.zoneypk.model.Listing;
import com.weltemex.zoneypk.model.RequestQueueManager;
import com.weltemex.zoneypk.session.UserSession;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouritePropertyAdapter extends RecyclerView.Adapter<FavouritePropertyAdapter.PropertyViewHolder> {

    /**
     * Kept by reference, not copied, so removals here also change the caller's list.
     */
    List<Listing> items;
    Context context;
    private DateFormat dateFormat;


    public FavouritePropertyAdapter(List<Listing> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FavouritePropertyAdapter.PropertyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(FavouritePropertyAdapter.PropertyViewHolder viewHolder, int position) {
        bindHolder(viewHolder, position);
    }

    /**
     * The listeners below capture position as it is at this bind. After a removal,
     * notifyDataSetChanged rebinds every row, so the captured indices match the shortened list
     * again.
     */
    public void bindHolder(PropertyViewHolder holder, final int position) {

        holder.priceView.setText(formatPrice(items.get(position).getPrice()));
        holder.titleView.setText(items.get(position).getTitle());
        holder.addressView.setText(items.get(position).getPropertyLocation());
        holder.bedsView.setText(items.get(position).getBedrooms());
        holder.bathView.setText(items.get(position).getBathrooms());
        // No space follows the colon: a land area "5" and unit id "2" give "Area:5 2".
        holder.areaView.setText("Area:" + items.get(position).getLandArea() + " " + items.get(position).getUnitId());
        dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        // formatDate shows text only when the date part has a hyphen and a two-digit month; its
        // rules are below.
        holder.dateView.setText(formatDate(items.get(position).getDateCreated()));
        holder.favouriteIcon.setImageResource(R.drawable.farourite_selected_propertydetail);

        // The image name is appended unchanged to the thumbnails folder path.
        String path = "https://property-portal.example/assets/media/properties/thumbs/" + items.get(position).getImage();
        // fit() waits until the ImageView is laid out and scales the image to its size; the
        // placeholder shows until then.
        Picasso.with(context)
                .load(path)
                .placeholder(R.drawable.placeholderimage)
                .fit()
                .into(holder.imageView);

        // Every row in this list is a wishlist entry, so the shine button always starts checked.
        holder.favouriteButton.setChecked(true);

        //Open detail page
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the index travels. The detail screen reads the static favourites list, so
                // that list must still match this adapter when the tap happens.
                Intent detailIntent = new Intent(context, WishlistDetailActivity.class);
                detailIntent.putExtra("position", position);
                context.startActivity(detailIntent);
            }
        });
        // Remove the item from the wishlist
        holder.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns as soon as the request is queued; the row stays on screen until the
                // answer arrives.
                removeFromWishlist(position);


            }
        });
    }

    //Remove from Wishlist
    private void removeFromWishlist(final int position) {

        // Reads the static wishlist by this adapter's position, so that list and items must stay
        // in the same order and length. The answer removes that entry itself, wherever it is by
        // then.
        final Listing listing = MyfavoritepropertyListActivity.wishlistItems.get(position);
        // Read now rather than in getParams, so the posted id belongs to the tapped entry even if
        // the list shifts before the body is built.
        final String listingId = listing.getListingId();
        String url = "https://property-portal.example/api/remove_favourite";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jObj;
                        // A response without a "Status" key throws JSONException. That exception
                        // is only printed, so the row stays and no toast appears.
                        try {
                            jObj = new JSONObject(response);
                            String status = jObj.get("Status").toString();
                            // Any status other than exactly "Success" is treated as a failure and
                            // leaves the list unchanged.
                            if (status.equals("Success")) {
                                Log.d("addTo", response);
                                Toast.makeText(context, "Property removed from wishlist", Toast.LENGTH_SHORT).show();
                                //Delete item user id
                                listing.setUserId("");
                                // remove(Object) finds the entry by equals. If either list no
                                // longer holds it, that call just returns false and the other list
                                // still shrinks.
                                MyfavoritepropertyListActivity.wishlistItems.remove(listing);
                                items.remove(listing);
                                // A full refresh rather than a per-item notify, since the captured
                                // position of every later row has shifted.
                                notifyDataSetChanged();

                            } else {

                                // Example: a JSON answer whose "Status" is anything else, such as
                                // "Failed", lands here.
                                Toast.makeText(context, "Request failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the row and the user id on the entry stay as they were.
                Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show();

            }
        }) {

            // Form fields read when Volley builds the body: the listing id captured above and the
            // id of the user currently in the session.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("listing_id", listingId);
                params.put("user_id", UserSession.getInstance(context).getUser().getId());
                return params;
            }

        };
        // Volley runs the callbacks on the main thread, so they may change the lists and call
        // notifyDataSetChanged directly.
        RequestQueueManager.getInstance(context).addToRequestQueue(request);

    }

    /**
     * Every row uses the search-result layout; there is only one view type, so viewType is never
     * read.
     */
    public PropertyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {


        return new PropertyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.property_search_result_item,
                        parent, false));
    }

    /**
     * Same parsing as the history list: "year-month-day" before the first space, with an unmatched
     * month giving an empty string.
     */
    private String formatDate(String dateTime) {

        String time = "";
        String StrMonth = "";
        // Anything after the first space, such as a time, is dropped; with no space the whole
        // string is taken as the date.
        String[] datetime = dateTime.split(" ");
        String date = datetime[0];

        String[] parts = date.split("-");
        String year = parts[0];
        // A date part with no hyphen makes parts[1] throw ArrayIndexOutOfBoundsException out of
        // bindHolder.
        String month = parts[1];


        // The month must be exactly two digits with a leading zero; "3" or "13" matches no case,
        // and the empty time is returned.
        switch (month) {

            case "01":
                StrMonth = "Jan";
                // Each case prints the day as written, then the month name and the year. parts[2]
                // is read only inside a case, so a missing day throws only for a known month.
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "02":
                StrMonth = "Feb";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "03":
                // Some months use full names and others three letters, so the shown width differs
                // by month.
                StrMonth = "March";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "04":
                StrMonth = "April";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "05":
                StrMonth = "May";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "06":
                StrMonth = "June";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "07":
                StrMonth = "July";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "08":
                StrMonth = "Aug";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "09":
                StrMonth = "Sep";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "10":
                StrMonth = "Oct";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "11":
                StrMonth = "Nov";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "12":
                StrMonth = "Dec";
                time = parts[2] + " " + StrMonth + " " + year;
                break;

        }
        return time;
    }

    private String dropLastChar(String str) {
        // Throws StringIndexOutOfBoundsException on an empty string; formatPrice calls it only
        // after checking for at least three characters.
        return str.substring(0, str.length() - 1);
    }

    // Drops the last three digits and abbreviates the rest as Lac or Crore
    private String formatPrice(String price) {
        // A price shorter than three characters is shown as it is.
        if (price.length() < 3) {
            return "PKR " + price;
        }

        String value = "";
        // Three drops remove the last three digits, so the lengths in the switch below count the
        // price in thousands.
        price = dropLastChar(price);
        price = dropLastChar(price);
        price = dropLastChar(price);
        switch (price.length()) {
            case 3:
                // A three-character result gets no "PKR " prefix.
                value = price;
                break;
            // Example: "4500000" trims to "4500" and shows "PKR 4500".
            case 4:
                value = "PKR " + price;
                break;
            // Example: "45000000" trims to "45000" and shows "PKR 45000".
            case 5:
                value = "PKR " + price;
                break;
            case 6:
                // parseInt throws NumberFormatException if the second character is not a digit.
                // Example: "250000000" trims to "250000" and shows "PKR 2.5 Lac", while
                // "205000000" gives "PKR 2 Lac".
                if (Integer.parseInt(price.substring(1, 2)) != 0) {
                    value = "PKR " + price.substring(0, 1) + "." + price.substring(1, 2) + " Lac";
                } else {
                    value = "PKR " + price.substring(0, 1) + " Lac";
                }
                break;
            case 7:
                //tens,lac
                if (Integer.parseInt(price.substring(1, 2)) != 0) {
                    // substring(2, 2) is always empty. Example: "1200000000" becomes "1200000",
                    // which shows as "PKR 12 Lac".
                    value = "PKR " + price.substring(0, 2) + price.substring(2, 2) + " Lac";
                } else {
                    // When the second digit is zero the first two digits are kept. Example:
                    // "1050000000" becomes "1050000", which shows as "PKR 10 Lac".
                    value = "PKR " + price.substring(0, 2) + " Lac";
                }
                break;
            case 8:
                //crore
                if (Integer.parseInt(price.substring(1, 2)) != 0) {
                    // Example: "35000000000" becomes "35000000", eight characters, which shows as
                    // "PKR 3.5 Crore".
                    value = "PKR " + price.substring(0, 1) + "." + price.substring(1, 2) + " Crore";
                } else {
                    // Example: "30500000000" trims to "30500000" and shows "PKR 3 Crore", dropping
                    // the later digits.
                    value = "PKR " + price.substring(0, 1) + " Crore";
                }
                break;
            case 9:
                //crore
                if (Integer.parseInt(price.substring(1, 2)) != 0) {
                    // Example: "123000000000" trims to "123000000" and shows "PKR 12 Crore".
                    value = "PKR " + price.substring(0, 2) + price.substring(2, 2) + " Crore";
                } else {
                    value = "PKR " + price.substring(0, 2) + " Crore";
                }
                break;
            // Lengths of one, two, or more than nine characters are shown in full with the prefix.
            default:
                // Example: "5000" trims to "5" and shows "PKR 5".
                value = "PKR " + price;
                break;

        }

        return value;
    }

    /**
     * Finds the row's views once per inflated layout. RecyclerView reuses the holder for other
     * rows, which is why bindHolder sets every field each time.
     */
    public class PropertyViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, addressView, priceView, bedsView, bathView, areaView, dateView;
        ImageView imageView, favouriteIcon;
        ShineButton favouriteButton;


        public PropertyViewHolder(View itemView) {
            super(itemView);
            favouriteButton = itemView.findViewById(R.id.shine_button);
            priceView = itemView.findViewById(R.id.property_price);
            titleView = itemView.findViewById(R.id.property_title);
            addressView = itemView.findViewById(R.id.property_address);
            bedsView = itemView.findViewById(R.id.property_beds);
            bathView = itemView.findViewById(R.id.property_bath);
            areaView = itemView.findViewById(R.id.property_area);
            dateView = itemView.findViewById(R.id.property_date);
            imageView = itemView.findViewById(R.id.property_image);
            // favourite is the image set to the selected drawable on every bind; shine_button is
            // the toggle that triggers removal.
            favouriteIcon = itemView.findViewById(R.id.favourite);

        }
    }
}
