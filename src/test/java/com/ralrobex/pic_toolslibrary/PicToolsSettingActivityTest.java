/*
 * Covers the settings screen. Each agreement row starts the policy page with the matching URL, and
 * that page shows the row's title, loads the URL in its web view and closes on back. The footer
 * opens the about screen, and the toggle's state persists into a freshly built activity.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PicToolsSettingActivityTest {
    /**
     * Clicks the view and returns the intent it started, taking it off Robolectric's queue; the
     * result is null if nothing started.
     */
    private static Intent click(PicToolsSettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenPagesAndToggleSurvivesRestart() {
        PicToolsSettingActivity activity = Robolectric.buildActivity(PicToolsSettingActivity.class).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.description)).getText().toString());
        for (int id : new int[]{R.id.label, R.id.description}) {
            String title = ((TextView) activity.findViewById(id)).getText().toString();
            Intent intent = click(activity, id);
            // The expected URL is chosen from the row's title, so each row is matched to its own
            // agreement.
            String url = title.equals("用户协议") ? AgreementUrls.getUserUrl() : AgreementUrls.getPrivacyUrl();
            assertEquals(url, intent.getStringExtra(PolicyToolsActivity.getContentKey()));
            // The captured intent is given to a newly built policy activity, so the page receives
            // exactly the extras the settings row sent.
            PolicyToolsActivity page = Robolectric.buildActivity(PolicyToolsActivity.class, intent).setup().get();
            assertEquals(title, ((TextView) page.findViewById(R.id.title_text)).getText().toString());
            assertEquals(url, Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            page.findViewById(R.id.back_button).performClick();
            assertTrue(page.isFinishing());
        }
        assertEquals(AboutToolActivity.class.getName(), click(activity, R.id.footer_text_view).getComponent().getClassName());

        Switch toggle = activity.findViewById(R.id.toggle);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // A new activity reads the stored value again, so the unchecked state must have been saved
        // by the click on a switch that started checked.
        activity = Robolectric.buildActivity(PicToolsSettingActivity.class).setup().get();
        assertFalse(((Switch) activity.findViewById(R.id.toggle)).isChecked());
    }
}
