/*
 * Reaches the settings screen through the home screen's settings button and checks where each row
 * leads. Two rows open the agreement page, and the others open the about and feedback screens. The
 * push switch is hidden, but a click still stores isOpenPush as true. A second test checks that
 * recreating settings keeps one fragment.
 */
package com.tools.box.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hippo.tools.box.R;
import com.tools.box.home.CommonHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CommonSettingActivityTest {
    @Test
    public void homeButtonOpensSettingsWhoseRowsOpenTheirPages() {
        CommonHomeActivity home = Robolectric.buildActivity(CommonHomeActivity.class).setup().get();
        home.findViewById(R.id.settingButton).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        // The settings button must target CommonSettingActivity before that intent is used to
        // build it.
        assertEquals(CommonSettingActivity.class.getName(), intent.getComponent().getClassName());
        CommonSettingActivity settings = Robolectric.buildActivity(CommonSettingActivity.class, intent).setup().get();
        // One ShadowActivity serves every row, and each getNextStartedActivity removes the intent
        // from the click just before it, so clicks and reads must stay paired in this order.
        ShadowActivity shadow = Shadows.shadowOf(settings);

        settings.findViewById(R.id.userAgreementItem).performClick();
        // The user agreement row is followed into CommonXieYiActivity to check the shown title and
        // the loaded URL.
        CommonXieYiActivity page = Robolectric.buildActivity(CommonXieYiActivity.class, shadow.getNextStartedActivity()).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.titleView)).getText().toString());
        assertEquals("https://agreements.example/app/agreement/user.html",
                Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        settings.findViewById(R.id.privacyItem).performClick();
        // The privacy row is checked only by the URL in its EXTRA_CONTENT.
        assertEquals("https://agreements.example/app/agreement/privacy.html",
                shadow.getNextStartedActivity().getStringExtra(CommonXieYiActivity.EXTRA_CONTENT));
        settings.findViewById(R.id.aboutItem).performClick();
        // The about screen belongs to another library, so it is named by a string.
        assertEquals("com.ralrobex.pic_toolslibrary.AboutToolActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.feedbackItem).performClick();
        assertEquals(CommonFeedBackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        TextView push = settings.findViewById(R.id.pushSwitch);
        // The switch is GONE, yet performClick still runs its click listener, because performClick
        // does not check visibility.
        assertEquals(View.GONE, push.getVisibility());
        push.performClick();
        // The value is read back with a default of false, so true means the click wrote it.
        assertTrue(AppSettings.getInstance(settings).getPreferences().getBoolean("isOpenPush", false));
        settings.findViewById(R.id.backButton).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void recreatedSettingsHoldOneFragment() {
        // Settings is built here without an intent; a recreate must not add a second fragment.
        CommonSettingActivity settings = Robolectric.buildActivity(CommonSettingActivity.class).setup().recreate().get();
        assertEquals(1, settings.getSupportFragmentManager().getFragments().size());
    }
}
