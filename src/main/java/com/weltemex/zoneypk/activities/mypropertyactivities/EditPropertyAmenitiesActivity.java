/*
 * Lets a user pick amenities for a property of the type given in the "Type" intent extra, then
 * hands the choices back to the calling screen. onCreate inflates one layout that holds home, plot
 * and commercial scroll views and binds their widgets. It shows the scroll view for the type and
 * wires the section headers to onClick, which expands and collapses each section body. Two
 * spinners keep the current flooring and backup labels in fields as the user picks. Tapping the
 * bottom text rebuilds the static selectedAmenities list from those labels and from the checkboxes
 * and filled text fields of the chosen type, then finishes with RESULT_OK. The list is left in the
 * static field, not in the result intent, for other code to read.
 */
package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.weltemex.zoneypk.R;

import java.util.ArrayList;
import java.util.List;

public class EditPropertyAmenitiesActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    /**
     * Clickable header rows, one per collapsible section: six for home, three for plots and four
     * for commercial. Each is registered in onCreate and recognised by its view id in onClick,
     * which then shows or hides the matching body below.
     */
    RelativeLayout mainFeaturesLayout, businessCommLayout, roomsLayout, healthcareLayout,
            nearbyLocationLayout, otherFacilitiesLayout, plotFeaturesLayout, plotNearbyLocationLayout, plotOtherFacilitiesLayout,
            commercialFeaturesLayout, commercialBusinessCommLayout, commercialNearbyLocationLayout, commercialOtherFacilitiesLayout;

    /**
     * Section bodies that onClick switches between GONE and VISIBLE. Each is paired with one
     * header and one arrow; for example, a click on mainFeaturesLayout opens or closes
     * houseMainFeaturesLayout and flips mainFeaturesArrow.
     */
    LinearLayout houseMainFeaturesLayout, houseBusinessLayout, houseRoomLayout, houseHealthcareLayout, houseNearbyLayout,
            houseOtherFacilitiesLayout, plotMainFeaturesLayout, plotNearbyLayout, plotOtherFacilitiesLayout2,
            commercialFeaturesContainer, commercialBusinessContainer, commercialNearbyContainer, commercialOtherFacilitiesContainer;
    /**
     * Arrow icons that mirror each section's state: the up arrow is set when the body is made
     * visible, and the down arrow when it is hidden.
     */
    ImageView mainFeaturesArrow, businessArrow, roomsArrow, healthcareArrow, nearbyArrow,
            otherFacilitiesArrow, plotFeaturesArrow, plotNearbyArrow, plotOtherFacilitiesArrow,
            commercialFeaturesArrow, commercialBusinessArrow, commercialNearbyArrow, commercialOtherFacilitiesArrow;

    /**
     * Yes/no amenities. The number in each name is the id string that collectSelectedAmenities
     * adds when the box is checked, and the prefix tells which type's branch reads it.
     */
    CheckBox homeOption4, homeOption5, homeOption6, homeOption9, homeOption16, homeOption17, homeOption21,
            homeOption24, homeOption25, homeOption26, homeOption27, homeOption28, homeOption29, homeOption31,
            homeOption32, homeOption33, homeOption35, homeOption36, homeOption37, homeOption47, homeOption48,
            homeOption52, commercialOption54, commercialOption55, commercialOption56, commercialOption57,
            commercialOption58, commercialOption59, commercialOption60, commercialOption61, commercialOption62,
            commercialOption63, commercialOption64, commercialOption81, plotOption86, plotOption87, plotOption88,
            plotOption91, plotOption97, plotOption103, plotOption104, plotOption107, plotOption122,
            plotOption123, plotOption124;

    /**
     * Free-text amenities. The number in each name is the id put before the entered text as
     * "<id>_-<text>"; a field left blank adds nothing.
     */
    EditText homeDetail1, homeDetail2, homeDetail3, homeDetail11, homeDetail22, homeDetail30,
            homeDetail34, homeDetail39, homeDetail40, homeDetail41, homeDetail42, homeDetail43,
            homeDetail44, homeDetail45, homeDetail46, homeDetail53, commercialDetail65,
            commercialDetail74, commercialDetail75, commercialDetail76, commercialDetail77,
            commercialDetail78, commercialDetail79, commercialDetail80, commercialDetail82, plotDetail83,
            plotDetail84, plotDetail85, plotDetail92, plotDetail96, plotDetail109, plotDetail115,
            plotDetail116, plotDetail117, plotDetail118, plotDetail119, plotDetail120,
            plotDetail121, plotDetail125;


    /**
     * Bound by bindViews; flooringSpinner and backupSpinner get their options and listeners from
     * the two setup methods below.
     */
    Spinner flooringSpinner, backupSpinner, extraSpinnerOne, extraSpinnerTwo;
    /**
     * Label of the current flooring choice, written by the spinner listener and copied unchanged
     * into the result list. The first entry, "Flooring", is one possible value.
     */
    String flooringType;
    /**
     * Label of the current backup choice, kept the same way as flooringType; "Electricity Backup"
     * is one possible value.
     */
    String backupType;
    /**
     * One scroll view per property type; onCreate makes only the one matching amenityType visible.
     */
    ScrollView houseScroll, plotScroll, commercialScroll;
    /**
     * Works as the save control: its click listener, set in onCreate, builds the result list and
     * closes the screen.
     */
    TextView bottomText;
    /**
     * Property type from the "Type" intent extra. "home", "plots" and "commercial" each choose a
     * scroll view in onCreate and a branch in collectSelectedAmenities. Any other value makes no
     * scroll view visible and collects only the two spinner labels.
     */
    String amenityType;

    /**
     * Static, so the selection outlives this activity. It is null until the first save and is
     * replaced by a new list on each save, so it holds only the most recent saved selection. Any
     * later instance overwrites it.
     */
    public static List<String> selectedAmenities;



    // Checked boxes add their amenity id; filled text fields add "<id>_-<value>".
    private void collectSelectedAmenities() {

        // The two spinner labels always come first, whatever the type, so index 0 is the flooring
        // label and index 1 the backup label. A placeholder pick such as "Flooring" is added as a
        // plain label like any other choice.
        selectedAmenities.add(flooringType);
        selectedAmenities.add(backupType);

        // Only the branch for the current type runs, so boxes and fields in the other two layouts
        // are ignored even if they hold input. The comparison is exact and case-sensitive.
        if (amenityType.equals("home")) {

            // Within a branch, checkbox ids are added in ascending order. For example, checking 5
            // and 21 adds "5" and then "21" after the two spinner labels.
            if (homeOption4.isChecked()) {
                selectedAmenities.add("4");
            }
            if (homeOption5.isChecked()) {
                selectedAmenities.add("5");
            }
            if (homeOption6.isChecked()) {
                selectedAmenities.add("6");
            }
            if (homeOption9.isChecked()) {
                selectedAmenities.add("9");
            }
            if (homeOption16.isChecked()) {
                selectedAmenities.add("16");
            }
            if (homeOption17.isChecked()) {
                selectedAmenities.add("17");
            }
            if (homeOption21.isChecked()) {
                selectedAmenities.add("21");
            }
            if (homeOption24.isChecked()) {
                selectedAmenities.add("24");
            }
            if (homeOption25.isChecked()) {
                selectedAmenities.add("25");
            }
            if (homeOption26.isChecked()) {
                selectedAmenities.add("26");
            }
            if (homeOption27.isChecked()) {
                selectedAmenities.add("27");
            }
            if (homeOption28.isChecked()) {
                selectedAmenities.add("28");
            }
            if (homeOption29.isChecked()) {
                selectedAmenities.add("29");
            }
            if (homeOption31.isChecked()) {
                selectedAmenities.add("31");
            }
            if (homeOption32.isChecked()) {
                selectedAmenities.add("32");
            }
            if (homeOption33.isChecked()) {
                selectedAmenities.add("33");
            }
            if (homeOption35.isChecked()) {
                selectedAmenities.add("35");
            }
            if (homeOption36.isChecked()) {
                selectedAmenities.add("36");
            }
            if (homeOption37.isChecked()) {
                selectedAmenities.add("37");
            }
            if (homeOption47.isChecked()) {
                selectedAmenities.add("47");
            }
            if (homeOption48.isChecked()) {
                selectedAmenities.add("48");
            }
            if (homeOption52.isChecked()) {
                selectedAmenities.add("52");
            }

            // Text entries come after all checkboxes, and the text is added untrimmed. A value of
            // "3" in this field becomes "1_-3". TextUtils.isEmpty only rejects a zero-length
            // string, so a field that holds only spaces is still added.
            if (!TextUtils.isEmpty(homeDetail1.getText().toString())) {
                selectedAmenities.add("1_-" + homeDetail1.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail2.getText().toString())) {
                selectedAmenities.add("2_-" + homeDetail2.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail3.getText().toString())) {
                selectedAmenities.add("3_-" + homeDetail3.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail11.getText().toString())) {
                selectedAmenities.add("11_-" + homeDetail11.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail22.getText().toString())) {
                selectedAmenities.add("22_-" + homeDetail22.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail30.getText().toString())) {
                selectedAmenities.add("30_-" + homeDetail30.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail34.getText().toString())) {
                selectedAmenities.add("34_-" + homeDetail34.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail39.getText().toString())) {
                selectedAmenities.add("39_-" + homeDetail39.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail40.getText().toString())) {
                selectedAmenities.add("40_-" + homeDetail40.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail41.getText().toString())) {
                selectedAmenities.add("41_-" + homeDetail41.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail42.getText().toString())) {
                selectedAmenities.add("42_-" + homeDetail42.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail43.getText().toString())) {
                selectedAmenities.add("43_-" + homeDetail43.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail44.getText().toString())) {
                selectedAmenities.add("44_-" + homeDetail44.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail45.getText().toString())) {
                selectedAmenities.add("45_-" + homeDetail45.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail46.getText().toString())) {
                selectedAmenities.add("46_-" + homeDetail46.getText().toString());
            }
            if (!TextUtils.isEmpty(homeDetail53.getText().toString())) {
                selectedAmenities.add("53_-" + homeDetail53.getText().toString());
            }

        } else if (amenityType.equals("plots")) {
            // The plot branch follows the same pattern as the home one: checkbox ids from 86 to
            // 124 first, then "<id>_-<text>" entries for filled fields 83 to 125. Because only one
            // branch runs, ids from different types never mix in one list.
            if (plotOption86.isChecked()) {
                selectedAmenities.add("86");
            }
            if (plotOption87.isChecked()) {
                selectedAmenities.add("87");
            }
            if (plotOption88.isChecked()) {
                selectedAmenities.add("88");
            }
            if (plotOption91.isChecked()) {
                selectedAmenities.add("91");
            }
            if (plotOption97.isChecked()) {
                selectedAmenities.add("97");
            }
            if (plotOption103.isChecked()) {
                selectedAmenities.add("103");
            }
            if (plotOption104.isChecked()) {
                selectedAmenities.add("104");
            }
            if (plotOption107.isChecked()) {
                selectedAmenities.add("107");
            }
            if (plotOption122.isChecked()) {
                selectedAmenities.add("122");
            }
            if (plotOption123.isChecked()) {
                selectedAmenities.add("123");
            }
            if (plotOption124.isChecked()) {
                selectedAmenities.add("124");
            }
            // For example, entering "40 ft" here yields "83_-40 ft".
            if (!TextUtils.isEmpty(plotDetail83.getText().toString())) {
                selectedAmenities.add("83_-" + plotDetail83.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail84.getText().toString())) {
                selectedAmenities.add("84_-" + plotDetail84.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail85.getText().toString())) {
                selectedAmenities.add("85_-" + plotDetail85.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail92.getText().toString())) {
                selectedAmenities.add("92_-" + plotDetail92.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail96.getText().toString())) {
                selectedAmenities.add("96_-" + plotDetail96.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail109.getText().toString())) {
                selectedAmenities.add("109_-" + plotDetail109.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail115.getText().toString())) {
                selectedAmenities.add("115_-" + plotDetail115.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail116.getText().toString())) {
                selectedAmenities.add("116_-" + plotDetail116.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail117.getText().toString())) {
                selectedAmenities.add("117_-" + plotDetail117.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail118.getText().toString())) {
                selectedAmenities.add("118_-" + plotDetail118.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail119.getText().toString())) {
                selectedAmenities.add("119_-" + plotDetail119.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail120.getText().toString())) {
                selectedAmenities.add("120_-" + plotDetail120.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail121.getText().toString())) {
                selectedAmenities.add("121_-" + plotDetail121.getText().toString());
            }
            if (!TextUtils.isEmpty(plotDetail125.getText().toString())) {
                selectedAmenities.add("125_-" + plotDetail125.getText().toString());
            }

        } else if (amenityType.equals("commercial")) {
            // The commercial branch follows the same pattern: checkboxes 54 to 64 and 81 first,
            // then the filled text fields 65 to 82.
            if (commercialOption54.isChecked()) {
                selectedAmenities.add("54");
            }
            if (commercialOption55.isChecked()) {
                selectedAmenities.add("55");
            }
            if (commercialOption56.isChecked()) {
                selectedAmenities.add("56");
            }
            if (commercialOption57.isChecked()) {
                selectedAmenities.add("57");
            }
            if (commercialOption58.isChecked()) {
                selectedAmenities.add("58");
            }
            if (commercialOption59.isChecked()) {
                selectedAmenities.add("59");
            }
            if (commercialOption60.isChecked()) {
                selectedAmenities.add("60");
            }
            if (commercialOption61.isChecked()) {
                selectedAmenities.add("61");
            }
            if (commercialOption62.isChecked()) {
                selectedAmenities.add("62");
            }
            if (commercialOption63.isChecked()) {
                selectedAmenities.add("63");
            }
            if (commercialOption64.isChecked()) {
                selectedAmenities.add("64");
            }

            // Id 81 lies between the text-field ids numerically, but it is still added before any
            // text entry because all checkboxes are read first.
            if (commercialOption81.isChecked()) {
                selectedAmenities.add("81");
            }

            // For example, "2" entered here gives "65_-2".
            if (!TextUtils.isEmpty(commercialDetail65.getText().toString())) {
                selectedAmenities.add("65_-" + commercialDetail65.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail74.getText().toString())) {
                selectedAmenities.add("74_-" + commercialDetail74.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail75.getText().toString())) {
                selectedAmenities.add("75_-" + commercialDetail75.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail76.getText().toString())) {
                selectedAmenities.add("76_-" + commercialDetail76.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail77.getText().toString())) {
                selectedAmenities.add("77_-" + commercialDetail77.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail78.getText().toString())) {
                selectedAmenities.add("78_-" + commercialDetail78.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail79.getText().toString())) {
                selectedAmenities.add("79_-" + commercialDetail79.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail80.getText().toString())) {
                selectedAmenities.add("80_-" + commercialDetail80.getText().toString());
            }
            if (!TextUtils.isEmpty(commercialDetail82.getText().toString())) {
                selectedAmenities.add("82_-" + commercialDetail82.getText().toString());
            }
        }
    }


    /**
     * Looks up the widgets of all three layouts in the single content view set by onCreate, so it
     * must run after setContentView and before any field is used. Each cast throws
     * ClassCastException at startup if its id belongs to a different widget type in the layout.
     */
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        houseScroll = (ScrollView) findViewById(R.id.house);
        plotScroll = (ScrollView) findViewById(R.id.plot);
        commercialScroll = (ScrollView) findViewById(R.id.commercial);
        // These use ids c7 and c8, numbers that no home checkbox or field uses. The labels chosen
        // in them go into the list without any id prefix.
        flooringSpinner = (Spinner) findViewById(R.id.c7);
        backupSpinner = (Spinner) findViewById(R.id.c8);
        extraSpinnerOne = (Spinner) findViewById(R.id.c89);
        extraSpinnerTwo = (Spinner) findViewById(R.id.c90);
        bottomText = (TextView) findViewById(R.id.bottomlayout);

        // Arrows 1 to 6 belong to the home sections, 7 to 9 to plots and 10 to 13 to commercial,
        // in the same order as the header groups below.
        mainFeaturesArrow = (ImageView) findViewById(R.id.arrow_view1);
        businessArrow = (ImageView) findViewById(R.id.arrow_view2);
        roomsArrow = (ImageView) findViewById(R.id.arrow_view3);
        healthcareArrow = (ImageView) findViewById(R.id.arrow_view4);
        nearbyArrow = (ImageView) findViewById(R.id.arrow_view5);
        otherFacilitiesArrow = (ImageView) findViewById(R.id.arrow_view6);

        plotFeaturesArrow = (ImageView) findViewById(R.id.arrow_view7);
        plotNearbyArrow = (ImageView) findViewById(R.id.arrow_view8);
        plotOtherFacilitiesArrow = (ImageView) findViewById(R.id.arrow_view9);

        commercialFeaturesArrow = (ImageView) findViewById(R.id.arrow_view10);
        commercialBusinessArrow = (ImageView) findViewById(R.id.arrow_view11);
        commercialNearbyArrow = (ImageView) findViewById(R.id.arrow_view12);
        commercialOtherFacilitiesArrow = (ImageView) findViewById(R.id.arrow_view13);

        // These header ids are the ones onClick switches on, so a renamed id must be changed in
        // both places.
        mainFeaturesLayout = (RelativeLayout) findViewById(R.id.main_features_layout);
        businessCommLayout = (RelativeLayout) findViewById(R.id.business_comm_layout);
        roomsLayout = (RelativeLayout) findViewById(R.id.rooms_layout);
        healthcareLayout = (RelativeLayout) findViewById(R.id.helthcare_layout);
        nearbyLocationLayout = (RelativeLayout) findViewById(R.id.nearby_location_layout);
        otherFacilitiesLayout = (RelativeLayout) findViewById(R.id.other_ficilities_layout);

        plotFeaturesLayout = (RelativeLayout) findViewById(R.id.plot_features_layout);
        plotNearbyLocationLayout = (RelativeLayout) findViewById(R.id.plot_nearby_location_layout);
        plotOtherFacilitiesLayout = (RelativeLayout) findViewById(R.id.plot_other_ficilities_layout);

        commercialFeaturesLayout = (RelativeLayout) findViewById(R.id.comercial_features_layout);
        commercialBusinessCommLayout = (RelativeLayout) findViewById(R.id.commercial_business_comm_layout);
        commercialNearbyLocationLayout = (RelativeLayout) findViewById(R.id.commercial_nearby_location_layout);
        commercialOtherFacilitiesLayout = (RelativeLayout) findViewById(R.id.commecial_other_ficilities_layout);

        // Bodies that the headers show and hide. Their own ids are not cases in onClick.
        houseMainFeaturesLayout = (LinearLayout) findViewById(R.id.house_main_features_layout);
        houseBusinessLayout = (LinearLayout) findViewById(R.id.house_business_layout);
        houseRoomLayout = (LinearLayout) findViewById(R.id.house_room_layout);
        houseHealthcareLayout = (LinearLayout) findViewById(R.id.house_helthcare_layout);
        houseNearbyLayout = (LinearLayout) findViewById(R.id.house_nearby_layout);

        plotMainFeaturesLayout = (LinearLayout) findViewById(R.id.plot_main_features_layout);
        plotNearbyLayout = (LinearLayout) findViewById(R.id.plot_nearby_layout);
        // plotOtherFacilitiesLayout2 is the body, while plotOtherFacilitiesLayout is the header of
        // the same section.
        plotOtherFacilitiesLayout2 = (LinearLayout) findViewById(R.id.plot_other_facilities_layout);
        houseOtherFacilitiesLayout = (LinearLayout) findViewById(R.id.house_other_facilities_layout);

        commercialFeaturesContainer = (LinearLayout) findViewById(R.id.commercial_features);
        commercialBusinessContainer = (LinearLayout) findViewById(R.id.commercial_business);
        commercialNearbyContainer = (LinearLayout) findViewById(R.id.commercial_nearby);
        commercialOtherFacilitiesContainer = (LinearLayout) findViewById(R.id.commercial_other_facilities);


        // Checkbox ids c4 to c52 belong to home, c54 to c81 to commercial and c86 to c124 to
        // plots. Each number matches the string added in collectSelectedAmenities.
        homeOption4 = (CheckBox) findViewById(R.id.c4);
        homeOption5 = (CheckBox) findViewById(R.id.c5);
        homeOption6 = (CheckBox) findViewById(R.id.c6);
        homeOption9 = (CheckBox) findViewById(R.id.c9);
        homeOption16 = (CheckBox) findViewById(R.id.c16);
        homeOption17 = (CheckBox) findViewById(R.id.c17);
        homeOption21 = (CheckBox) findViewById(R.id.c21);
        homeOption24 = (CheckBox) findViewById(R.id.c24);
        homeOption25 = (CheckBox) findViewById(R.id.c25);
        homeOption26 = (CheckBox) findViewById(R.id.c26);
        homeOption27 = (CheckBox) findViewById(R.id.c27);
        homeOption28 = (CheckBox) findViewById(R.id.c28);
        homeOption29 = (CheckBox) findViewById(R.id.c29);
        homeOption31 = (CheckBox) findViewById(R.id.c31);
        homeOption32 = (CheckBox) findViewById(R.id.c32);
        homeOption33 = (CheckBox) findViewById(R.id.c33);
        homeOption35 = (CheckBox) findViewById(R.id.c35);
        homeOption36 = (CheckBox) findViewById(R.id.c36);
        homeOption37 = (CheckBox) findViewById(R.id.c37);
        homeOption47 = (CheckBox) findViewById(R.id.c47);
        homeOption48 = (CheckBox) findViewById(R.id.c48);
        homeOption52 = (CheckBox) findViewById(R.id.c52);

        commercialOption54 = (CheckBox) findViewById(R.id.c54);
        commercialOption55 = (CheckBox) findViewById(R.id.c55);
        commercialOption56 = (CheckBox) findViewById(R.id.c56);
        commercialOption57 = (CheckBox) findViewById(R.id.c57);
        commercialOption58 = (CheckBox) findViewById(R.id.c58);
        commercialOption59 = (CheckBox) findViewById(R.id.c59);
        commercialOption60 = (CheckBox) findViewById(R.id.c60);
        commercialOption61 = (CheckBox) findViewById(R.id.c61);
        commercialOption62 = (CheckBox) findViewById(R.id.c62);
        commercialOption63 = (CheckBox) findViewById(R.id.c63);
        commercialOption64 = (CheckBox) findViewById(R.id.c64);
        commercialOption81 = (CheckBox) findViewById(R.id.c81);

        plotOption86 = (CheckBox) findViewById(R.id.c86);
        plotOption87 = (CheckBox) findViewById(R.id.c87);
        plotOption88 = (CheckBox) findViewById(R.id.c88);
        plotOption91 = (CheckBox) findViewById(R.id.c91);
        plotOption97 = (CheckBox) findViewById(R.id.c97);
        plotOption103 = (CheckBox) findViewById(R.id.c103);
        plotOption104 = (CheckBox) findViewById(R.id.c104);
        plotOption107 = (CheckBox) findViewById(R.id.c107);
        plotOption122 = (CheckBox) findViewById(R.id.c122);
        plotOption123 = (CheckBox) findViewById(R.id.c123);
        plotOption124 = (CheckBox) findViewById(R.id.c124);

        // Text fields follow the same numbering: the number in the id is the prefix placed before
        // "_-".
        homeDetail1 = (EditText) findViewById(R.id.c1);
        homeDetail2 = (EditText) findViewById(R.id.c2);
        homeDetail3 = (EditText) findViewById(R.id.c3);
        homeDetail11 = (EditText) findViewById(R.id.c11);
        homeDetail22 = (EditText) findViewById(R.id.c22);
        homeDetail30 = (EditText) findViewById(R.id.c30);
        homeDetail34 = (EditText) findViewById(R.id.c34);
        homeDetail39 = (EditText) findViewById(R.id.c39);
        homeDetail40 = (EditText) findViewById(R.id.c40);
        homeDetail41 = (EditText) findViewById(R.id.c41);
        homeDetail42 = (EditText) findViewById(R.id.c42);
        homeDetail43 = (EditText) findViewById(R.id.c43);
        homeDetail44 = (EditText) findViewById(R.id.c44);
        homeDetail45 = (EditText) findViewById(R.id.c45);
        homeDetail46 = (EditText) findViewById(R.id.c46);
        homeDetail53 = (EditText) findViewById(R.id.c53);

        commercialDetail65 = (EditText) findViewById(R.id.c65);
        commercialDetail74 = (EditText) findViewById(R.id.c74);
        commercialDetail75 = (EditText) findViewById(R.id.c75);
        commercialDetail76 = (EditText) findViewById(R.id.c76);
        commercialDetail77 = (EditText) findViewById(R.id.c77);
        commercialDetail78 = (EditText) findViewById(R.id.c78);
        commercialDetail79 = (EditText) findViewById(R.id.c79);
        commercialDetail80 = (EditText) findViewById(R.id.c80);
        commercialDetail82 = (EditText) findViewById(R.id.c82);

        plotDetail83 = (EditText) findViewById(R.id.c83);
        plotDetail84 = (EditText) findViewById(R.id.c84);
        plotDetail85 = (EditText) findViewById(R.id.c85);
        plotDetail92 = (EditText) findViewById(R.id.c92);
        plotDetail96 = (EditText) findViewById(R.id.c96);
        plotDetail109 = (EditText) findViewById(R.id.c109);
        plotDetail115 = (EditText) findViewById(R.id.c115);
        plotDetail116 = (EditText) findViewById(R.id.c116);
        plotDetail117 = (EditText) findViewById(R.id.c117);
        plotDetail118 = (EditText) findViewById(R.id.c118);
        plotDetail119 = (EditText) findViewById(R.id.c119);
        plotDetail120 = (EditText) findViewById(R.id.c120);
        plotDetail121 = (EditText) findViewById(R.id.c121);
        plotDetail125 = (EditText) findViewById(R.id.c125);

    }

    /**
     * Fills the flooring spinner and keeps flooringType in step with the selection. It must run
     * after bindViews has set flooringSpinner.
     */
    public void setupFlooringSpinner() {
        // Final so the anonymous listener can index it. List position equals spinner position, and
        // entry 0, "Flooring", is the label shown before the user changes anything.
        final List<String> flooringOptions = new ArrayList<>();
        flooringOptions.add("Flooring");
        flooringOptions.add("Tiles");
        flooringOptions.add("Marble");
        flooringOptions.add("Wooden");
        flooringOptions.add("Chips");
        flooringOptions.add("Cement");
        flooringOptions.add("Other");

        // Standard framework layouts: simple_spinner_item draws the closed spinner and
        // simple_spinner_dropdown_item draws each row of the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, flooringOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        flooringSpinner.setAdapter(adapter);

        flooringSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the adapter; for example, position 2
                // stores "Marble".
                flooringType = flooringOptions.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the label at position 0.
                flooringType = "Flooring";
            }
        });
    }

    /**
     * Same pattern as the flooring spinner, but for the backup spinner, storing into backupType.
     * It must also run after bindViews.
     */
    public void setupBackupSpinner() {
        final List<String> backupOptions = new ArrayList<>();
        backupOptions.add("Electricity Backup");
        backupOptions.add("None");
        backupOptions.add("Generator");
        backupOptions.add("UPS");
        backupOptions.add("Solar");
        backupOptions.add("Other");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, backupOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        backupSpinner.setAdapter(adapter);

        backupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 3 stores "UPS".
                backupType = backupOptions.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the label at position 0.
                backupType = "Electricity Backup";
            }
        });
    }

    /**
     * Leaves without building a list or setting a result, so the caller gets the framework default
     * RESULT_CANCELED, and selectedAmenities keeps whatever the last save stored.
     */
    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so the exit uses the right-back animations, the counterpart of
        // the right-go ones set on entry.
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    /**
     * Routes clicks by view id. Each case toggles one section body and its arrow, and any id
     * without a case falls through the switch with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_features_layout:

                // Only GONE counts as closed. A body that is VISIBLE or INVISIBLE is set to GONE
                // with a down arrow, and a GONE body is opened with an up arrow.
                if (houseMainFeaturesLayout.getVisibility() == View.GONE) {
                    houseMainFeaturesLayout.setVisibility(View.VISIBLE);
                    mainFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    houseMainFeaturesLayout.setVisibility(View.GONE);
                    mainFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
                break;
            case R.id.business_comm_layout:
                if (houseBusinessLayout.getVisibility() == View.GONE) {
                    houseBusinessLayout.setVisibility(View.VISIBLE);
                    businessArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    houseBusinessLayout.setVisibility(View.GONE);
                    businessArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
                break;
            case R.id.rooms_layout:
                if (houseRoomLayout.getVisibility() == View.GONE) {
                    houseRoomLayout.setVisibility(View.VISIBLE);
                    roomsArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    houseRoomLayout.setVisibility(View.GONE);
                    roomsArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
                break;
            case R.id.helthcare_layout:
                if (houseHealthcareLayout.getVisibility() == View.GONE) {
                    houseHealthcareLayout.setVisibility(View.VISIBLE);
                    healthcareArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    // Here the arrow is set before the body is hidden; the order differs from the
                    // cases above, but the end state is the same.
                    healthcareArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    houseHealthcareLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.nearby_location_layout:
                if (houseNearbyLayout.getVisibility() == View.GONE) {
                    houseNearbyLayout.setVisibility(View.VISIBLE);
                    nearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    nearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    houseNearbyLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.other_ficilities_layout:
                if (houseOtherFacilitiesLayout.getVisibility() == View.GONE) {
                    houseOtherFacilitiesLayout.setVisibility(View.VISIBLE);
                    otherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    otherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    houseOtherFacilitiesLayout.setVisibility(View.GONE);
                }
                break;
            // Plot sections toggle the same way, using plotOtherFacilitiesLayout2 as the body of
            // the third section.
            case R.id.plot_features_layout:
                if (plotMainFeaturesLayout.getVisibility() == View.GONE) {
                    plotMainFeaturesLayout.setVisibility(View.VISIBLE);
                    plotFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    plotFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    plotMainFeaturesLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.plot_nearby_location_layout:
                if (plotNearbyLayout.getVisibility() == View.GONE) {
                    plotNearbyLayout.setVisibility(View.VISIBLE);
                    plotNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    plotNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    plotNearbyLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.plot_other_ficilities_layout:
                if (plotOtherFacilitiesLayout2.getVisibility() == View.GONE) {
                    plotOtherFacilitiesLayout2.setVisibility(View.VISIBLE);
                    plotOtherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    plotOtherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    plotOtherFacilitiesLayout2.setVisibility(View.GONE);
                }
                break;
            // Commercial headers use the same logic. Each case id must match the layout id
            // exactly, or the click falls through with no effect.
            case R.id.comercial_features_layout:
                if (commercialFeaturesContainer.getVisibility() == View.GONE) {
                    commercialFeaturesContainer.setVisibility(View.VISIBLE);
                    commercialFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    commercialFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    commercialFeaturesContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.commercial_business_comm_layout:
                if (commercialBusinessContainer.getVisibility() == View.GONE) {
                    commercialBusinessContainer.setVisibility(View.VISIBLE);
                    commercialBusinessArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    commercialBusinessArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    commercialBusinessContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.commercial_nearby_location_layout:
                if (commercialNearbyContainer.getVisibility() == View.GONE) {
                    commercialNearbyContainer.setVisibility(View.VISIBLE);
                    commercialNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    commercialNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    commercialNearbyContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.commecial_other_ficilities_layout:
                if (commercialOtherFacilitiesContainer.getVisibility() == View.GONE) {
                    commercialOtherFacilitiesContainer.setVisibility(View.VISIBLE);
                    commercialOtherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    commercialOtherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    commercialOtherFacilitiesContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Order matters here: the layout is inflated before binding, and binding happens before the
     * toolbar, listeners and spinners use the fields. amenityType is read before any section is
     * shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_features);
        bindViews();

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, which is why it can
        // be used directly.
        getSupportActionBar().setTitle("Features");

        // Applies the entry animation for this screen right after it is created.
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        // Read once and kept for the life of the screen. collectSelectedAmenities uses it again at
        // save time.
        amenityType = getIntent().getStringExtra("Type");

        // Only one scroll view is made visible; the other two keep whatever visibility the layout
        // gives them.
        if (amenityType.equals("home")) {
            houseScroll.setVisibility(View.VISIBLE);
        } else if (amenityType.equals("plots")) {
            plotScroll.setVisibility(View.VISIBLE);
        } else if (amenityType.equals("commercial")) {
            commercialScroll.setVisibility(View.VISIBLE);
        }

        // The bodies get this listener too, but their ids have no case in onClick, so tapping them
        // changes nothing.
        houseMainFeaturesLayout.setOnClickListener(this);
        houseBusinessLayout.setOnClickListener(this);
        houseRoomLayout.setOnClickListener(this);
        houseHealthcareLayout.setOnClickListener(this);
        houseNearbyLayout.setOnClickListener(this);
        houseOtherFacilitiesLayout.setOnClickListener(this);

        // Header clicks are what open and close the sections.
        mainFeaturesLayout.setOnClickListener(this);
        businessCommLayout.setOnClickListener(this);
        roomsLayout.setOnClickListener(this);
        healthcareLayout.setOnClickListener(this);
        nearbyLocationLayout.setOnClickListener(this);
        otherFacilitiesLayout.setOnClickListener(this);

        plotFeaturesLayout.setOnClickListener(this);
        plotNearbyLocationLayout.setOnClickListener(this);
        plotOtherFacilitiesLayout.setOnClickListener(this);

        commercialFeaturesLayout.setOnClickListener(this);
        commercialBusinessCommLayout.setOnClickListener(this);
        commercialNearbyLocationLayout.setOnClickListener(this);
        commercialOtherFacilitiesLayout.setOnClickListener(this);

        // The spinners are filled only after the views are bound. Their listeners set flooringType
        // and backupType, which the save reads.
        setupFlooringSpinner();
        setupBackupSpinner();

        // Save handler: builds the selection, reports success and closes the screen.
        bottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A fresh list on each save stops entries from an earlier save being kept; adding
                // to the old list would repeat them.
                selectedAmenities = new ArrayList<>();
                // Reads amenityType, the spinner labels and the widgets of the chosen type into
                // the new list.
                collectSelectedAmenities();


                Intent returnIntent = new Intent();
                // The extra carries only a fixed message; the chosen amenities reach other code
                // through the static selectedAmenities field.
                returnIntent.putExtra("result", "Activity is working fine");
                // Set before finish so the caller receives RESULT_OK along with the intent.
                setResult(RESULT_OK, returnIntent);
                finish();
                // Exit animation, the same as on the back-press path.
                overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);


            }

        });
    }
}
