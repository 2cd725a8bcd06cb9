/*
 * Checks the mosaic tool: it averages square blocks of the picked picture and saves the result as
 * a PNG under the picture's base name. It also checks that the loading dialog closes when saving
 * fails.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturePixelActivityTest {
    @Test
    public void savesMosaicOfBlockMeans() throws Exception {
        int[] pixels = new int[8 * 4]; // left 4x4: black/white checks, right 4x4: red/blue checks
        for (int i = 0; i < pixels.length; i++) {
            // The parity of column plus row makes a checkerboard, so each 4x4 half holds eight
            // pixels of each of its two colours.
            boolean even = (i % 8 + i / 8) % 2 == 0;
            pixels[i] = i % 8 < 4 ? (even ? 0xff000000 : 0xffffffff) : (even ? 0xffff0000 : 0xff0000ff);
        }
        PictureTools.grantStorage();
        PicturePixelActivity activity = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(3); // 4x4 blocks
        activity.findViewById(R.id.primary_button).performClick();
        PictureTools.pick(activity, PictureTools.png("pixel.jpg", 8, pixels));
        activity.findViewById(R.id.secondary_button).performClick();

        File file = PictureTools.saved(activity, activity.findViewById(R.id.image_view));
        assertEquals("pixel.png", file.getName()); // PNG 数据，扩展名也是 png
        Bitmap saved = PictureTools.bitmap(file);
        for (int i = 0; i < pixels.length; i++) {
            // Each block averages eight pixels of each colour. Black and white give 255*8/16 =
            // 127.5, stored as 0x7f, while red and blue give 0x7f red and 0x7f blue with no green.
            assertEquals(i % 8 < 4 ? 0xff7f7f7f : 0xff7f007f, saved.getPixel(i % 8, i / 8));
        }
    }

    @Test
    public void failedSaveClosesTheLoadingDialog() throws Exception {
        PictureTools.grantStorage();
        PicturePixelActivity activity = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
        activity.findViewById(R.id.primary_button).performClick();
        File picture = PictureTools.png("pixel.png", 1, 0xff000000);
        PictureTools.pick(activity, picture);
        // A directory is placed where the saved file would go, so the write fails. The helper then
        // waits for the failure banner and checks that the loading dialog is gone.
        PictureTools.saveFails(activity, "图片像素化", picture);
    }
}
