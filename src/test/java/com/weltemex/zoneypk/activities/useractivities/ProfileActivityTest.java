/*
 * Tests ProfileActivity for a user copied from the backend's first stored record. The tests cover
 * showing and saving the profile, city and area dropdowns that reload together, an empty city, and
 * a photo that is picked, cropped and uploaded. signIn keeps stored as the backend's own record
 * map, not a copy, and the tests read it after saving to see what the activity wrote. The session
 * user is built from that record with an empty picture.
 */
package com.weltemex.zoneypk.activities.useractivities;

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
import android.widget.EditText;
import android.widget.Spinner;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private UserSession session;
    private Map<String, String> stored;

    @Before
    public void signIn() {
        // stored is the record map itself, so updates the backend applies to it are visible here.
        stored = Net.backend().users.get(0);
        session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.saveUser(new User("1", stored.get("first_name"), stored.get("last_name"), stored.get("email"),
                stored.get("phone"), stored.get("user_type"), stored.get("city"), stored.get("area"), ""));
    }

    @Test
    public void showsLoadsAndSavesTheProfile() {
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals(stored.get("first_name"), ((EditText) activity.findViewById(R.id.user_first_name)).getText().toString());
        Spinner cities = activity.findViewById(R.id.cityType);
        Spinner areas = activity.findViewById(R.id.areaType);
        // Lahore's area list is loaded once it has four entries, with Gulberg at index 2. Only
        // then are the selections checked.
        Net.await(() -> areas.getCount() == 4);
        assertEquals("Lahore", cities.getSelectedItem());
        assertEquals("Gulberg", areas.getItemAtPosition(2));

        ((EditText) activity.findViewById(R.id.user_contact)).setText("03339998877");
        // Choosing the city at index 2 reloads the areas. The wait requires both three entries and
        // Clifton at index 1, so the old list cannot satisfy it. Settling before selecting the
        // area keeps the reload from replacing that selection.
        cities.setSelection(2);
        Net.await(() -> areas.getCount() == 3 && "Clifton".equals(areas.getItemAtPosition(1)));
        Net.settle();
        areas.setSelection(1);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.submitForm).performClick();
        Net.await(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        // Saving writes the new phone and city to the session and the chosen area to the stored
        // record.
        assertEquals("03339998877", session.getUser().getPhone());
        assertEquals("Karachi", session.getUser().getCity());
        assertEquals("Clifton", stored.get("area"));
    }

    @Test
    public void anUnchosenCitySavesNoPlaceholder() {
        // Saves a session user whose city and area are empty, so the spinners open with nothing
        // chosen.
        session.saveUser(new User("1", stored.get("first_name"), stored.get("last_name"), stored.get("email"),
                stored.get("phone"), stored.get("user_type"), "", "", ""));
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        Spinner cities = activity.findViewById(R.id.cityType);
        Net.await(() -> cities.getCount() == 4);
        Net.settle();
        activity.findViewById(R.id.submitForm).performClick();
        Net.await(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        // Submitting without a choice writes empty strings for city and area. Afterwards the
        // record gets back the Lahore and DHA values that the other tests expect to find in it.
        assertEquals("", stored.get("city"));
        assertEquals("", stored.get("area"));
        stored.put("city", "Lahore");
        stored.put("area", "DHA");
    }

    @Test
    public void picksCropsAndUploadsAPhoto() throws Exception {
        // Writes a 400 by 300 solid red JPEG into the app's files directory to act as the picked
        // photo.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera permission is granted before the activity is built, so the floating button
        // goes straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        activity.findViewById(R.id.floatingActionButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser result carries the photo's file Uri, and the activity answers by starting
        // the crop intent read next.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop activity only needs create() to have a result code and result intent. That
        // result is then handed back to the profile activity as the crop's answer.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        Net.await(() -> "Profile Photo Updated".equals(ShadowToast.getTextOfLatestToast()));

        String picture = session.getUser().getPicture();
        assertEquals(picture, stored.get("picture"));
        // The upload is stored under the avatar path plus the new picture name. Decoded, it is 230
        // pixels wide, and the pixel at (115, 115), the middle of that width, is still mostly red;
        // the loose bounds allow for JPEG loss.
        byte[] image = Net.backend().media.get("/assets/media/users_avatar/" + picture);
        Bitmap uploaded = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(230, uploaded.getWidth());
        assertTrue(Color.red(uploaded.getPixel(115, 115)) > 200 && Color.green(uploaded.getPixel(115, 115)) < 50);
        // The activity's static encoded image is left non-empty after the upload.
        assertTrue(ProfileActivity.encodedImage.length() > 0);
    }
}
