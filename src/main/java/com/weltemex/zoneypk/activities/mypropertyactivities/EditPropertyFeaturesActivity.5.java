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
 * Property-type picker. The tapped tile becomes the single highlighted selection and its name is
 * kept in selectedPropertyType.
 */
public class EditPropertyFeaturesActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
        View.OnClickListener, com.asksira.bsimagepicker.a_2.b_2, f.c_2 {


    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them. It keeps the last tapped type until another handled tap overwrites it, and stays an
     * empty string until the first such tap in the process. The stored values are case-sensitive
     * literals: "house" is lowercase, while the others are capitalised words such as "Lower
     * Portion" or "Commercial Plot". Code that compares against them must use the same spelling.
     */
    public static String selectedPropertyType = "";


    /**
     * One tile per property type, 18 in all, plus addFeaturesLayout, the panel whose visibility
     * onClick switches. A tile's background is green_color while selected and color_blur
     * otherwise, and onClick keeps exactly one tile green after any handled tap.
     */
    LinearLayout houseLayout, lowerPortionLayout, plotFormLayout,
            layoutOther, buildingLayout, factoryLayout,
            warehouseLayout, shopLayout, agriculturalPlotLayout,
            industrialPlotLayout, plotFileLayout, roomLayout, flatLayout, upperPortionLayout,commercialLayout,
            officeLayout,residentialPlotLayout,addFeaturesLayout,farmHouseLayout;



    /**
     * One label per tile, 18 in all. It is white on the selected tile and black on the rest, and
     * pairs with that tile's tick view among i1 to i18.
     */
    TextView houseLabel, labelOffice, lowerPortionLabel, labelShop, roomLabel, labelPlotForm,
            farmHouseLabel, upperPortionLabel, industrialPlotLabel, agriculturalPlotLabel, labelResidentialPlot,
            labelPlotFile, labelOther, buildingLabel, factoryLabel, warehouseLabel,flatLabel,commercialLabel;


    // Highlights the tapped property type, shows its tick and resets every other type.
    @Override
    public void onClick(View view) {
        // Every case rebuilds the whole selection state instead of clearing only the previous
        // choice. So the result is the same whatever was selected before, including nothing, and
        // tapping the same tile twice leaves it selected. A view whose id matches no case is
        // ignored and leaves selectedPropertyType unchanged. Each case must touch all 18 tiles.
        // Adding a new type means adding its blur, tick-hide and black-label lines to every other
        // case; otherwise its highlight stays on after another tile is tapped. All layout and
        // label fields must be bound, and i1 to i18 present in the content view, before the first
        // tap; a null reference here throws NullPointerException.
        switch (view.getId()) {

            case R.id.house_layout:
                // The features panel is shown for House. Across all cases it is hidden only for
                // Room, Industrial Land, Plot File and Plot Form, and shown for the other 14
                // types. Each case sets it explicitly, so the panel never keeps the state left by
                // the previous tap.
                addFeaturesLayout.setVisibility(View.VISIBLE);
                // Tick views follow a fixed tile order: i1 House, i2 Lower Portion, i3 Room, i4
                // Farm House, i5 Upper Portion, i6 Flat, i7 Residential Plot, i8 Commercial Plot,
                // i9 Plot File, i10 Industrial Land, i11 Agricultural Land, i12 Plot Form, i13
                // Office, i14 Shop, i15 Warehouse, i16 Factory, i17 Building, i18 Other.
                findViewById(R.id.i1).setVisibility(View.VISIBLE);
                houseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                houseLabel.setTextColor(Color.WHITE);

                // Blurs the 17 other tiles. houseLayout must stay out of this list: a blur call
                // placed after the green call would overwrite it, because the later
                // setBackgroundColor on the same view wins. The same rule holds for the tapped
                // tile in every case below.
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


                // Stored in lowercase, unlike every other value written by this method.
                selectedPropertyType = "house";

                // Hides the other 17 ticks and turns their labels black. After this block i1 is
                // the only visible tick and houseLabel the only white label.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Lower Portion uses tick i2 and shows the features panel. For example, tapping it
            // after House sends houseLayout from green_color back to color_blur, hides i1 and
            // turns houseLabel black. selectedPropertyType changes from "house" to "Lower
            // Portion".
            case R.id.lower_portion_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                lowerPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i2).setVisibility(View.VISIBLE);
                lowerPortionLabel.setTextColor(Color.WHITE);

                // Blurs every tile except lowerPortionLayout, which was just set green and must
                // not be listed here.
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

                // Written before the tick reset below; the order has no effect because the reset
                // touches only views.
                selectedPropertyType = "Lower Portion";
                // Hides the 17 ticks other than i2 and blacks their labels, leaving Lower Portion
                // as the only marked tile.
                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Room uses tick i3 and is one of the four types that hide the features panel. The
            // panel stays hidden until a type that shows it is tapped.
            case R.id.room_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                roomLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i3).setVisibility(View.VISIBLE);
                roomLabel.setTextColor(Color.WHITE);

                // Blurs all 17 other tiles, lowerPortionLayout included; roomLayout keeps the
                // green set just above.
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

                selectedPropertyType = "Room";

                // Hides every tick but i3 and blacks the matching labels, so only Room stays
                // marked.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // This case is keyed on plotForm_layout, an id distinct from plot_form_layout handled
            // further down. Both labels must stay different values, because Java rejects two case
            // labels with the same constant. Tapping this view selects the Other tile: layoutOther
            // turns green, i18 shows, "Other" is stored, and plotFormLayout is blurred along with
            // the rest.
            case R.id.plotForm_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Other";
                // The green goes on layoutOther even though the tapped id is plotForm_layout; the
                // Other tile and its tick i18 carry the selection.
                layoutOther.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelOther.setTextColor(Color.WHITE);
                findViewById(R.id.i18).setVisibility(View.VISIBLE);

                // plotFormLayout is blurred here with the other 16 tiles; only layoutOther stays
                // green.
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

                // Hides the 17 ticks other than i18 and blacks their labels, i1 and houseLabel
                // last.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Building uses tick i17 and shows the features panel.
            case R.id.building_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Building";
                buildingLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                buildingLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i17).setVisibility(View.VISIBLE);

                // Blurs all tiles except buildingLayout, which keeps the green set above.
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

                // Hides every tick but i17 and blacks the other 17 labels, so Building is the only
                // marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Factory uses tick i16 and shows the features panel.
            case R.id.factory_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Factory";
                factoryLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                factoryLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i16).setVisibility(View.VISIBLE);

                // Blurs the 17 other tiles; factoryLayout is left out so its green stays.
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

                // Hides every tick but i16 and blacks the other labels, so Factory is the only
                // marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Warehouse uses tick i15 and shows the features panel.
            case R.id.warehouse_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Warehouse";
                warehouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                warehouseLabel.setTextColor(Color.WHITE);
                findViewById(R.id.i15).setVisibility(View.VISIBLE);

                // Blurs all tiles except warehouseLayout.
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

                // Hides every tick but i15 and blacks the other labels, so Warehouse is the only
                // marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Shop uses tick i14 and shows the features panel. Tapping Shop after House turns
            // houseLayout to color_blur, hides i1 and blacks houseLabel, while shopLayout turns
            // green, i14 shows and labelShop turns white.
            case R.id.shop_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Shop";
                shopLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                labelShop.setTextColor(Color.WHITE);
                findViewById(R.id.i14).setVisibility(View.VISIBLE);

                // Blurs the 17 other tiles; shopLayout keeps its green.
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

                // Hides every tick but i14 and blacks the other labels, so Shop is the only marked
                // tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Agricultural Land uses tick i11 and, unlike Industrial Land, Plot File and Plot
            // Form, shows the features panel.
            case R.id.agricultural_plot_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Agricultural Land";
                agriculturalPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i11).setVisibility(View.VISIBLE);
                agriculturalPlotLabel.setTextColor(Color.WHITE);

                // Blurs all tiles except agriculturalPlotLayout.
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

                // Hides every tick but i11 and blacks the other labels, so Agricultural Land is
                // the only marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Industrial Land uses tick i10 and hides the features panel, like Room, Plot File and
            // Plot Form.
            case R.id.industrial_plot_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Industrial Land";
                industrialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i10).setVisibility(View.VISIBLE);
                industrialPlotLabel.setTextColor(Color.WHITE);

                // Blurs the 17 other tiles; industrialPlotLayout keeps its green.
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

                // After this block i10 is the only visible tick and industrialPlotLabel the only
                // white label.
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

            // Plot File uses tick i9 and hides the features panel.
            case R.id.plot_file_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Plot File";
                plotFileLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i9).setVisibility(View.VISIBLE);
                labelPlotFile.setTextColor(Color.WHITE);

                // Blurs all tiles except plotFileLayout.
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

                // Hides every tick but i9 and blacks the other labels, so Plot File is the only
                // marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // plot_form_layout selects the Plot Form tile, tick i12, and hides the features panel.
            // It is a separate id from plotForm_layout above, which selects Other.
            case R.id.plot_form_layout:
                addFeaturesLayout.setVisibility(View.GONE);
                selectedPropertyType = "Plot Form";
                plotFormLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i12).setVisibility(View.VISIBLE);
                labelPlotForm.setTextColor(Color.WHITE);

                // Blurs the 17 other tiles; plotFormLayout keeps the green set above, while
                // layoutOther is blurred.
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

                // Hides every tick but i12 and blacks the other labels, i18 and labelOther
                // included.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Office uses tick i13 and shows the features panel.
            case R.id.office_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Office";
                officeLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i13).setVisibility(View.VISIBLE);
                labelOffice.setTextColor(Color.WHITE);


                // Blurs all tiles except officeLayout; lowerPortionLayout comes last in this list,
                // which has no effect on the result.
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


                // Hides every tick but i13 and blacks the other labels, so Office is the only
                // marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Flat uses tick i6 and shows the features panel.
            case R.id.flat_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Flat";
                flatLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i6).setVisibility(View.VISIBLE);
                flatLabel.setTextColor(Color.WHITE);

                // Blurs the 17 other tiles; flatLayout keeps its green.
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

                // Hides every tick but i6 and blacks the other labels, so Flat is the only marked
                // tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Residential Plot uses tick i7 and shows the features panel, unlike Plot File and
            // Plot Form.
            case R.id.residential_plot_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Residential Plot";
                residentialPlotLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i7).setVisibility(View.VISIBLE);
                labelResidentialPlot.setTextColor(Color.WHITE);

                // Blurs all tiles except residentialPlotLayout.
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


                // Hides every tick but i7 and blacks the other labels, so Residential Plot is the
                // only marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // Commercial Plot uses tick i8 and shows the features panel.
            case R.id.commercial_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Commercial Plot";
                commercialLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i8).setVisibility(View.VISIBLE);
                commercialLabel.setTextColor(Color.WHITE);

                // Blurs the 17 other tiles; commercialLayout keeps its green.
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


                // Hides every tick but i8 and blacks the other labels, so Commercial Plot is the
                // only marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // uper_portion_layout selects Upper Portion, tick i5, and shows the features panel.
            // The stored string is set first here; nothing below reads it, so the order does not
            // matter.
            case R.id.uper_portion_layout:
                selectedPropertyType = "Upper Portion";
                addFeaturesLayout.setVisibility(View.VISIBLE);
                upperPortionLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i5).setVisibility(View.VISIBLE);
                upperPortionLabel.setTextColor(Color.WHITE);

                // Blurs all tiles except upperPortionLayout.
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


                // Hides every tick but i5 and blacks the other labels, so Upper Portion is the
                // only marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i4).setVisibility(View.GONE);
                farmHouseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

            // form_house_layout selects Farm House, tick i4, and shows the features panel.
            case R.id.form_house_layout:
                addFeaturesLayout.setVisibility(View.VISIBLE);
                selectedPropertyType = "Farm House";
                farmHouseLayout.setBackgroundColor(getResources().getColor(R.color.green_color));
                findViewById(R.id.i4).setVisibility(View.VISIBLE);
                farmHouseLabel.setTextColor(Color.WHITE);

                // Blurs the 17 other tiles; farmHouseLayout keeps its green.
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


                // Hides every tick but i4 and blacks the other labels, so Farm House is the only
                // marked tile.
                findViewById(R.id.i2).setVisibility(View.GONE);
                lowerPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i3).setVisibility(View.GONE);
                roomLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i1).setVisibility(View.GONE);
                houseLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i5).setVisibility(View.GONE);
                upperPortionLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i6).setVisibility(View.GONE);
                flatLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i7).setVisibility(View.GONE);
                labelResidentialPlot.setTextColor(Color.BLACK);

                findViewById(R.id.i8).setVisibility(View.GONE);
                commercialLabel.setTextColor(Color.BLACK);

                findViewById(R.id.i9).setVisibility(View.GONE);
                labelPlotFile.setTextColor(Color.BLACK);

                findViewById(R.id.i10).setVisibility(View.GONE);
                industrialPlotLabel.setTextColor(Color.BLACK);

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

        }
    }
}
