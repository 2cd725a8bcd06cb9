/*
 * Checks the about screen's hidden gesture: tapping the header image copies the device ID to the
 * clipboard, but only once the tenth tap is reached.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutToolActivityTest {
    @Test
    public void tenTapsCopyDeviceId() {
        AboutToolActivity activity = Robolectric.buildActivity(AboutToolActivity.class).setup().get();
        // 页面用 Settings.System 读 ANDROID_ID（设备上转到 Secure），Robolectric 不转，写在 System 里
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        View image = activity.findViewById(R.id.header_image_view);
        // Nine taps stay one short of the threshold, so the clipboard must still be empty
        // afterwards; the next tap is the tenth and should put the stored ID there.
        for (int i = 0; i < 9; i++) image.performClick();
        assertFalse(clipboard.hasPrimaryClip());
        image.performClick();
        assertEquals("device-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
