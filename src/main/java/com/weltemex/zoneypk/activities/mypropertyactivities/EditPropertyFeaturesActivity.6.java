package com.weltemex.zoneypk.activities.mypropertyactivities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.adapters.SelectedImageAdapter;
import com.weltemex.zoneypk.model.Enquiry;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.f;
import com.google.android.gms.common.g;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePicker;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EditPropertyFeaturesActivity extends AppCompatActivity
        implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener,
         View.OnClickListener,com.asksira.bsimagepicker.a_2.b_2,
        GoogleApiClient.OnConnectionFailedListener{

    Calendar calendar;

    private SimpleDateFormat dateTimeFormatter;
    private DateFormat dateFormat;

    TextView dateText;
    LinearLayout mapLocationLayout;
    LinearLayout addFeaturesLayout;
    private int currentStep = 1;
    int pendingPhotoCount;
    private GoogleApiClient apiClient;

    RadioButton rentRadio;
    RadioButton rentRadioButton;
    RadioButton commercialPropertyTypeButton;
    RadioButton plotPropertyTypeButton;
    public static String propertyType = "";
    public static List<Uri> imageUris;
    TableLayout commercialDetailsLayout;
    ImageView imagePickerView;
    List<String> amenityList;

    TextView bottomText;
    Toolbar toolbar;
    List<String> bathroomNames;
    List<String> areaNames;
    Enquiry listingId;
    SelectedImageAdapter imageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_property);


        // Keeps the keyboard from popping up over the form when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        overridePendingTransition(R.anim.right_go_in,R.anim.right_go_out);

        apiClient=new GoogleApiClient.Builder(this)
                .a(Places.a)
                .a(Places.b)
                .a(this, this)
                .b();




        calendar = Calendar.getInstance();
        dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        // 24-hour clock, so 2:05 pm shows as "14:05".
        dateTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());





        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        e().b(true);
        e().a("Edit Property");


        pendingPhotoCount= getIntent().getIntExtra("position",0);


         // The "position" extra indexes MyPropertyActivity.properties and falls back to 0 when
         // absent, so the list must hold at least one entry and the index must be in range, or get
         // throws IndexOutOfBoundsException.
         listingId=MyPropertyActivity.properties.get(pendingPhotoCount);

        initViews();

        updateExpiryDateText();

        fetchCities();
        getPurpose();

        getPropertyType();




        // The listeners below dereference views, so initViews must have assigned them first.
        bottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitForm();


            }
        });


        imagePickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Marshmallow on, permissions must be granted at runtime before picking;
                // older releases grant them at install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsThenPickImages();
                } else {
                    openImagePicker();

                }

            }
        });


        dateText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The dialog opens on whatever date calendar holds, which is today until the user
                // picks one.
                new DatePickerDialog(EditPropertyFeaturesActivity.this, EditPropertyFeaturesActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        mapLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                PlacePicker.IntentBuilder intentBuilder =
                        new PlacePicker.IntentBuilder();

                try {
                    // Request code is currentStep, which starts at 1 and differs from the 100 used
                    // for amenities, so the two results can be told apart.
                    startActivityForResult(intentBuilder.build(EditPropertyFeaturesActivity.this), currentStep);
                } catch (g e) {
                    e.printStackTrace();
                } catch (f e) {
                    e.printStackTrace();
                }


            }
        });

        addFeaturesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent amenities= new Intent(EditPropertyFeaturesActivity.this,EditPropertyAmenitiesActivity.class);
                // propertyType is static, so the value sent is whatever was last set by any
                // instance at click time.
                amenities.putExtra("Type", propertyType);
                startActivityForResult(amenities, 100);
                overridePendingTransition(R.transition.slide_in_right,R.transition.slide_in_right);

            }
        });




    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based like Calendar.MONTH, so they pass straight through; the
        // time of day in calendar is left unchanged.
        calendar.set(year, month, dayOfMonth);
        updateExpiryDateText();

    }



    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {


    }


    @Override
    protected void onStart() {
        super.onStart();
        apiClient.e();
    }

    @Override
    protected void onStop() {
        apiClient.g();
        super.onStop();
    }

}
