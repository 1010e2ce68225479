/*
 * Binds each of the user's listings by index into the shared search-result row layout, with the
 * shine button hidden. Unlike the wishlist rows, the date is shown as stored and the area has no
 * label. A tap hands only the row index to EditPropertyFeaturesActivity, so that screen gets no
 * listing data from here.
 */
package com.weltemex.zoneypk.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.mypropertyactivities.EditPropertyFeaturesActivity;
import com.weltemex.zoneypk.model.Listing;
import com.squareup.picasso.Picasso;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.List;

/**
 * Shows the user's own listings with price, details and thumbnail. The favourite button is hidden,
 * and a tap opens EditPropertyFeaturesActivity by row index.
 */
public class MyPropertyAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Held by reference; rows are read from it by position on every bind.
     */
    List<Listing> properties;

    public MyPropertyAdapter(List<Listing> properties, Context context) {
        this.properties = properties;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Throws on an empty string.
     */
    private static String trimLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Same rules as AgentPropertyAdapter.formatPrice: the last three characters are dropped and
     * the remaining length picks the format. Fewer than three characters are shown as they are, and
     * lengths 6 to 9 parse the second character as a digit. E.g. "12000000" gives "PKR 12000"; "300000000"
     * gives "PKR 3 Lac" because the second digit is 0, and "1000000000" gives "PKR 10 Lac".
     */
    private String formatPrice(String price) {
        // A price shorter than three characters is shown as it is.
        if (price.length() < 3) {
            return "PKR " + price;
        }
        // The length check above leaves at least three characters, so these three calls never
        // reach an empty string.
        price = trimLastChar(price);
        price = trimLastChar(price);
        price = trimLastChar(price);
        String formatted = "";
        int len = price.length();
        // Only this length skips the PKR prefix.
        if (len == 3){
            // Example: "450000" trims to "450" and is returned without a prefix.
            formatted = price;
            return formatted;
        }else
        if (len == 4){
            // Example: "4500000" trims to "4500" and shows "PKR 4500".
            formatted = "PKR " + price;
            return formatted;
        }else
        if (len == 5){
            // Example: "45000000" trims to "45000" and shows "PKR 45000".
            formatted = "PKR " + price;
            return formatted;
        }else
        if (len == 6){
            // Throws NumberFormatException when the second character is not a digit, for instance
            // in a price written with separators. Example: "250000000" trims to "250000" and shows
            // "PKR 2.5 Lac".
            int secondDigit = Integer.parseInt(price.substring(1,2));
            if (secondDigit != 0)
                formatted = "PKR " + price.substring(0,1) + "." + price.substring(1,2) + " Lac";
            else formatted = "PKR " + price.substring(0,1) + " Lac";
            return formatted;
        }else
        if (len == 7){
            int secondDigit = Integer.parseInt(price.substring(1,2));
            // Both branches print the first two digits, e.g. "1500000000" trims to "1500000" and
            // shows "PKR 15 Lac".
            if (secondDigit != 0){
                formatted = "PKR " + price.substring(0,2) + price.substring(2,2) + " Lac";
            } else formatted = "PKR " + price.substring(0,2) + " Lac";
            return formatted;
        }else
        if (len == 8){
            // Example for a zero second digit: "30000000000" trims to "30000000" and shows "PKR 3
            // Crore".
            int secondDigit = Integer.parseInt(price.substring(1,2));
            if (secondDigit != 0){
                // Eight digits are left after trimming, e.g. "25000000" gives "PKR 2.5 Crore".
                formatted = "PKR " + price.substring(0,1) + "." + price.substring(1,2) + " Crore";
            }else
                formatted = "PKR " + price.substring(0,1) + " Crore";
            return formatted;
        }else
        if (len == 9){
            int secondDigit = Integer.parseInt(price.substring(1,2));
            if (secondDigit != 0){
                // substring(2,2) is always empty, so "123000000" gives "PKR 12 Crore".
                formatted = "PKR " + price.substring(0,2) + price.substring(2,2) + " Crore";
            }else
                formatted = "PKR " + price.substring(0,2) + " Crore";
            return formatted;
        }
        else {formatted = "PKR " + price;
            return formatted;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because inflateViewHolder is the only place that creates holders here.
        bindItem((PropertySearchViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public PropertySearchViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and with attach set to false, so RecyclerView adds
        // the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View plistItem = inflater.inflate(R.layout.property_search_result_item, parent, false);
        PropertySearchViewHolder viewHolder = new PropertySearchViewHolder(plistItem);
        return viewHolder;
    }

    //this method binds the data to each property in list
    public void bindItem(PropertySearchViewHolder holder, final int position) {
        //hide the favourite button
        holder.favouriteButton.setVisibility(View.GONE);
        // formatPrice throws on a null price, since it calls length() first.
        String price = formatPrice(properties.get(position).getPrice());
        holder.price.setText(price);
        holder.title.setText(properties.get(position).getTitle());
        holder.address.setText(properties.get(position).getPropertyLocation());
        holder.beds.setText(properties.get(position).getBedrooms());
        holder.bath.setText(properties.get(position).getBathrooms());
        // Land area and unit id are joined with one space.
        holder.area.setText(properties.get(position).getLandArea() + " " + properties.get(position).getUnitId());
        // Shown exactly as stored, unlike FavouritePropertyAdapter, which reformats the date.
        holder.date.setText(properties.get(position).getDateCreated());

        //set the image
        Picasso.with(context).load("https://listings.example/assets/media/properties/thumbs/" + properties.get(position).getImage()).placeholder(R.drawable.placeholderimage).fit().into(holder.image);

        //setting a an onClick listener on the agent property view so it opens in detail on click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the index from the last bind; a notify call on the adapter rebinds
                // the row with the current one.
                Intent intent = new Intent(context, EditPropertyFeaturesActivity.class);
                // Only the row index is passed, not the listing.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the same view ids as FavouritePropertyAdapter's holder, since both inflate
     * property_search_result_item.
     */
    public class PropertySearchViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView title;
        TextView address;
        TextView beds;
        TextView bath;
        TextView area;
        TextView date;
        ShineButton favouriteButton;
        ImageView favouriteIcon;
        ImageView image;

        public PropertySearchViewHolder(View itemView) {
            super(itemView);
            favouriteButton = itemView.findViewById(R.id.shine_button);
            price = itemView.findViewById(R.id.property_price);
            title = itemView.findViewById(R.id.property_title);
            address = itemView.findViewById(R.id.property_address);
            beds = itemView.findViewById(R.id.property_beds);
            bath = itemView.findViewById(R.id.property_bath);
            area = itemView.findViewById(R.id.property_area);
            date = itemView.findViewById(R.id.property_date);
            image = itemView.findViewById(R.id.property_image);
            favouriteIcon = itemView.findViewById(R.id.favourite);
        }
    }
}
