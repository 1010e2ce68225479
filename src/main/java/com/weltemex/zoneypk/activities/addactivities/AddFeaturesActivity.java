/*
 * Collects a property listing's extra features through one of three collapsible forms (house, plot
 * or commercial) and turns the user's entries into a list of coded strings. onCreate inflates the
 * layout, binds every widget once in bindViews, reads the "Type" extra and reveals the matching
 * form. It then wires the section headers to the shared onClick toggle and fills the two spinners,
 * whose listeners keep the current choice in a field. When the submit view is tapped, a fresh
 * static selectedFeatures list is filled by collectSelectedFeatures, the result is set to
 * RESULT_OK and the screen closes with a slide-back animation.
 */
package com.weltemex.zoneypk.activities.addactivities;

import android.app.Activity;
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

/**
 * The activity is its own click listener, so a single onClick routes every header tap by view id
 * instead of one anonymous listener per section.
 */
public class AddFeaturesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the flooring spinner's current text; it starts equal to that spinner's first entry, so
     * an untouched spinner still yields "Flooring" in the output list.
     */
    String flooringChoice= "Flooring";
    /**
     * Same pattern for the electricity backup spinner; the default equals its first list entry,
     * "Electricity Backup".
     */
    String electricityBackupChoice = "Electricity Backup";
    /**
     * Set once in onCreate from the launching intent's "Type" extra; collectSelectedFeatures
     * compares it with "home", "plots" and "commercial" to pick which widgets to read.
     */
    String propertyType;


    /**
     * The submit control; its click listener in onCreate builds the feature list and closes the
     * activity.
     */
    TextView submitText;
    /**
     * Both spinners are filled by setupFlooringSpinner and setupElectricitySpinner; their values
     * are added to the output as plain text, not as numeric codes.
     */
    Spinner flooringSpinner;
    Spinner electricitySpinner;

    /**
     * Header arrows for the six house sections; onClick swaps each between the up icon when its
     * panel is open and the down icon when it is collapsed.
     */
    ImageView mainFeaturesArrow;
    ImageView businessCommArrow;
    ImageView roomsArrow;
    ImageView healthcareArrow;
    ImageView nearbyArrow;
    ImageView otherFacilitiesArrow;

    /**
     * Collapsible content panels of the house form; onClick flips each between VISIBLE and GONE
     * when its header is tapped.
     */
    LinearLayout houseMainFeaturesLayout;
    LinearLayout houseBusinessLayout;
    LinearLayout houseRoomLayout;
    LinearLayout houseHealthcareLayout;
    LinearLayout houseNearbyLayout;
    LinearLayout houseOtherFacilitiesLayout;

    /**
     * Tappable header rows of the house form; their view ids are the case labels in onClick.
     */
    RelativeLayout mainFeaturesSection;
    RelativeLayout businessCommSection;
    RelativeLayout roomsSection;
    RelativeLayout healthcareSection;
    RelativeLayout nearbyLocationSection;
    RelativeLayout otherFacilitiesSection;

    /**
     * Header rows of the commercial form, paired in onClick with the commercial panels and arrows
     * declared below.
     */
    RelativeLayout commercialFeaturesSection;
    RelativeLayout commercialBusinessCommSection;
    RelativeLayout commercialNearbyLocationSection;
    RelativeLayout commercialOtherFacilitiesSection;
    Toolbar toolbar;

    /**
     * Commercial content panels that onClick shows or hides.
     */
    LinearLayout commercialFeaturesLayout;
    LinearLayout commercialBusinessLayout;
    LinearLayout commercialNearbyLayout;
    LinearLayout commercialOtherFacilitiesLayout;

    /**
     * Plot form uses the same header, panel and arrow triple for each of its three sections.
     */
    LinearLayout plotMainFeaturesLayout;
    RelativeLayout plotFeaturesSection;
    ImageView plotFeaturesArrow;

    LinearLayout plotNearbyLayout;
    RelativeLayout plotNearbyLocationSection;
    ImageView plotNearbyArrow;

    LinearLayout plotOtherFacilitiesLayout;
    RelativeLayout plotOtherFacilitiesSection;
    ImageView plotOtherFacilitiesArrow;

    ImageView commercialFeaturesArrow;
    ImageView commercialBusinessArrow;
    ImageView commercialNearbyArrow;
    ImageView commercialOtherArrow;

    Spinner plotSpinnerOne;
    Spinner plotSpinnerTwo;

    /**
     * Plot free-text inputs; each non-empty one becomes "code_-text" in the output, with the code
     * taken from the number in the field name.
     */
    EditText plotField83;
    EditText plotField84;
    EditText plotField85;
    EditText plotField92;
    EditText plotField96;
    EditText plotField109;
    EditText plotField115;
    EditText plotField116;
    EditText plotField117;
    EditText plotField118;
    EditText plotField119;
    EditText plotField120;
    EditText plotField121;
    EditText plotField125;
    /**
     * Despite sitting among the plot fields, this input is read in the "home" branch and emitted
     * with code 53.
     */
    EditText homeField53;

    /**
     * Commercial checkboxes; each checked box adds its bare number, such as "54", to the output.
     */
    CheckBox commercialFeature54Box;
    CheckBox commercialFeature55Box;
    CheckBox commercialFeature56Box;
    CheckBox commercialFeature57Box;
    CheckBox commercialFeature58Box;
    CheckBox commercialFeature59Box;
    CheckBox commercialFeature60Box;
    CheckBox commercialFeature61Box;
    CheckBox commercialFeature62Box;
    CheckBox commercialFeature63Box;
    CheckBox commercialFeature64Box;
    CheckBox commercialFeature81Box;

    /**
     * Plot checkboxes, emitted as bare codes in the "plots" branch.
     */
    CheckBox plotFeature86Box;
    CheckBox plotFeature87Box;
    CheckBox plotFeature88Box;
    CheckBox plotFeature91Box;
    CheckBox plotFeature97Box;
    CheckBox plotFeature103Box;
    CheckBox plotFeature104Box;
    CheckBox plotFeature107Box;
    CheckBox plotFeature122Box;
    CheckBox plotFeature123Box;
    CheckBox plotFeature124Box;

    /**
     * House checkboxes, emitted as bare codes in the "home" branch.
     */
    CheckBox homeFeature4Box;
    CheckBox homeFeature5Box;
    CheckBox homeFeature6Box;
    CheckBox homeFeature9Box;
    CheckBox homeFeature16Box;
    CheckBox homeFeature17Box;
    CheckBox homeFeature21Box;
    CheckBox homeFeature24Box;
    CheckBox homeFeature25Box;
    CheckBox homeFeature26Box;
    CheckBox homeFeature27Box;
    CheckBox homeFeature28Box;
    CheckBox homeFeature29Box;
    CheckBox homeFeature31Box;
    CheckBox homeFeature32Box;
    CheckBox homeFeature33Box;
    CheckBox homeFeature35Box;
    CheckBox homeFeature36Box;
    CheckBox homeFeature37Box;
    CheckBox homeFeature47Box;
    CheckBox homeFeature48Box;
    CheckBox homeFeature52Box;

    /**
     * House free-text inputs, emitted as "code_-text" when non-empty.
     */
    EditText homeField1;
    EditText homeField2;
    EditText homeField3;
    EditText homeField11;
    EditText homeField22;
    EditText homeField30;
    EditText homeField34;
    EditText homeField39;
    EditText homeField40;
    EditText homeField41;
    EditText homeField42;
    EditText homeField43;
    EditText homeField44;
    EditText homeField45;
    EditText homeField46;

    /**
     * Commercial free-text inputs, emitted as "code_-text" when non-empty.
     */
    EditText commercialField65;
    EditText commercialField74;
    EditText commercialField75;
    EditText commercialField76;
    EditText commercialField77;
    EditText commercialField78;
    EditText commercialField79;
    EditText commercialField80;
    EditText commercialField82;

    /**
     * One scroll view per property type; onCreate makes only the one matching propertyType
     * visible.
     */
    ScrollView houseScroll;
    ScrollView plotScroll;
    ScrollView commercialScroll;

    /**
     * Static, so the list outlives this activity instance; the submit handler replaces it with a
     * new empty list before each fill, so repeated submits never accumulate entries.
     */
    public static List<String> selectedFeatures;

    /**
     * Requires selectedFeatures to be non-null and propertyType to be set; it only appends, so the
     * caller is responsible for clearing. The order is spinner texts first, then checkboxes, then
     * text fields, each group in the fixed order written here.
     */
    private void collectSelectedFeatures()
    {
        // Both spinner values are added for every property type, even when the chosen form has no
        // such spinners, so a plot or commercial submit still starts with the two default texts.
        selectedFeatures.add(flooringChoice);
        selectedFeatures.add(electricityBackupChoice);
        // A propertyType matching none of the three branches leaves the list with just the two
        // spinner entries.
        if(propertyType.equals("home")) {
            // Checkbox codes are added without a value part; a caller can tell them from text
            // entries because only text entries contain "_-".
            if (homeFeature4Box.isChecked())
                selectedFeatures.add("4");
            if (homeFeature5Box.isChecked())
                selectedFeatures.add("5");
            if (homeFeature6Box.isChecked())
                selectedFeatures.add("6");
            if (homeFeature9Box.isChecked())
                selectedFeatures.add("9");
            if (homeFeature16Box.isChecked())
                selectedFeatures.add("16");
            if (homeFeature17Box.isChecked())
                selectedFeatures.add("17");
            if (homeFeature21Box.isChecked())
                selectedFeatures.add("21");
            if (homeFeature24Box.isChecked())
                selectedFeatures.add("24");
            if (homeFeature25Box.isChecked())
                selectedFeatures.add("25");
            if (homeFeature26Box.isChecked())
                selectedFeatures.add("26");
            if (homeFeature27Box.isChecked())
                selectedFeatures.add("27");
            if (homeFeature28Box.isChecked())
                selectedFeatures.add("28");
            if (homeFeature29Box.isChecked())
                selectedFeatures.add("29");
            if (homeFeature31Box.isChecked())
                selectedFeatures.add("31");
            if (homeFeature32Box.isChecked())
                selectedFeatures.add("32");
            if (homeFeature33Box.isChecked())
                selectedFeatures.add("33");
            if (homeFeature35Box.isChecked())
                selectedFeatures.add("35");
            if (homeFeature36Box.isChecked())
                selectedFeatures.add("36");
            if (homeFeature37Box.isChecked())
                selectedFeatures.add("37");
            if (homeFeature47Box.isChecked())
                selectedFeatures.add("47");
            if (homeFeature48Box.isChecked())
                selectedFeatures.add("48");
            if (homeFeature52Box.isChecked())
                selectedFeatures.add("52");

            // TextUtils.isEmpty only rejects null or zero-length text, so a field holding only
            // spaces is still added; for example, typing "3" into homeField1 produces "1_-3".
            if (!TextUtils.isEmpty(homeField1.getText().toString()))
                selectedFeatures.add("1_-" + homeField1.getText().toString());
            if (!TextUtils.isEmpty(homeField2.getText().toString()))
                selectedFeatures.add("2_-" + homeField2.getText().toString());
            if (!TextUtils.isEmpty(homeField3.getText().toString()))
                selectedFeatures.add("3_-" + homeField3.getText().toString());
            if (!TextUtils.isEmpty(homeField11.getText().toString()))
                selectedFeatures.add("11_-" + homeField11.getText().toString());
            if (!TextUtils.isEmpty(homeField22.getText().toString()))
                selectedFeatures.add("22_-" + homeField22.getText().toString());
            if (!TextUtils.isEmpty(homeField30.getText().toString()))
                selectedFeatures.add("30_-" + homeField30.getText().toString());
            if (!TextUtils.isEmpty(homeField34.getText().toString()))
                selectedFeatures.add("34_-" + homeField34.getText().toString());
            if (!TextUtils.isEmpty(homeField39.getText().toString()))
                selectedFeatures.add("39_-" + homeField39.getText().toString());
            if (!TextUtils.isEmpty(homeField40.getText().toString()))
                selectedFeatures.add("40_-" + homeField40.getText().toString());
            if (!TextUtils.isEmpty(homeField41.getText().toString()))
                selectedFeatures.add("41_-" + homeField41.getText().toString());
            if (!TextUtils.isEmpty(homeField42.getText().toString()))
                selectedFeatures.add("42_-" + homeField42.getText().toString());
            if (!TextUtils.isEmpty(homeField43.getText().toString()))
                selectedFeatures.add("43_-" + homeField43.getText().toString());
            if (!TextUtils.isEmpty(homeField44.getText().toString()))
                selectedFeatures.add("44_-" + homeField44.getText().toString());
            if (!TextUtils.isEmpty(homeField45.getText().toString()))
                selectedFeatures.add("45_-" + homeField45.getText().toString());
            if (!TextUtils.isEmpty(homeField46.getText().toString()))
                selectedFeatures.add("46_-" + homeField46.getText().toString());
            // The house branch ends with code 53; together with the 22 checkbox codes and 16 text
            // codes above, that gives at most 40 entries including the two spinner texts.
            if (!TextUtils.isEmpty(homeField53.getText().toString()))
                selectedFeatures.add("53_-" + homeField53.getText().toString());
        }
        else
            if(propertyType.equals("plots"))
            {
                // Same scheme as the house branch: bare codes for checked plot boxes, then
                // "code_-text" for filled plot fields.
                if (plotFeature86Box.isChecked())
                    selectedFeatures.add("86");
                if (plotFeature87Box.isChecked())
                    selectedFeatures.add("87");
                if (plotFeature88Box.isChecked())
                    selectedFeatures.add("88");
                if (plotFeature91Box.isChecked())
                    selectedFeatures.add("91");
                if (plotFeature97Box.isChecked())
                    selectedFeatures.add("97");
                if (plotFeature103Box.isChecked())
                    selectedFeatures.add("103");
                if (plotFeature104Box.isChecked())
                    selectedFeatures.add("104");
                if (plotFeature107Box.isChecked())
                    selectedFeatures.add("107");
                if (plotFeature122Box.isChecked())
                    selectedFeatures.add("122");
                if (plotFeature123Box.isChecked())
                    selectedFeatures.add("123");
                if (plotFeature124Box.isChecked())
                    selectedFeatures.add("124");
                // Plot text entries; the separator "_-" is written between the code and the raw
                // user text with no escaping, so text that itself contains "_-" is passed through
                // unchanged.
                if (!TextUtils.isEmpty(plotField83.getText().toString()))
                    selectedFeatures.add("83_-" + plotField83.getText().toString());
                if (!TextUtils.isEmpty(plotField84.getText().toString()))
                    selectedFeatures.add("84_-" + plotField84.getText().toString());
                if (!TextUtils.isEmpty(plotField85.getText().toString()))
                    selectedFeatures.add("85_-" + plotField85.getText().toString());
                if (!TextUtils.isEmpty(plotField92.getText().toString()))
                    selectedFeatures.add("92_-" + plotField92.getText().toString());
                if (!TextUtils.isEmpty(plotField96.getText().toString()))
                    selectedFeatures.add("96_-" + plotField96.getText().toString());
                if (!TextUtils.isEmpty(plotField109.getText().toString()))
                    selectedFeatures.add("109_-" + plotField109.getText().toString());
                if (!TextUtils.isEmpty(plotField115.getText().toString()))
                    selectedFeatures.add("115_-" + plotField115.getText().toString());
                if (!TextUtils.isEmpty(plotField116.getText().toString()))
                    selectedFeatures.add("116_-" + plotField116.getText().toString());
                if (!TextUtils.isEmpty(plotField117.getText().toString()))
                    selectedFeatures.add("117_-" + plotField117.getText().toString());
                if (!TextUtils.isEmpty(plotField118.getText().toString()))
                    selectedFeatures.add("118_-" + plotField118.getText().toString());
                if (!TextUtils.isEmpty(plotField119.getText().toString()))
                    selectedFeatures.add("119_-" + plotField119.getText().toString());
                if (!TextUtils.isEmpty(plotField120.getText().toString()))
                    selectedFeatures.add("120_-" + plotField120.getText().toString());
                if (!TextUtils.isEmpty(plotField121.getText().toString()))
                    selectedFeatures.add("121_-" + plotField121.getText().toString());
                if (!TextUtils.isEmpty(plotField125.getText().toString()))
                    selectedFeatures.add("125_-" + plotField125.getText().toString());
            }
        else
            if(propertyType.equals("commercial"))
            {
                // Commercial branch; code 81 is a checkbox here while 65 and 74 to 82 (except 81)
                // are text fields, matching the widget types bound in bindViews.
                if (commercialFeature54Box.isChecked())
                    selectedFeatures.add("54");
                if (commercialFeature55Box.isChecked())
                    selectedFeatures.add("55");
                if (commercialFeature56Box.isChecked())
                    selectedFeatures.add("56");
                if (commercialFeature57Box.isChecked())
                    selectedFeatures.add("57");
                if (commercialFeature58Box.isChecked())
                    selectedFeatures.add("58");
                if (commercialFeature59Box.isChecked())
                    selectedFeatures.add("59");
                if (commercialFeature60Box.isChecked())
                    selectedFeatures.add("60");
                if (commercialFeature61Box.isChecked())
                    selectedFeatures.add("61");
                if (commercialFeature62Box.isChecked())
                    selectedFeatures.add("62");
                if (commercialFeature63Box.isChecked())
                    selectedFeatures.add("63");
                if (commercialFeature64Box.isChecked())
                    selectedFeatures.add("64");
                if (commercialFeature81Box.isChecked())
                    selectedFeatures.add("81");

                // Commercial text entries, added only when their field is non-empty.
                if (!TextUtils.isEmpty(commercialField65.getText().toString()))
                    selectedFeatures.add("65_-" + commercialField65.getText().toString());
                if (!TextUtils.isEmpty(commercialField74.getText().toString()))
                    selectedFeatures.add("74_-" + commercialField74.getText().toString());
                if (!TextUtils.isEmpty(commercialField75.getText().toString()))
                    selectedFeatures.add("75_-" + commercialField75.getText().toString());
                if (!TextUtils.isEmpty(commercialField76.getText().toString()))
                    selectedFeatures.add("76_-" + commercialField76.getText().toString());
                if (!TextUtils.isEmpty(commercialField77.getText().toString()))
                    selectedFeatures.add("77_-" + commercialField77.getText().toString());
                if (!TextUtils.isEmpty(commercialField78.getText().toString()))
                    selectedFeatures.add("78_-" + commercialField78.getText().toString());
                if (!TextUtils.isEmpty(commercialField79.getText().toString()))
                    selectedFeatures.add("79_-" + commercialField79.getText().toString());
                if (!TextUtils.isEmpty(commercialField80.getText().toString()))
                    selectedFeatures.add("80_-" + commercialField80.getText().toString());
                if (!TextUtils.isEmpty(commercialField82.getText().toString()))
                    selectedFeatures.add("82_-" + commercialField82.getText().toString());

            }
    }

    /**
     * Must run after setContentView in onCreate and before any other method touches these fields,
     * since every later call dereferences them; a layout id missing from activity_add_features
     * would leave its field null.
     */
    private void bindViews() {

        // The cast is explicit here only; later lookups rely on the generic findViewById inferring
        // the field type.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        houseScroll = findViewById(R.id.house);
        plotScroll = findViewById(R.id.plot);
        commercialScroll = findViewById(R.id.commercial);
        // The numeric suffix of each c-id matches the code emitted for that widget, except for c7
        // and c8, whose spinners are emitted as their selected text.
        flooringSpinner = findViewById(R.id.c7);
        electricitySpinner = findViewById(R.id.c8);
        plotSpinnerOne = findViewById(R.id.c89);
        plotSpinnerTwo = findViewById(R.id.c90);
        // The submit control is looked up as a TextView, so the bottom layout id must refer to a
        // TextView or a subclass of it.
        submitText = findViewById(R.id.bottomlayout);
        // Arrow ids 1 to 13 run in order through the six house, three plot and four commercial
        // sections.
        mainFeaturesArrow = findViewById(R.id.arrow_view1);
        businessCommArrow = findViewById(R.id.arrow_view2);
        roomsArrow = findViewById(R.id.arrow_view3);
        healthcareArrow = findViewById(R.id.arrow_view4);
        nearbyArrow = findViewById(R.id.arrow_view5);
        otherFacilitiesArrow = findViewById(R.id.arrow_view6);
        plotFeaturesArrow = findViewById(R.id.arrow_view7);
        plotNearbyArrow = findViewById(R.id.arrow_view8);
        plotOtherFacilitiesArrow= findViewById(R.id.arrow_view9);
        commercialFeaturesArrow = findViewById(R.id.arrow_view10);
        commercialBusinessArrow = findViewById(R.id.arrow_view11);
        commercialNearbyArrow = findViewById(R.id.arrow_view12);
        commercialOtherArrow = findViewById(R.id.arrow_view13);
        // Header rows whose ids are used as the switch cases in onClick; their spelling must stay
        // identical in both places.
        mainFeaturesSection = findViewById(R.id.main_features_layout);
        businessCommSection = findViewById(R.id.business_comm_layout);
        roomsSection = findViewById(R.id.rooms_layout);
        healthcareSection = findViewById(R.id.helthcare_layout);
        nearbyLocationSection = findViewById(R.id.nearby_location_layout);
        otherFacilitiesSection = findViewById(R.id.other_ficilities_layout);
        plotFeaturesSection = findViewById(R.id.plot_features_layout);
        plotNearbyLocationSection = findViewById(R.id.plot_nearby_location_layout);
        plotOtherFacilitiesSection = findViewById(R.id.plot_other_ficilities_layout);
        commercialFeaturesSection = findViewById(R.id.comercial_features_layout);
        commercialBusinessCommSection = findViewById(R.id.commercial_business_comm_layout);
        commercialNearbyLocationSection = findViewById(R.id.commercial_nearby_location_layout);
        commercialOtherFacilitiesSection = findViewById(R.id.commecial_other_ficilities_layout);
        // Content panels toggled by onClick; house and plot ids share the "_layout" suffix while
        // the commercial ones do not.
        houseMainFeaturesLayout = findViewById(R.id.house_main_features_layout);
        houseBusinessLayout = findViewById(R.id.house_business_layout);
        houseRoomLayout = findViewById(R.id.house_room_layout);
        houseHealthcareLayout = findViewById(R.id.house_helthcare_layout);
        houseNearbyLayout = findViewById(R.id.house_nearby_layout);
        plotMainFeaturesLayout = findViewById(R.id.plot_main_features_layout);
        plotNearbyLayout = findViewById(R.id.plot_nearby_layout);
        plotOtherFacilitiesLayout = findViewById(R.id.plot_other_facilities_layout);
        houseOtherFacilitiesLayout = findViewById(R.id.house_other_facilities_layout);
        commercialFeaturesLayout = findViewById(R.id.commercial_features);
        commercialBusinessLayout = findViewById(R.id.commercial_business);
        commercialNearbyLayout = findViewById(R.id.commercial_nearby);
        commercialOtherFacilitiesLayout = findViewById(R.id.commercial_other_facilities);
        // House checkboxes c4 to c52; the code each emits in collectSelectedFeatures equals the
        // number in its id.
        homeFeature4Box = findViewById(R.id.c4);
        homeFeature5Box = findViewById(R.id.c5);
        homeFeature6Box = findViewById(R.id.c6);
        homeFeature9Box = findViewById(R.id.c9);
        homeFeature16Box = findViewById(R.id.c16);
        homeFeature17Box = findViewById(R.id.c17);
        homeFeature21Box = findViewById(R.id.c21);
        homeFeature24Box = findViewById(R.id.c24);
        homeFeature25Box = findViewById(R.id.c25);
        homeFeature26Box = findViewById(R.id.c26);
        homeFeature27Box = findViewById(R.id.c27);
        homeFeature28Box = findViewById(R.id.c28);
        homeFeature29Box = findViewById(R.id.c29);
        homeFeature31Box = findViewById(R.id.c31);
        homeFeature32Box = findViewById(R.id.c32);
        homeFeature33Box = findViewById(R.id.c33);
        homeFeature35Box = findViewById(R.id.c35);
        homeFeature36Box = findViewById(R.id.c36);
        homeFeature37Box = findViewById(R.id.c37);
        homeFeature47Box = findViewById(R.id.c47);
        homeFeature48Box = findViewById(R.id.c48);
        homeFeature52Box = findViewById(R.id.c52);
        commercialFeature54Box = findViewById(R.id.c54);
        commercialFeature55Box = findViewById(R.id.c55);
        commercialFeature56Box = findViewById(R.id.c56);
        commercialFeature57Box = findViewById(R.id.c57);
        commercialFeature58Box = findViewById(R.id.c58);
        commercialFeature59Box = findViewById(R.id.c59);
        commercialFeature60Box = findViewById(R.id.c60);
        commercialFeature61Box = findViewById(R.id.c61);
        commercialFeature62Box = findViewById(R.id.c62);
        commercialFeature63Box = findViewById(R.id.c63);
        commercialFeature64Box = findViewById(R.id.c64);
        commercialFeature81Box = findViewById(R.id.c81);
        plotFeature86Box = findViewById(R.id.c86);
        plotFeature87Box = findViewById(R.id.c87);
        plotFeature88Box = findViewById(R.id.c88);
        plotFeature91Box = findViewById(R.id.c91);
        plotFeature97Box = findViewById(R.id.c97);
        plotFeature103Box = findViewById(R.id.c103);
        plotFeature104Box = findViewById(R.id.c104);
        plotFeature107Box = findViewById(R.id.c107);
        plotFeature122Box = findViewById(R.id.c122);
        plotFeature123Box = findViewById(R.id.c123);
        plotFeature124Box = findViewById(R.id.c124);
        // Text inputs for all three forms; because they are bound regardless of propertyType, the
        // layout must contain every form's widgets at once.
        homeField1 = findViewById(R.id.c1);
        homeField2 = findViewById(R.id.c2);
        homeField3 = findViewById(R.id.c3);
        homeField11 = findViewById(R.id.c11);
        homeField22 = findViewById(R.id.c22);
        homeField30 = findViewById(R.id.c30);
        homeField34 = findViewById(R.id.c34);
        homeField39 = findViewById(R.id.c39);
        homeField40 = findViewById(R.id.c40);
        homeField41 = findViewById(R.id.c41);
        homeField42 = findViewById(R.id.c42);
        homeField43 = findViewById(R.id.c43);
        homeField44 = findViewById(R.id.c44);
        homeField45 = findViewById(R.id.c45);
        homeField46 = findViewById(R.id.c46);
        homeField53 = findViewById(R.id.c53);
        commercialField65 = findViewById(R.id.c65);
        commercialField74 = findViewById(R.id.c74);
        commercialField75 = findViewById(R.id.c75);
        commercialField76 = findViewById(R.id.c76);
        commercialField77 = findViewById(R.id.c77);
        commercialField78 = findViewById(R.id.c78);
        commercialField79 = findViewById(R.id.c79);
        commercialField80 = findViewById(R.id.c80);
        commercialField82 = findViewById(R.id.c82);
        plotField83 = findViewById(R.id.c83);
        plotField84 = findViewById(R.id.c84);
        plotField85 = findViewById(R.id.c85);
        plotField92 = findViewById(R.id.c92);
        plotField96 = findViewById(R.id.c96);
        plotField109 = findViewById(R.id.c109);
        plotField115 = findViewById(R.id.c115);
        plotField116 = findViewById(R.id.c116);
        plotField117 = findViewById(R.id.c117);
        plotField118 = findViewById(R.id.c118);
        plotField119 = findViewById(R.id.c119);
        plotField120 = findViewById(R.id.c120);
        plotField121 = findViewById(R.id.c121);
        plotField125 = findViewById(R.id.c125);
    }

    /**
     * Every close of this screen, including the back button and the submit handler, passes through
     * here and so gets the slide-back transition.
     */
    @Override
    public void finish() {
        super.finish();
        // The exit animation has to be requested right after finish() for the window transition to
        // use it.
        overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
    }

    /**
     * Builds the flooring options, attaches them through an ArrayAdapter and keeps flooringChoice
     * in step with the spinner's selection.
     */
    public void setupFlooringSpinner() {
        // Declared final so the anonymous listener below can read it; its indexes are the spinner
        // positions, so position 0 is the "Flooring" placeholder.
        final List<String> flooringOptions = new ArrayList<>();

        flooringOptions.add("Flooring");
        flooringOptions.add("Tiles");
        flooringOptions.add("Marble");
        flooringOptions.add("Wooden");
        flooringOptions.add("Chips");
        flooringOptions.add("Cement");
        flooringOptions.add("Other");

        // The closed spinner uses simple_spinner_item while the open list uses the dropdown layout
        // set below.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, flooringOptions);
        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        flooringSpinner.setAdapter(dataAdapter);

        // The listener only copies the text of the chosen item into the field; nothing is read
        // from the spinner at submit time.
        flooringSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, choosing "Marble" gives position 2 and sets flooringChoice to
                // "Marble".
                flooringChoice = flooringOptions.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the placeholder, the same value the field starts with.
                flooringChoice = "Flooring";
            }
        });
    }

    /**
     * Mirrors setupFlooringSpinner for the electricity backup spinner and its
     * electricityBackupChoice field.
     */
    public void setupElectricitySpinner() {
        final List<String> electricityOptions = new ArrayList<>();
        // The placeholder sits at position 0 so the default field value and the spinner's initial
        // item agree.
        electricityOptions.add("Electricity Backup");
        electricityOptions.add("None");
        electricityOptions.add("Generator");
        electricityOptions.add("UPS");
        electricityOptions.add("Solar");
        electricityOptions.add("Other");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, electricityOptions);
        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        electricitySpinner.setAdapter(dataAdapter);

        // Keeps electricityBackupChoice equal to the text at the selected position.
        electricitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, choosing "UPS" gives position 3 and stores "UPS".
                electricityBackupChoice = electricityOptions.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Resets to the placeholder when the spinner reports no selection.
                electricityBackupChoice = "Electricity Backup";
            }
        });
    }


    /**
     * Accordion toggle for all thirteen section headers: each case pairs one header id with one
     * content panel and one arrow.
     */
    @Override
    public void onClick(View v) {

        // Any id without a case, such as a content panel's own id, falls through the switch and
        // changes nothing.
        switch (v.getId()){
            case R.id.main_features_layout:
                // Only GONE counts as collapsed; a panel that is VISIBLE or INVISIBLE is treated
                // as open and is collapsed to GONE by the else branch.
                if(houseMainFeaturesLayout.getVisibility() == View.GONE){
                    houseMainFeaturesLayout.setVisibility(View.VISIBLE);
                    mainFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    // The order of the two calls in each branch varies between cases but has no
                    // effect, since both run before the next frame is drawn.
                    mainFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    houseMainFeaturesLayout.setVisibility(View.GONE);
                }
                break;

            // Same toggle for the house business panel; GONE panels open with the up arrow and
            // open panels collapse with the down arrow.
            case R.id.business_comm_layout:
                if(houseBusinessLayout.getVisibility() == View.GONE){
                    houseBusinessLayout.setVisibility(View.VISIBLE);
                    businessCommArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    houseBusinessLayout.setVisibility(View.GONE);
                    businessCommArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);

                }
                break;

            case R.id.rooms_layout:
                if(houseRoomLayout.getVisibility() == View.GONE){
                    houseRoomLayout.setVisibility(View.VISIBLE);
                    roomsArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    houseRoomLayout.setVisibility(View.GONE);
                    roomsArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);

                }
                break;

            case R.id.helthcare_layout:
                if(houseHealthcareLayout.getVisibility() == View.GONE){
                    houseHealthcareLayout.setVisibility(View.VISIBLE);
                    healthcareArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    healthcareArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    houseHealthcareLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.nearby_location_layout:
                if(houseNearbyLayout.getVisibility() == View.GONE){
                    houseNearbyLayout.setVisibility(View.VISIBLE);
                    nearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    nearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    houseNearbyLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.other_ficilities_layout:
                if(houseOtherFacilitiesLayout.getVisibility() == View.GONE){
                    houseOtherFacilitiesLayout.setVisibility(View.VISIBLE);
                    otherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    otherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    houseOtherFacilitiesLayout.setVisibility(View.GONE);
                }
                break;

            // Plot cases start here and use the plot panels and arrows 7 to 9.
            case R.id.plot_features_layout:
                if(plotMainFeaturesLayout.getVisibility() == View.GONE){
                    plotMainFeaturesLayout.setVisibility(View.VISIBLE);
                    plotFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    plotFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    plotMainFeaturesLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.plot_nearby_location_layout:
                if(plotNearbyLayout.getVisibility() == View.GONE){
                    plotNearbyLayout.setVisibility(View.VISIBLE);
                    plotNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    plotNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    plotNearbyLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.plot_other_ficilities_layout:
                if(plotOtherFacilitiesLayout.getVisibility() == View.GONE){
                    plotOtherFacilitiesLayout.setVisibility(View.VISIBLE);
                    plotOtherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    plotOtherFacilitiesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    plotOtherFacilitiesLayout.setVisibility(View.GONE);
                }
                break;

            // Commercial cases use the commercial panels and arrows 10 to 13; this header id is
            // spelled "comercial" and must match bindViews.
            case R.id.comercial_features_layout:
                if(commercialFeaturesLayout.getVisibility() == View.GONE){
                    commercialFeaturesLayout.setVisibility(View.VISIBLE);
                    commercialFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    commercialFeaturesArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    commercialFeaturesLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.commercial_business_comm_layout:
                if(commercialBusinessLayout.getVisibility() == View.GONE){
                    commercialBusinessLayout.setVisibility(View.VISIBLE);
                    commercialBusinessArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    commercialBusinessLayout.setVisibility(View.GONE);
                    commercialBusinessArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);

                }
                break;

            case R.id.commercial_nearby_location_layout:
                if(commercialNearbyLayout.getVisibility() == View.GONE){
                    commercialNearbyLayout.setVisibility(View.VISIBLE);
                    commercialNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    commercialNearbyArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    commercialNearbyLayout.setVisibility(View.GONE);
                }
                break;

            // The id spelling "commecial_other_ficilities" must stay identical to the one used in
            // bindViews for the case to match.
            case R.id.commecial_other_ficilities_layout:
                if(commercialOtherFacilitiesLayout.getVisibility() == View.GONE){
                    commercialOtherFacilitiesLayout.setVisibility(View.VISIBLE);
                    commercialOtherArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else {
                    commercialOtherFacilitiesLayout.setVisibility(View.GONE);
                    commercialOtherArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);

                }
                break;


        }
    }

    /**
     * Setup order matters: the layout, then view binding, then the toolbar, listeners and
     * spinners, all of which use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before bindViews, or every findViewById would return
        // null.
        setContentView(R.layout.activity_add_features);
        // Binds all widgets of all three forms at once, whatever the property type.
        bindViews();
        // Registering the toolbar first is what makes getSupportActionBar on the next line return
        // a non-null bar.
        setSupportActionBar(toolbar);
        // The title is fixed text rather than a string resource.
        getSupportActionBar().setTitle("Features");
        // Entry animation for the forward slide; finish() applies the matching reverse pair.
        overridePendingTransition(R.anim.right_go_in, R.anim.right_go_out);
        // The caller must supply this extra: a switch on a null String throws
        // NullPointerException, and collectSelectedFeatures calls equals on it later.
        propertyType = getIntent().getStringExtra("Type");
        // Only one form is revealed; an unrecognised value reveals none of them, and the other
        // scroll views keep whatever visibility the layout gives them.
        switch (propertyType) {
            case "home":
                houseScroll.setVisibility(View.VISIBLE);
                break;

            case "plots":
                plotScroll.setVisibility(View.VISIBLE);
                break;

            case "commercial":
                commercialScroll.setVisibility(View.VISIBLE);
                break;
        }
        // All header listeners are attached regardless of type, since the hidden forms' headers
        // cannot be tapped while their scroll view is not shown.
        houseMainFeaturesLayout.setOnClickListener(this);
        houseBusinessLayout.setOnClickListener(this);
        houseRoomLayout.setOnClickListener(this);
        houseHealthcareLayout.setOnClickListener(this);
        houseNearbyLayout.setOnClickListener(this);
        houseOtherFacilitiesLayout.setOnClickListener(this);
        // House section headers; taps are routed to onClick by their ids.
        mainFeaturesSection.setOnClickListener(this);
        businessCommSection.setOnClickListener(this);
        roomsSection.setOnClickListener(this);
        healthcareSection.setOnClickListener(this);
        nearbyLocationSection.setOnClickListener(this);
        otherFacilitiesSection.setOnClickListener(this);

        // Plot section headers.
        plotFeaturesSection.setOnClickListener(this);
        plotNearbyLocationSection.setOnClickListener(this);
        plotOtherFacilitiesSection.setOnClickListener(this);

        // Commercial section headers.
        commercialFeaturesSection.setOnClickListener(this);
        commercialBusinessCommSection.setOnClickListener(this);
        commercialNearbyLocationSection.setOnClickListener(this);
        commercialOtherFacilitiesSection.setOnClickListener(this);
        // Both spinners are set up for every type; their values are always included in the output
        // list.
        setupFlooringSpinner();
        setupElectricitySpinner();
        // Submit flow: reset the shared list, fill it from the current widgets, report success and
        // close.
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allocation must come before collectSelectedFeatures, which only appends and
                // would fail on a null list; a new list also drops entries from any earlier
                // submit.
                selectedFeatures = new ArrayList<>();
                // Reads the widgets while they are still on screen, before finish() tears the
                // activity down.
                collectSelectedFeatures();
                // The intent carries only a fixed status string under "result"; the features
                // themselves are exposed through the static selectedFeatures list.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "Activity is working fine");
                // setResult has to run before finish() so that the caller receives RESULT_OK and
                // this intent rather than the default canceled result.
                setResult(Activity.RESULT_OK, returnIntent);
                // Goes through the overridden finish(), which already requests the slide-back
                // animation.
                finish();
                overridePendingTransition(R.anim.right_back_in, R.anim.right_back_out);
            }
        });
    }
}
