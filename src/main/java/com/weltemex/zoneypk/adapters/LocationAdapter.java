/*
 * Backs a list of location names with a parallel list of values, and filters both by a
 * case-insensitive substring of the name. The display lists are the caller's own lists, which
 * filter clears and refills. allNames and allValues are copies taken once in the constructor and
 * always hold the full set. A name's value sits at the same index, so both lists passed in must be
 * the same length.
 */
package com.weltemex.zoneypk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltemex.zoneypk.R;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {
    List<String> displayNames;
    List<String> displayValues;
    ArrayList<String> allNames;
    ArrayList<String> allValues;
    Context context;

    public LocationAdapter(List<String> displayNames, List<String> displayValues, Context context) {
        this.displayNames = displayNames;
        this.displayValues = displayValues;
        this.context = context;
        this.allNames = new ArrayList<String>();
        this.allValues = new ArrayList<String>();
        allNames.addAll(displayNames);
        allValues.addAll(displayValues);
    }

    public void filter(String charText) {
        charText = charText.toLowerCase();
        displayNames.clear();
        displayValues.clear();
        // An empty query restores every entry.
        if (charText.length() == 0) {
            displayNames.addAll(allNames);
            displayValues.addAll(allValues);
        } else {
            int i = 0;
            for (String name : allNames) {
                if (name.toLowerCase().contains(charText)) {
                    displayNames.add(name);
                    // The counter i tracks the index in allNames, so a match at index 2 copies
                    // allValues.get(2) and each name stays paired with its value.
                    displayValues.add(allValues.get(i));
                }
                i++;
            }
        }
        notifyDataSetChanged();
    } //filter list view

    @Override
    public int getCount() {
        return displayNames.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the name or the value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and the convertView passed in is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.location_item, null);
        TextView location = convertView.findViewById(R.id.location_name);
        location.setText(displayNames.get(position));
        return convertView;
    }
}
