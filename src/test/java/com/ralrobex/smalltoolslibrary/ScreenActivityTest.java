/*
 * Checks that tapping the full-screen layout steps its background through three colours and that a
 * fourth tap closes the screen.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {
    @Test
    public void tapsCycleColoursAndFourthCloses() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View layout = activity.findViewById(R.id.screen_layout);
        // The colours are given as signed ARGB ints, with white last; the screen must stay open
        // through all three taps.
        for (int colour : new int[]{-16711935, -16776962, Color.WHITE}) {
            layout.performClick();
            assertEquals(colour, ((ColorDrawable) layout.getBackground()).getColor());
            assertFalse(activity.isFinishing());
        }
        // The fourth tap finishes the activity instead of changing colour again.
        layout.performClick();
        assertTrue(activity.isFinishing());
    }
}
