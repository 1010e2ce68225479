/*
 * Drives the agent profile screen under Robolectric against the test backend returned by
 * Net.backend(), checking the agent header, the listing and review lists, the review,
 * recommendation and contact dialogs, and the log-in prompt a guest sees. The helpers are used in
 * a fixed order: sign a user in first when a test needs one, then open the screen, then call
 * submit on whichever dialog was shown last. Net.await holds each test until asynchronous loading
 * has produced the state being checked. Afterwards the backend's recommendations, reviews and
 * outbox fields are read to see what the screen sent.
 */
package com.weltemex.zoneypk.activities.agentactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.Net;
import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.activities.useractivities.LogInActivity;
import com.weltemex.zoneypk.session.User;
import com.weltemex.zoneypk.session.UserSession;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AgentActivityTest {

    /**
     * Opens the profile for agent "1" and returns only once the listings RecyclerView has an
     * adapter, which is the sign that the agent's listings are bound; later lookups by adapter
     * position rely on this.
     */
    private static AgentActivity open() {
        Net.backend();
        AgentActivity activity = Robolectric.buildActivity(AgentActivity.class, new Intent().putExtra("AgentID", "1")).setup().get();
        Net.await(() -> ((RecyclerView) activity.findViewById(R.id.user_properties_list)).getAdapter() != null);
        return activity;
    }

    /**
     * Saves user "2" as the current session so that dialogs needing a signed-in user open instead
     * of the log-in prompt; it must run before open() when a test posts a review, recommendation
     * or message.
     */
    private static void signInSara() {
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveUser(
                new User("2", "Sara", "Khan", "sara@zoneypk.example", "03214567890", "Owner", "Karachi", "Clifton", ""));
    }

    /**
     * Fills one EditText in the most recently shown dialog and clicks its submit button, so it
     * only works after a tap has opened that dialog; the dialog is returned in case the caller
     * needs it.
     */
    private static Dialog submit(int field, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(R.id.submitForm).performClick();
        return dialog;
    }

    @Test
    public void showsTheAgentAndOpensOneOfTheListings() {
        AgentActivity activity = open();
        assertEquals("Imran Ali", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        // Only the upper end of the range is fixed by the data, so only the suffix is matched.
        assertTrue(((TextView) activity.findViewById(R.id.price_range)).getText().toString().endsWith(" - PKR 2.5 Crore"));
        RecyclerView listings = activity.findViewById(R.id.user_properties_list);
        // Measuring and laying out at a 100000-pixel width gives every row room to be created, so
        // findViewHolderForAdapterPosition returns a holder instead of null for rows past the
        // first.
        listings.measure(0, 0);
        listings.layout(0, 0, 100000, 400);
        // The position is looked up in AgentActivity.properties, the list behind the adapter,
        // because the backend's order decides where the premium listing lands; it stays -1 if no
        // listing has that title.
        int house = -1;
        for (int i = 0; i < AgentActivity.properties.size(); i++) {
            if ("House in DHA".equals(AgentActivity.properties.get(i).getTitle())) {
                house = i;
            }
        }
        RecyclerView.ViewHolder premium = listings.findViewHolderForAdapterPosition(house);
        assertEquals("PREMIUM", ((TextView) premium.itemView.findViewById(R.id.property_status)).getText().toString());
        assertEquals("PKR 2.5 Crore", ((TextView) premium.itemView.findViewById(R.id.property_price)).getText().toString());
        // The tap records an intent on the application rather than starting a screen; building the
        // detail activity from that intent proves it carries the tapped listing.
        listings.findViewHolderForAdapterPosition(house).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AgentPropertyDetailviewActivity detail = Robolectric.buildActivity(AgentPropertyDetailviewActivity.class, open).setup().get();
        assertEquals("House in DHA", ((TextView) detail.findViewById(R.id.property_title)).getText().toString());

        // The same row shown again for a standard listing loses the tag.
        listings.getAdapter().bindViewHolder(premium, house == 0 ? 1 : 0);
        assertEquals("", ((TextView) premium.itemView.findViewById(R.id.property_status)).getText().toString());
    }

    @Test
    public void aReviewIsStoredThenListedAndRated() {
        signInSara();
        AgentActivity activity = open();
        // The comment_owner view opens the review dialog; all four rating bars are set to 4 so the
        // agent's rating has a known value afterwards.
        activity.findViewById(R.id.comment_owner).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) dialog.findViewById(R.id.knowledge_rating)).setRating(4);
        ((ScaleRatingBar) dialog.findViewById(R.id.expert_rating)).setRating(4);
        ((ScaleRatingBar) dialog.findViewById(R.id.easy_fast_rating)).setRating(4);
        ((ScaleRatingBar) dialog.findViewById(R.id.negotiate_rating)).setRating(4);
        ((EditText) dialog.findViewById(R.id.title_area)).setText("Helpful");
        submit(R.id.review_area, "Found us a flat in a week");
        // Posting is asynchronous, and the toast is the only visible signal that the backend
        // accepted the review.
        Net.await(() -> "Review added".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh screen is opened so the review list and overall rating come from the backend,
        // not from the first screen's state.
        AgentActivity again = open();
        RecyclerView reviews = again.findViewById(R.id.review_properties_list);
        reviews.measure(0, 0);
        reviews.layout(0, 0, 1080, 100000);
        // The new review is expected at the end of the list, so the last adapter position is read
        // after a tall layout has bound every row.
        int last = reviews.getAdapter().getItemCount() - 1;
        assertEquals("Helpful", ((TextView) reviews.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.review_title)).getText().toString());
        assertEquals("Sara Khan", ((TextView) reviews.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.comment_owner)).getText().toString());
        // After a review whose four ratings were all 4, the overall rating is expected to read 4;
        // the tolerance absorbs float differences.
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.user_rate)).getRating(), 0.05f);
    }

    @Test
    public void aRecommendationAndAContactMessageAreStored() {
        signInSara();
        AgentActivity activity = open();
        activity.findViewById(R.id.add_recommendation).performClick();
        submit(R.id.comment_area, "Honest and quick");
        Net.await(() -> "Recommendation added".equals(ShadowToast.getTextOfLatestToast()));
        // Recommendations are kept per agent ID, and the last entry for "1" is the one just sent.
        assertEquals("Honest and quick", Net.backend().recommendations.get("1").get(Net.backend().recommendations.get("1").size() - 1).get("recommendation"));

        activity.findViewById(R.id.contact_owner).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.reason)).setText("Selling my house");
        submit(R.id.comment_area, "Please call me");
        // The expected toast text ends in a space, and the comparison must keep it.
        Net.await(() -> "Agent will be back to you ".equals(ShadowToast.getTextOfLatestToast()));
        // The message lands in the backend outbox; its last entry carries the type, the reason and
        // the sender's email taken from the saved session.
        Map<String, String> sent = Net.backend().outbox.get(Net.backend().outbox.size() - 1);
        assertEquals("contact_agent", sent.get("type"));
        assertEquals("Selling my house", sent.get("reason_to_contact"));
        assertEquals("sara@zoneypk.example", sent.get("poster_email"));
    }

    @Test
    public void anAgentWithoutListingsOrWithAnUnratedReviewStillShows() {
        // Agent "2" gets a single review that holds only a title and no rating fields, to show
        // that such a review is still listed; it is added before the activity is built so it is
        // among the loaded reviews.
        Net.backend().reviews.put("2", new ArrayList<>(Collections.singletonList(new HashMap<>(Collections.singletonMap("review_title", "Quick")))));
        AgentActivity activity = Robolectric.buildActivity(AgentActivity.class, new Intent().putExtra("AgentID", "2")).setup().get();
        // This agent has no listings, so the test waits on the review list's adapter instead of
        // the listings adapter that open() waits on.
        Net.await(() -> ((RecyclerView) activity.findViewById(R.id.review_properties_list)).getAdapter() != null);
        assertEquals("Sara Khan", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        RecyclerView reviews = activity.findViewById(R.id.review_properties_list);
        reviews.measure(0, 0);
        reviews.layout(0, 0, 1080, 100000);
        assertEquals("Quick", ((TextView) reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.review_title)).getText().toString());
    }

    @Test
    public void aTapBeforeTheAgentLoadsOpensNothing() {
        signInSara();
        // Agent "999" fails to load, and loading ends with the connection toast; the four taps
        // that follow must open no dialog because no agent data arrived.
        AgentActivity activity = Robolectric.buildActivity(AgentActivity.class, new Intent().putExtra("AgentID", "999")).setup().get();
        Net.await(() -> "Please check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.ask_owner).performClick();
        activity.findViewById(R.id.comment_owner).performClick();
        activity.findViewById(R.id.contact_owner).performClick();
        activity.findViewById(R.id.add_recommendation).performClick();
        // A null latest dialog proves that none of the four taps showed a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        // No user is saved in this test, so the ask_owner tap shows a log-in prompt instead of the
        // question dialog.
        AgentActivity activity = open();
        activity.findViewById(R.id.ask_owner).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's handler runs through the main looper; idling the looper lets the
        // log-in screen start before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
