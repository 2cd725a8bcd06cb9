/*
 * Covers the first-run welcome screen, where a dialog fragment tagged "dialog" offers the
 * agreements. Agreeing opens the main menu after a three-second delay and finishes the screen,
 * while disagreeing just finishes it. The choice is stored, so a later launch shows no dialog, and
 * the dialog survives activity recreation.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.hippo.tools.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.ui.BooleanPreferenceProperty;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * The preference holder is a shared static instance, so it is rebound to each test's
     * application before the test runs.
     */
    @Before
    public void freshPreferences() {
        BooleanPreferenceProperty.instance.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Clicks a view inside the welcome dialog fragment; requireView throws if the fragment has no
     * view.
     */
    private static void click(WelcomeActivity activity, int id) {
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).requireView().findViewById(id).performClick();
    }

    @Test
    public void firstRunAgreeOpensMenuAfterThreeSeconds() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(activity, R.id.userAgreementLink);
        Intent policy = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementUrls.getUserUrl(), policy.getStringExtra(PolicyToolsActivity.getContentKey()));

        click(activity, R.id.agreeButton);
        // Idling 2999 ms and then 1 ms pins the delay at exactly 3000 ms: nothing may start one
        // millisecond early.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(PicToolsMainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A second launch after agreeing finds no dialog fragment, because the agreement was
        // stored.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void agreeAfterRecreateOpensMenu() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().recreate().get();
        // After recreation exactly one fragment exists, so the restored dialog is not duplicated,
        // and its buttons must still work.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        click(activity, R.id.agreeButton);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(PicToolsMainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeFinishes() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(activity, R.id.disagreeButton);
        assertTrue(activity.isFinishing());
    }
}
