package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ui.binding.ToolbarScreenBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPictureActivityTest {
    @Test
    public void savesPictureOfTheColourTouchedOnTheWheel() throws Exception {
        PictureTools.grantStorage();
        ColorPictureActivity activity = Robolectric.buildActivity(ColorPictureActivity.class).setup().get();
        activity.findViewById(com.hippo.tools.box.R.id.primary_button).performClick();
        PictureTools.pickColor(1f, 0.5f); // right edge: hue 0, full saturation
        activity.findViewById(com.hippo.tools.box.R.id.secondary_button).performClick();

        Bitmap saved = PictureTools.bitmap(PictureTools.saved(activity, activity.findViewById(com.hippo.tools.box.R.id.image_view)));
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        for (int pixel : pixels) {
            assertEquals(0xffff0000, pixel);
        }
    }
}
