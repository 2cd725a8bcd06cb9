/*
 * Checks that submitting the feedback form, even untouched, hides the form and shows the success
 * panel.
 */
package com.tools.box.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonFeedBackActivityTest {
    @Test
    public void submitShowsSuccessPanel() {
        CommonFeedBackActivity activity = Robolectric.buildActivity(CommonFeedBackActivity.class).setup().get();
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.formLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.successLayout).getVisibility());
    }
}
