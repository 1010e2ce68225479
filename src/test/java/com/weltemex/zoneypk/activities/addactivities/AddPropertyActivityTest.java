package com.weltemex.zoneypk.activities.addactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddPropertyActivityTest {

    private static Uri photo(String name) throws Exception {
        // Writes a 64x48 all-blue JPEG into the app's files folder and returns a file uri, so the
        // decoders read real bytes.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap blue = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            // JPEG at quality 90 is lossy, so the later pixel check allows a colour range instead
            // of exact blue.
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void fillsTheFormAndUploadsTheListing() throws Exception {
        Net.backend();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(
                new User("1", "Imran", "Ali", "imran@zoneypk.example", "03001112233", "Agent", "Lahore", "DHA", ""));
        AddPropertyActivity activity = Robolectric.setupActivity(AddPropertyActivity.class);
        Spinner city = activity.findViewById(R.id.cityType);
        Spinner area = activity.findViewById(R.id.areaType);
        // The city spinner fills asynchronously; a count of four means the list has arrived.
        Net.await(() -> city.getCount() == 4);
        // Selecting a city triggers the area request; idling the looper runs the selection
        // listener.
        city.setSelection(1);
        ShadowLooper.idleMainLooper();
        Net.await(() -> area.getCount() == 4);
        // Lets any second area answer arrive first, so a late list cannot replace the selection
        // made next.
        Net.settle();
        // Position 2 is the area stored as Gulberg in the assertions below.
        area.setSelection(2);
        ((RadioButton) activity.findViewById(R.id.rentType)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.plot_property_type)).setChecked(true);
        // Choosing plot shows the plot sub-type choices. House then replaces plot, and the flat
        // tile sets the sub-type to Flat.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.plot_sub_type).getVisibility());
        ((RadioButton) activity.findViewById(R.id.house_property_type)).setChecked(true);
        activity.findViewById(R.id.flat_layout).performClick();
        type(activity, R.id.plot_no, "12");
        type(activity, R.id.street_address, "Main Boulevard");
        type(activity, R.id.property_discription, "Bright flat near the park");
        type(activity, R.id.property_area, "5");
        type(activity, R.id.property_beds, "2");
        type(activity, R.id.property_bath, "1");
        type(activity, R.id.property_price, "45000");
        type(activity, R.id.user_contact, "03001112233");
        // Submitting without a title stops at the title check before any upload.
        activity.findViewById(R.id.bottomlayout).performClick();
        assertEquals("Please enter property title", ((EditText) activity.findViewById(R.id.property_title)).getError().toString());
        type(activity, R.id.property_title, "Flat in Gulberg");

        activity.findViewById(R.id.add_features_layout).performClick();
        // The features screen is built from the intent the form started. Its result is then
        // delivered back to the form by hand with receiveResult.
        Intent featuresRequest = shadowOf(activity).getNextStartedActivity();
        AddFeaturesActivity features = Robolectric.buildActivity(AddFeaturesActivity.class, featuresRequest).setup().get();
        ((CheckBox) features.findViewById(R.id.c4)).setChecked(true);
        // These feature choices show up in the stored amenities list checked below.
        type(features, R.id.c1, "3");
        features.findViewById(R.id.bottomlayout).performClick();
        shadowOf(activity).receiveResult(featuresRequest, shadowOf(features).getResultCode(), shadowOf(features).getResultIntent());

        // Camera permission is granted up front, so the picker opens without a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BSImagePicker.setPickedImages(Arrays.asList(photo("a.jpg"), photo("b.jpg")));
        activity.findViewById(R.id.image_picker).performClick();
        // Idling the looper lets the form handle the picked images before the next step.
        ShadowLooper.idleMainLooper();

        PlacePicker.setPlace("Home", "12 Main Boulevard, Lahore", 31.52, 74.35);
        activity.findViewById(R.id.map_location).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The started intent is passed back as its own result data, with RESULT_OK.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, pick);

        // Counting first makes index before the position of the new listing.
        int before = Net.backend().listings.size();
        activity.findViewById(R.id.bottomlayout).performClick();
        Net.await(() -> "uploading succeed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, Net.backend().listings.size());
        Map<String, Object> stored = Net.backend().listings.get(before);
        assertEquals("Flat in Gulberg", stored.get("title"));
        assertEquals("rent", stored.get("purpose"));
        assertEquals("home", stored.get("property_type"));
        assertEquals("Flat", stored.get("property_sub_type"));
        assertEquals("Lahore", stored.get("city"));
        assertEquals("Gulberg", stored.get("area"));
        // The typed price 45000 is stored with two decimals as 45000.00.
        assertEquals("45000.00", stored.get("price"));
        // The latitude comes from the picked place, 31.52.
        assertEquals("31.52", stored.get("latitude"));
        assertEquals("1", stored.get("userid"));
        // The stored expiry equals the date shown on the form.
        assertEquals(((TextView) activity.findViewById(R.id.date_view)).getText().toString(), stored.get("expires"));
        assertEquals(Arrays.asList("Flooring", "Electricity Backup", "4", "1_-3"), stored.get("amenities"));
        List<?> pictures = (List<?>) stored.get("pictures");
        assertEquals(2, pictures.size());
        // The first picture's name keys the uploaded thumbnail bytes. Decoding them must give a
        // 64-pixel-wide image that is blue at its centre, so the real photo bytes were sent and
        // not a blank bitmap.
        byte[] image = Net.backend().media.get("/assets/media/properties/thumbs/" + pictures.get(0));
        Bitmap uploaded = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(64, uploaded.getWidth());
        assertTrue(Color.blue(uploaded.getPixel(32, 24)) > 200 && Color.red(uploaded.getPixel(32, 24)) < 50);

        // A second submit sends the two photos once more, not four.
        ShadowToast.reset();
        activity.findViewById(R.id.bottomlayout).performClick();
        Net.await(() -> "uploading succeed".equals(ShadowToast.getTextOfLatestToast()));
        // The second stored listing is at index before + 1.
        assertEquals(2, ((List<?>) Net.backend().listings.get(before + 1).get("pictures")).size());

        // The next new listing starts without the last one's purpose.
        AddPropertyActivity next = Robolectric.setupActivity(AddPropertyActivity.class);
        Spinner nextCity = next.findViewById(R.id.cityType);
        Net.await(() -> nextCity.getCount() == 4);
        nextCity.setSelection(1);
        ShadowLooper.idleMainLooper();
        // Only a city is chosen here, so submitting stops at the purpose check with a toast.
        next.findViewById(R.id.bottomlayout).performClick();
        assertEquals("Please select Purpose", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commercialFeaturesKeepEveryFilledField() {
        // The Type extra "commercial" makes the commercial section visible.
        AddFeaturesActivity features = Robolectric.buildActivity(AddFeaturesActivity.class, new Intent().putExtra("Type", "commercial")).setup().get();
        assertEquals(View.VISIBLE, features.findViewById(R.id.commercial).getVisibility());
        type(features, R.id.c77, "2");
        features.findViewById(R.id.bottomlayout).performClick();
        // selectedFeatures is static, so it is read straight from the class. Field c77 filled with
        // 2 is kept as "77_-2".
        assertTrue(AddFeaturesActivity.selectedFeatures.contains("77_-2"));
    }
}
