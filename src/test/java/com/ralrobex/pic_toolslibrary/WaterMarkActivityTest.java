/*
 * Checks the watermark tool: text entered in a dialog is drawn centred on the picked picture,
 * which is saved as a PNG under the picture's base name.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMarkActivityTest {
    @Test
    public void savesPictureWithTheTextDrawnInTheMiddle() throws Exception {
        int[] pixels = new int[100 * 50];
        // An all-black picture makes any drawn text show up as lighter pixels.
        Arrays.fill(pixels, Color.BLACK);
        PictureTools.grantStorage();
        WaterMarkActivity activity = Robolectric.buildActivity(WaterMarkActivity.class).setup().get();
        activity.findViewById(R.id.primary_button).performClick();
        PictureTools.pick(activity, PictureTools.png("mark.jpg", 100, pixels));
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(100); // text 20px high
        activity.findViewById(R.id.secondary_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        PictureTools.find(dialog.getWindow().getDecorView(), EditText.class).setText("WM");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, pending main-thread work runs so the text is applied before the save
        // button is pressed.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tertiary_button).performClick();

        File file = PictureTools.saved(activity, activity.findViewById(R.id.image_view));
        assertEquals("mark.png", file.getName());
        Bitmap saved = PictureTools.bitmap(file);
        int light = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % 100, y = i / 100, pixel = saved.getPixel(x, y);
            light += Color.red(pixel) > 150 ? 1 : 0;
            // Every pixel outside a 60x30 box around the centre (50, 25) must stay black, which
            // confines the text to the middle.
            assertTrue(Math.abs(x - 50) < 30 && Math.abs(y - 25) < 15 || pixel == Color.BLACK);
        }
        // More than 20 pixels with red above 150 prove that text was actually drawn.
        assertTrue(light > 20);
    }
}
