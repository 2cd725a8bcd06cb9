/*
 * Checks the splash screen's first-launch agreement dialog. The privacy link opens XieYiActivity
 * on the privacy page, and agreeing starts the home screen and finishes the splash. The choice is
 * remembered, so a second launch goes straight home with no new dialog. Disagreeing finishes the
 * splash without starting anything.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.hippo.tools.box.R;
import com.tools.box.home.CommonHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void firstLaunchAsksAgreementThenAgreeGoesHomeForGood() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.privacyLink).performClick();
        Intent page = Shadows.shadowOf(splash).getNextStartedActivity();
        // The link's intent is replayed into XieYiActivity to check which URL its WebView actually
        // loads.
        XieYiActivity xieYi = Robolectric.buildActivity(XieYiActivity.class, page).setup().get();
        assertEquals("https://agreements.example/app/agreement/privacy.html",
                Shadows.shadowOf((WebView) xieYi.findViewById(R.id.webview)).getLastLoadedUrl());

        dialog.findViewById(R.id.agreeButton).performClick();
        assertEquals(CommonHomeActivity.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Agreeing finishes the splash, so back does not return to it.
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The shown-dialog count is still 1, only the first launch's dialog, so the second launch
        // skipped it.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(CommonHomeActivity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagreeButton).performClick();
        assertTrue(splash.isFinishing());
        // Nothing is started, so no queued intent is left on the splash.
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
