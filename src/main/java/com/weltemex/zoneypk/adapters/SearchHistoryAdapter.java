/*
 * A RecyclerView adapter that lists saved property searches, one row per log entry. Binding a row
 * splits the entry's comma-separated detail string into the adapter's public search fields, titles
 * the row from them and shows the log date reformatted. Tapping a row parses that row's entry
 * again and opens the search results screen with the fields as extras. The fields are shared by
 * all rows and hold only the most recently parsed entry, so openResults must run straight after
 * parseFields for the row that was tapped.
 */
package com.weltemex.zoneypk.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.searchactivities.SearchResultPropertylistActivity;
import com.weltemex.zoneypk.model.ActivityLogEntry;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder> {

    /**
     * Read by adapter position on every bind and click; the count shown is always its current
     * size.
     */
    List<ActivityLogEntry> items;
    Context context;
    /**
     * Each stays an empty string until an entry supplies that position, and afterwards holds the
     * last parsed entry's value.
     */
    public String type = "";
    public String homeTypes = "";
    public String city = "";
    public String area = "";
    public String priceMin = "";
    public String priceMax = "";
    public String areaType = "";
    public String minArea = "";
    public String maxArea = "";
    public String bathrooms = "";
    public String beds = "";
    public String listingId = "";
    /**
     * The split of the most recently parsed entry.
     */
    String[] parts;

    public SearchHistoryAdapter(List<ActivityLogEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SearchHistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(SearchHistoryAdapter.HistoryViewHolder viewHolder, int position) {
        bindHolder(viewHolder, position);
    }

    /**
     * The click listener captures the position passed in at bind time, so a tap reads the entry
     * that was at that index when the row was bound.
     */
    public void bindHolder(HistoryViewHolder holder, int position) {

        parseFields(items.get(position).getLogDetail(), holder);
        holder.dateView.setText(formatDate(items.get(position).getLogDate()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The fields hold the last row bound, so this row's search is read again first.
                parseFields(items.get(position).getLogDetail(), holder);
                openResults();
            }
        });

    }


    /**
     * Expects twelve comma-separated values in the order listing id, type, home types, city, area,
     * min price, max price, area type, min area, max area, beds, bathrooms. String.split drops
     * trailing empty values, so "1,Rent,Flat,,,,,,,,," yields three parts. Parsing then stops at
     * index 3, city and every later field keep the previous entry's values, and the title is not
     * set because setText follows the last read.
     */
    public void parseFields(String data, HistoryViewHolder holder) {

        try {
            parts = data.split(",");
            listingId = parts[0];
            type = parts[1];
            homeTypes = parts[2];
            city = parts[3];
            area = parts[4];
            priceMin = parts[5];
            priceMax = parts[6];
            areaType = parts[7];
            minArea = parts[8];
            maxArea = parts[9];
            beds = parts[10];
            bathrooms = parts[11];
            holder.titleView.setText(homeTypes + " for " + type);
        } catch (ArrayIndexOutOfBoundsException es) {
            // Incomplete entries keep the fields parsed so far
        }
    }


    /**
     * Takes the text before the first space as a dash-separated year, month and day, so
     * "YYYY-03-DD hh:mm" becomes "DD March YYYY". A month outside "01" to "12" returns an empty
     * string, and a date without two dashes throws.
     */
    private String formatDate(String dateTime) {

        String time = "";
        String StrMonth = "";
        String[] datetime = dateTime.split(" ");
        String date = datetime[0];

        String[] parts = date.split("-");
        String year = parts[0];
        String month = parts[1];


        switch (month) {

            case "01":
                StrMonth = "Jan";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "02":
                StrMonth = "Feb";
                time = parts[2] + " " + StrMonth + " " + year;
                break;
            case "03":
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


    /**
     * Sends every parsed field except the listing id, and always sends "divider" as "false".
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run when the context is not an Activity.
     */
    private void openResults() {

        Intent i = new Intent(context, SearchResultPropertylistActivity.class);
        i.putExtra("type", type);
        i.putExtra("home_types", homeTypes);
        i.putExtra("city", city);
        i.putExtra("area", area);
        i.putExtra("price_min", priceMin);
        i.putExtra("price_max", priceMax);
        i.putExtra("area_type", areaType);
        i.putExtra("min_area", minArea);
        i.putExtra("max_area", maxArea);
        i.putExtra("beds", beds);
        i.putExtra("bathrooms", bathrooms);
        i.putExtra("divider", "false");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(i);
    }

    /**
     * Passes false for attachToRoot because the RecyclerView adds the row itself, while the parent
     * still supplies layout params.
     */
    public HistoryViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        return new HistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.history_search_result_item,
                        parent, false));
    }


    /**
     * Finds its text views once per inflated row so that later binds can reuse them.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, addressView, dateView;


        public HistoryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.property_title);
            addressView = itemView.findViewById(R.id.property_address);
            dateView = itemView.findViewById(R.id.property_date);

        }
    }
}
