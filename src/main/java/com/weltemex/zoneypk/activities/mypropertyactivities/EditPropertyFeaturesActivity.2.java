package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.weltemex.zoneypk.R;
import com.google.android.gms.common.api.f;

/**
 * Activity that holds eighteen property-type tiles. Each tile is a layout, a label and a marker
 * view with id i1 to i18. After a matched call to highlightPropertyType, exactly one tile is
 * highlighted. The class also registers as the listener for date picks, time picks and view clicks
 * through the interfaces it implements.
 */
public class EditPropertyFeaturesActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, View.OnClickListener, com.asksira.bsimagepicker.a_2.b_2, f.c_2 {

    // Property type that is currently selected
    public static String defaultState = "";

    /**
     * Panel that highlightPropertyType shows or hides depending on the chosen type. It is GONE
     * only for Room, Plot File, Industrial Land and Plot Form.
     */
    LinearLayout addFeaturesLayout;

    // Type of Property
    TextView houseLabel,lowerPortionLabel,roomLabel,farmHouseLabel,upperPortionLabel,flatLabel,labelResidentialPlot;
    /**
     * Eighteen tile layouts, one per case in highlightPropertyType. After a matched call, exactly
     * one has green_color and the other seventeen have color_blur. Some field names differ from
     * the type strings: commercialLayout is Commercial Plot, industrialPlotLayout is Industrial
     * Land, agriculturalPlotLayout is Agricultural Land and layoutOther is Other.
     */
    LinearLayout houseLayout,lowerPortionLayout,roomLayout,farmHouseLayout,upperPortionLayout,flatLayout,residentialPlotLayout,commercialLayout,
            industrialPlotLayout,agriculturalPlotLayout,plotFormLayout,officeLayout,shopLayout,warehouseLayout,factoryLayout,
            buildingLayout,plotFileLayout,layoutOther;
    /**
     * The remaining tile labels. Together with the line above there are eighteen, one per layout.
     * The chosen tile's label is white and the other seventeen are black.
     */
    TextView commercialLabel,labelPlotFile,industrialPlotLabel,agriculturalPlotLabel,labelPlotForm,labelOffice,labelShop,warehouseLabel,factoryLabel,buildingLabel,labelOther;

    // Highlights the tile of the chosen property type, resets all other tiles and remembers the choice.
    private void highlightPropertyType(String propertyType) {
        // Case labels are matched exactly and case-sensitively, because a Java String switch
        // compares with equals. "house" is the only lowercase label, so "House" matches no case.
        // There is no default branch: an unmatched string changes no view and leaves defaultState
        // as it was. A null argument throws NullPointerException before any case runs. No field is
        // null-checked here, so every view field must be bound before the first call. A null field
        // throws partway through a case and leaves the tiles half updated.
        switch (propertyType) {
            // Every case follows one scheme. The chosen layout turns green_color and its label
            // white. The other seventeen layouts turn color_blur and their labels black. The
            // case's own marker is shown, the other seventeen markers are hidden, and defaultState
            // gets the exact case string. Markers are numbered by case order: the nth case shows
            // i<n>, so house shows i1 and Other shows i18. A new tile needs a reset line in every
            // case, or its old highlight stays on when another tile is picked.
            case "house":
                // addFeaturesLayout is set explicitly in every case, so no earlier choice leaks
                // into the next one. It is GONE for Room, Plot File, Industrial Land and Plot
                // Form, and VISIBLE for the other fourteen types.
                addFeaturesLayout.setVisibility(View.VISIBLE);
                // Markers are not kept in fields; they are found by id on every call. Each of i1
                // to i18 must therefore exist in the current content view. findViewById returns
                // null for an id it cannot find, and the chained setVisibility then throws.
                findViewById(R.id.i1).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                // Label colors are fixed Color constants, while tile backgrounds come from
                // resources. Changing green_color or color_blur in the resources leaves the white
                // and black text unchanged, so the two must be kept readable together.
                houseLabel.setTextColor(Color.WHITE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                // The stored string is the same literal as the case label. Passing defaultState
                // back into this method therefore re-applies the same highlight, so the two
                // strings must always change together. The field is static, so its value is shared
                // by every instance of this activity. It also stays after this object is gone, for
                // as long as the class stays loaded.
                defaultState = "house";
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                // The label on the line after each marker is not necessarily that marker's tile.
                // Here i4 is the Farm House marker but sits beside industrialPlotLabel, and i5
                // through i10 are likewise offset from their labels. Only the complete set of
                // seventeen hidden markers and seventeen black labels matters. The lines can be
                // reordered or regrouped without changing the result.
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Lower Portion shows marker i2 and keeps addFeaturesLayout visible. Its reset lists
            // are the house case's lists, with lowerPortionLayout and i2 swapped for houseLayout
            // and i1. All seventeen other tiles still end up unselected.
            case "Lower Portion":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i2).setVisibility(View.VISIBLE);
                lowerPortionLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                defaultState = "Lower Portion";
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Room shows marker i3 and is the first case that hides addFeaturesLayout. In the
            // background list, lowerPortionLayout takes roomLayout's usual place. In the marker
            // list, i1 with houseLabel takes the place of i3.
            case "Room":
                addFeaturesLayout.setVisibility(View.GONE);
                roomLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i3).setVisibility(View.VISIBLE);
                roomLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                defaultState = "Room";
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Farm House shows marker i4 and keeps addFeaturesLayout visible. The field names
            // follow the type: farmHouseLayout and farmHouseLabel.
            case "Farm House":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                // From here on, most cases set defaultState before touching any view. If a view
                // call then throws, defaultState already names the new type while the tiles still
                // show the old one. In house, Lower Portion and Room the assignment comes midway
                // instead. None of the calls in this method read the field, so its position does
                // not affect the views.
                defaultState = "Farm House";
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i4).setVisibility(View.VISIBLE);
                farmHouseLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                // i1 takes the slot that i4 has in the house case, and houseLabel sits beside i5
                // instead of next to i1. The later cases follow the same swap: the own marker's
                // slot hides i1 instead. Each line acts on its own, so the pairing carries no
                // meaning. Only the full set of seventeen hidden markers and black labels must
                // stay complete.
                findViewById(R.id.i1).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Upper Portion shows marker i5 and keeps addFeaturesLayout visible. defaultState is
            // the very first statement, before any view changes.
            case "Upper Portion":
                defaultState = "Upper Portion";
                addFeaturesLayout.setVisibility(View.VISIBLE);
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i5).setVisibility(View.VISIBLE);
                upperPortionLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Flat shows marker i6 through flatLayout and flatLabel, and keeps addFeaturesLayout
            // visible. In the marker list, i1 takes the slot where i6 stands in the house case.
            case "Flat":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Flat";
                flatLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i6).setVisibility(View.VISIBLE);
                flatLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Residential Plot shows marker i7 and keeps addFeaturesLayout visible. Its fields are
            // residentialPlotLayout and labelResidentialPlot; the label name puts "label" first,
            // unlike most others.
            case "Residential Plot":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Residential Plot";
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i7).setVisibility(View.VISIBLE);
                labelResidentialPlot.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Commercial Plot shows marker i8 and keeps addFeaturesLayout visible. Its fields are
            // commercialLayout and commercialLabel, which drop the word "Plot" used in the case
            // string.
            case "Commercial Plot":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Commercial Plot";
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i8).setVisibility(View.VISIBLE);
                commercialLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Plot File shows marker i9 and hides addFeaturesLayout, one of the four types that
            // do. Its fields are plotFileLayout and labelPlotFile.
            case "Plot File":
                addFeaturesLayout.setVisibility(View.GONE);
                defaultState = "Plot File";
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i9).setVisibility(View.VISIBLE);
                labelPlotFile.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Industrial Land shows marker i10 and hides addFeaturesLayout. The case string says
            // "Land", but the fields are industrialPlotLayout and industrialPlotLabel.
            case "Industrial Land":
                addFeaturesLayout.setVisibility(View.GONE);
                defaultState = "Industrial Land";
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i10).setVisibility(View.VISIBLE);
                industrialPlotLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Agricultural Land shows marker i11 and, unlike Industrial Land, keeps
            // addFeaturesLayout visible. The case string says "Land", but the fields are
            // agriculturalPlotLayout and agriculturalPlotLabel.
            case "Agricultural Land":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Agricultural Land";
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i11).setVisibility(View.VISIBLE);
                agriculturalPlotLabel.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Plot Form shows marker i12 and hides addFeaturesLayout, the last of the four types
            // that do. Its fields are plotFormLayout and labelPlotForm.
            case "Plot Form":
                addFeaturesLayout.setVisibility(View.GONE);
                defaultState = "Plot Form";
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i12).setVisibility(View.VISIBLE);
                labelPlotForm.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Office shows marker i13 and keeps addFeaturesLayout visible. In the background list,
            // lowerPortionLayout takes officeLayout's usual last place.
            case "Office":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Office";
                officeLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i13).setVisibility(View.VISIBLE);
                labelOffice.setTextColor(Color.WHITE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Shop shows marker i14 and keeps addFeaturesLayout visible. The label turns white
            // before the marker is shown. The two calls act on different views, so their order
            // does not matter.
            case "Shop":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Shop";
                shopLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelShop.setTextColor(Color.WHITE);
                findViewById(R.id.i14).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Warehouse shows marker i15 and keeps addFeaturesLayout visible. The fields are
            // warehouseLayout and warehouseLabel.
            case "Warehouse":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Warehouse";
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                warehouseLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i15).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Factory shows marker i16 and keeps addFeaturesLayout visible. The fields are
            // factoryLayout and factoryLabel.
            case "Factory":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Factory";
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                factoryLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i16).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Building shows marker i17 and keeps addFeaturesLayout visible. The fields are
            // buildingLayout and buildingLabel.
            case "Building":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Building";
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                buildingLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i17).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                layoutOther.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i18).setVisibility(View.GONE);
                labelOther.setTextColor(Color.BLACK);
                break;
            // Other shows marker i18, the highest marker id, and keeps addFeaturesLayout visible.
            // Its fields are layoutOther and labelOther, both with the word order reversed from
            // most others.
            case "Other":
                addFeaturesLayout.setVisibility(View.VISIBLE);
                defaultState = "Other";
                layoutOther.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelOther.setTextColor(Color.WHITE);
                findViewById(R.id.i18).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                shopLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                flatLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                roomLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                officeLayout.setBackgroundColor(getResources().getColor(R.color.color_blur));
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i4).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i5).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i6).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i7).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i8).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);
                findViewById(R.id.i9).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i10).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);
                findViewById(R.id.i11).setVisibility(View.GONE);
                agriculturalPlotLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i12).setVisibility(View.GONE);
                labelPlotForm.setTextColor(Color.BLACK);
                findViewById(R.id.i13).setVisibility(View.GONE);
                labelOffice.setTextColor(Color.BLACK);
                findViewById(R.id.i14).setVisibility(View.GONE);
                labelShop.setTextColor(Color.BLACK);
                findViewById(R.id.i15).setVisibility(View.GONE);
                warehouseLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i16).setVisibility(View.GONE);
                factoryLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i17).setVisibility(View.GONE);
                buildingLabel.setTextColor(Color.BLACK);
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);
                break;
        }
    }

}
