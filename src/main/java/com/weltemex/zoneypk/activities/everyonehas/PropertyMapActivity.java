/*
 * Shows one property as a blue marker with a green pulsing disc behind it; its coordinates come in
 * the "lat" and "long" intent extras and default to 0 when absent. onCreate reads the extras and
 * requests the map. onMapReady stores the map, which addPulsingCircle needs, then adds the
 * overlay, the marker and a zoom-16 camera move. The pulse is a ValueAnimator that resizes a
 * ground overlay on every frame, and onDestroy cancels it so the updates stop with the activity.
 */
package com.weltemex.zoneypk.activities.everyonehas;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.weltemex.zoneypk.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class PropertyMapActivity extends FragmentActivity implements OnMapReadyCallback {
    double latitude;
    double longitude;
    private GoogleMap googleMap;
    private ValueAnimator animator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_property_map);

        longitude = getIntent().getDoubleExtra("long",0);
        latitude = getIntent().getDoubleExtra("lat",0);


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Must come after the assignment above, because addPulsingCircle reads googleMap as well
        // as the coordinates.
        addPulsingCircle();
        LatLng latLng = new LatLng(latitude, longitude);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.addMarker(new MarkerOptions().position(latLng).title("Property").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));


    }
    private void addPulsingCircle() {
        GradientDrawable gradDraw = new GradientDrawable();
        gradDraw.setShape(GradientDrawable.OVAL);
        // Sets the intrinsic size the bitmap below is created from. Without setSize,
        // getIntrinsicWidth returns -1 and createBitmap would throw.
        gradDraw.setSize(500, 500);
        gradDraw.setColor(Color.parseColor("#91ca00"));
        gradDraw.setStroke(5, Color.TRANSPARENT);
        Bitmap bitmap = Bitmap.createBitmap(gradDraw.getIntrinsicWidth(), gradDraw.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        gradDraw.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        gradDraw.draw(canvas);

        final int minRadiusMeters = 100;
        final int maxRadiusMeters = 200;

        // The overlay starts 200 m wide, because the second argument of position is a width in
        // metres, and is centred on the property.
        final GroundOverlay circle = googleMap.addGroundOverlay(new GroundOverlayOptions().
                position(new LatLng(latitude, longitude), maxRadiusMeters).
                image(BitmapDescriptorFactory.fromBitmap(bitmap)));

        animator = new ValueAnimator();
        // Restarts every 3 s until the activity is destroyed.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setIntValues(0, 100);
        animator.setDuration(3000);
        animator.setEvaluator(new IntEvaluator());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final float fraction = valueAnimator.getAnimatedFraction();
                // setDimensions takes a width in metres. The fraction runs from 0 to 1, so the
                // width grows from 0 to (200 - 100) * 2 = 200 m, and a fraction of 0.5 gives 100
                // m. minRadiusMeters enters only through that difference and sets no minimum
                // width.
                circle.setDimensions(fraction * (maxRadiusMeters - minRadiusMeters) * 2);
            }
        });
        animator.start();
    }

    /**
     * Cancelling stops the update callbacks that would otherwise keep resizing the overlay after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }
}
