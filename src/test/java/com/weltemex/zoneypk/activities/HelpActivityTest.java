/*
 * Checks only the action bar after setup: its title text and whether the up-arrow display flag is
 * set.
 */
package com.weltemex.zoneypk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void opensWithTitleAndUpArrow() {
        ActionBar bar = Robolectric.setupActivity(HelpActivity.class).getSupportActionBar();
        assertEquals("Help", bar.getTitle());
        // The up arrow is one bit among the display options, so masking with it isolates that
        // flag.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
