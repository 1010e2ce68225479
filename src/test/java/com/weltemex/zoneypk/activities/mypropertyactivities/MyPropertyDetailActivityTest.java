/*
 * Checks the detail screen for one of the user's listings; the screen reads its listing from the
 * static MyPropertyActivity.properties at the position passed in the intent. Each test sets that
 * list to a single listing, then checks the shown fields, the listing's images, the call, SMS and
 * email actions, a listing the backend has no details for, and a guest's favourite tap. Static
 * fields such as propertyImages keep their value between screens, so a test that needs them empty
 * resets them first.
 */
package com.weltemex.zoneypk.activities.mypropertyactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.everyonehas.SendEmailActivity;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.model.Listing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyPropertyDetailActivityTest {

    /**
     * Copies the backend's first listing through Gson, turning the stored map into a Listing model
     * object.
     */
    private static MyPropertyDetailActivity open() {
        Gson gson = new Gson();
        return open(gson.fromJson(gson.toJson(Net.backend().listings.get(0)), Listing.class));
    }

    private static MyPropertyDetailActivity open(Listing listing) {
        // Replacing the static list makes position 0 in the intent point at the given listing.
        MyPropertyActivity.properties = Collections.singletonList(listing);
        return Robolectric.buildActivity(MyPropertyDetailActivity.class, new Intent().putExtra("position", 0)).setup().get();
    }

    private static String text(MyPropertyDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheListingAndContactsItsLister() {
        MyPropertyDetailActivity activity = open();
        assertEquals("House in DHA", text(activity, R.id.property_title));
        assertEquals("PKR 2.5 Crore", text(activity, R.id.property_price));
        assertEquals("Beds: 4", text(activity, R.id.property_beds));
        assertEquals("Bath: 3", text(activity, R.id.property_bath));
        assertEquals("55 Phase 5 Lahore country", text(activity, R.id.property_address));
        // Images load asynchronously into the static propertyImages, whose first entry must be the
        // listing's first picture.
        Net.await(() -> MyPropertyDetailActivity.propertyImages != null);
        assertEquals("house_1.jpg", MyPropertyDetailActivity.propertyImages.get(0).getPicture());

        activity.findViewById(R.id.call_layout).performClick();
        // The call button starts a dial intent with the lister's phone number as a tel: URI rather
        // than placing the call.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:03001112233", call.getDataString());
        activity.findViewById(R.id.sms_layout).performClick();
        assertEquals("smsto:03001112233", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.email_layout).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        // Email opens SendEmailActivity with the lister's address in emailbody, the extra that
        // screen sends to.
        assertEquals(SendEmailActivity.class.getName(), email.getComponent().getClassName());
        assertEquals("imran@zoneypk.example", email.getStringExtra("emailbody"));
    }

    @Test
    public void aListingWithoutDetailsShowsItsPriceAndIgnoresTheSlideButtons() {
        Gson gson = new Gson();
        Map<String, Object> unknown = new HashMap<>(Net.backend().listings.get(0));
        unknown.put("listingid", "999");
        // A price of 250000.00 shows as "PKR 2.5 Lac", since 250000 divided by 100000 per lac is
        // 2.5.
        unknown.put("price", "250000.00");
        // Cleared so that images left by an earlier screen are not taken as this listing's.
        MyPropertyDetailActivity.propertyImages = null;
        MyPropertyDetailActivity activity = open(gson.fromJson(gson.toJson(unknown), Listing.class));
        assertEquals("PKR 2.5 Lac", text(activity, R.id.property_price));
        // The details request for listing "999" fails and ends with the "Request failed" toast;
        // the slide button tapped after it has no images to move through and must not throw.
        Net.await(() -> "Request failed".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.next_image_slide).performClick();
    }

    @Test
    public void aGuestsFavouriteTapAsksToLogIn() {
        MyPropertyDetailActivity activity = open();
        // No user is saved here, so the favourite tap shows the log-in dialog, whose positive
        // button opens LogInActivity once the main looper runs.
        activity.findViewById(R.id.favourite_property).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
