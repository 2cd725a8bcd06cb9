/*
 * Checks the main menu: each entry starts its own screen, one opens the system display settings,
 * and a barcode scan result is shown in a dialog whose positive button copies it. Started
 * activities are read back from Robolectric's record of launched intents and never actually run.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PicToolsMainActivityTest {
    @Test
    public void menuEntriesOpenTheirPages() {
        PicToolsMainActivity activity = Robolectric.buildActivity(PicToolsMainActivity.class).setup().get();
        // ids and pages are parallel arrays: the view at index i must start the activity class at
        // the same index, so both must be edited together.
        int[] ids = {R.id.icon_view, R.id.frame_layout, R.id.second_layout, R.id.third_layout, R.id.fourth_layout};
        Class<?>[] pages = {PicToolsSettingActivity.class, CaptureScanActivity.class, WaterMarkActivity.class, PICColorActivity.class, PCCompressActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration checks only
            // the launch caused by its own click.
            assertEquals(pages[i].getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.first_layout).performClick();
        // This entry launches by action rather than by component, so it gets a separate check.
        assertEquals("android.settings.DISPLAY_SETTINGS", Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void scanResultShowsInDialogAndCopies() {
        PicToolsMainActivity activity = Robolectric.buildActivity(PicToolsMainActivity.class).setup().get();
        // Passing the integrator's request code with the scan result extra gives the screen the
        // same data a completed scan returns.
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "https://example.org/qr"));
        // Idling runs pending main-thread work, so the dialog is showing before it is fetched.
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://example.org/qr", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/qr", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
