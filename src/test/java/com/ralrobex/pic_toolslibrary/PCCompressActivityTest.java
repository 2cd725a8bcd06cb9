/*
 * Checks that the compression screen saves a JPEG whose size falls with the quality slider, saving
 * the same picture twice.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.widget.SeekBar;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PCCompressActivityTest {
    @Test
    public void savesJpegSmallerAtLowerQuality() throws Exception {
        // Random opaque pixels from a fixed seed compress poorly, so the quality setting makes a
        // large size difference that is the same on every run.
        int[] pixels = new int[64 * 64];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        PictureTools.grantStorage();
        PCCompressActivity activity = Robolectric.buildActivity(PCCompressActivity.class).setup().get();
        activity.findViewById(R.id.primary_button).performClick();
        PictureTools.pick(activity, PictureTools.png("photo.png", 64, pixels));
        SeekBar quality = activity.findViewById(R.id.seek_bar);
        quality.setProgress(95);
        activity.findViewById(R.id.secondary_button).performClick();
        long high = PictureTools.saved(activity, activity.findViewById(R.id.image_view)).length();
        quality.setProgress(5);
        activity.findViewById(R.id.secondary_button).performClick();
        File low = PictureTools.saved(activity, activity.findViewById(R.id.image_view));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, which is enough to read the MIME type without loading the
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(low.getPath(), options);
        // The saved name keeps the picked file's base name but takes a jpg extension, and the
        // content really is JPEG.
        assertEquals("photo.jpg image/jpeg", low.getName() + " " + options.outMimeType);
        // Quality 5 must shrink the file to less than half the size saved at quality 95.
        assertTrue(low.length() < high / 2);
    }
}
