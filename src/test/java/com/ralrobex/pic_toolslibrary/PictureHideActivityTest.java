/*
 * Checks the hidden-picture tool: it merges two pictures into one semi-transparent picture that
 * looks like the first over white and like the second over black, then saves it.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHideActivityTest {
    @Test
    public void savesPictureShowingTheFirstOverWhiteAndTheSecondOverBlack() throws Exception {
        int[] white = {0xff000000, 0xffffffff, 0xff808080}, black = {0xffffffff, 0xff000000, 0xff404040};
        PictureTools.grantStorage();
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        activity.findViewById(R.id.primary_button).performClick();
        PictureTools.pick(activity, PictureTools.png("white.png", 3, white));
        activity.findViewById(R.id.secondary_button).performClick();
        PictureTools.pick(activity, PictureTools.png("black.png", 3, black));
        activity.findViewById(R.id.floating_button).performClick();

        Bitmap saved = PictureTools.bitmap(PictureTools.saved(activity, activity.findViewById(R.id.first_image_view)));
        for (int x = 0; x < 3; x++) { // seek bar at 50: first's grey in [0.5, 1] over white, second's in [0, 0.5] over black
            int pixel = saved.getPixel(x, 0), a = Color.alpha(pixel), g = Color.red(pixel);
            // Composited over white, the pixel gives (a*g + (255-a)*255)/255. This must equal
            // 127.5 plus half the first picture's grey; for example, a black first pixel gives
            // 127.5.
            assertEquals(127.5 + Color.red(white[x]) / 2.0, (a * g + (255 - a) * 255) / 255.0, 2);
            // Over black only a*g/255 remains, which must be half the second picture's grey; for
            // example, 0x40 = 64 gives 32, within a tolerance of 2.
            assertEquals(Color.red(black[x]) / 2.0, a * g / 255.0, 2);
        }
    }
}
