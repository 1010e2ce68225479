/*
 * Shows a list of Listing objects in a RecyclerView, one agent_property_item row per listing, with
 * a thumbnail, a formatted price and a PREMIUM marker. onCreateViewHolder and onBindViewHolder
 * hand off to inflateViewHolder and bindItem. bindItem loads the image by file name from a fixed
 * thumbnail URL through Picasso and turns the raw price string into a short PKR label with
 * formatPrice. Tapping a row opens AgentPropertyDetailviewActivity and passes the row's index as
 * the "position" extra.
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
import com.weltemex.zoneypk.activities.agentactivities.AgentPropertyDetailviewActivity;
import com.weltemex.zoneypk.model.Listing;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so the bind path has to cast the holder back to
 * AgentPropertyViewHolder.
 */
public class AgentPropertyAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The caller's list is held by reference. Changes the caller makes to it show only after a
     * notify call on this adapter.
     */
    List<Listing> items;

    public AgentPropertyAdapter(List<Listing> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    private static String trimLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Drops the last three characters, then picks a format by the remaining length. Input shorter
     * than three characters is shown as it is, and for lengths 6 to 9 a non-digit second character throws
     * NumberFormatException. E.g. "2500000" becomes "2500" and prints "PKR 2500"; "150000000"
     * becomes "150000" and prints "PKR 1.5 Lac".
     */
    private String formatPrice(String price) {
        // A price shorter than three characters is shown as it is.
        if (price.length() < 3) {
            return "PKR " + price;
        }
        // A price shorter than three characters never reaches this point, so each of the three
        // trims has a character to remove. The length checks below count what is left.
        price = trimLastChar(price);
        price = trimLastChar(price);
        price = trimLastChar(price);
        String formatted = "";
        int len = price.length();
        // Three remaining digits are returned without the PKR prefix, unlike the other branches.
        if (len == 3){
            formatted = price;
            return formatted;
        }else
        if (len == 4){
            formatted = "PKR " + price;
            return formatted;
        }else
        if (len == 5){
            formatted = "PKR " + price;
            return formatted;
        }else
        if (len == 6){
            // Lengths 6 and 8 print the first digit, plus one decimal place when the second digit
            // is not zero. For example, "300000" gives "PKR 3 Lac" because its second digit is 0.
            int secondDigit = Integer.parseInt(price.substring(1,2));
            if (secondDigit != 0)
                formatted = "PKR " + price.substring(0,1) + "." + price.substring(1,2) + " Lac";
            else formatted = "PKR " + price.substring(0,1) + " Lac";
            return formatted;
        }else
        if (len == 7){
            int secondDigit = Integer.parseInt(price.substring(1,2));
            if (secondDigit != 0){
                formatted = "PKR " + price.substring(0,2) + price.substring(2,2) + " Lac";
            } else formatted = "PKR " + price.substring(0,2) + " Lac";
            return formatted;
        }else
        if (len == 8){
            // For example, "25000000" gives "PKR 2.5 Crore" and "10000000" gives "PKR 1 Crore".
            int secondDigit = Integer.parseInt(price.substring(1,2));
            if (secondDigit != 0){
                formatted = "PKR " + price.substring(0,1) + "." + price.substring(1,2) + " Crore";
            }else
                formatted = "PKR " + price.substring(0,1) + " Crore";
            return formatted;
        }else
        if (len == 9){
            int secondDigit = Integer.parseInt(price.substring(1,2));
            if (secondDigit != 0){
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
        // The cast holds because every holder here comes from inflateViewHolder.
        bindItem((AgentPropertyViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public AgentPropertyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View plistItem = inflater.inflate(R.layout.agent_property_item, parent, false);
        AgentPropertyViewHolder viewHolder = new AgentPropertyViewHolder(plistItem);
        return viewHolder;
    }

    //this method binds the data to each property in list
    public void bindItem(AgentPropertyViewHolder holder, final int position) {
        //mark premium listings
        if (items.get(position).getListingType().equals("premium")) {
            // A null listing type would throw here, because equals is called on the value returned
            // by getListingType.
            holder.status.setText("PREMIUM");
        } else {
            // The text is cleared rather than left as it is, because a recycled holder may still
            // show PREMIUM from an earlier row.
            holder.status.setText("");
        }
        //set the image
        Picasso.with(context).load("https://listings.example/assets/media/properties/thumbs/" + items.get(position).getImage()).error(R.drawable.placeholderimage).fit().placeholder(R.drawable.placeholderimage).into(holder.image);
        //set the price
        String price = formatPrice(items.get(position).getPrice());
        holder.price.setText(price);

        //setting a an onClick listener on the agent property view so it opens in detail on click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the index captured when this row was bound, not the adapter position
                // at the time of the click.
                Intent intent = new Intent(context, AgentPropertyDetailviewActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    public class AgentPropertyViewHolder extends RecyclerView.ViewHolder
    {
        TextView price;
        TextView status;
        ImageView image;

        public AgentPropertyViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so each bind only sets their content.
            image = itemView.findViewById(R.id.image_view);
            price = itemView.findViewById(R.id.property_price);
            status = itemView.findViewById(R.id.property_status);
        }
    }
}
