/*
 * Drives the colour picture screen through its picker dialog in two ways, by touching the colour
 * wheel and by typing a hex value. It then saves and checks that every pixel of the saved picture
 * has the chosen colour. A third test builds the picker dialog directly to check its default.
 * Native graphics mode lets the saved bitmap hold real pixels.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.ColorPickerBuilder;
import app.ui.binding.ToolbarScreenBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPictureActivityTest {
    @Test
    public void savesPictureOfTheColourTouchedOnTheWheel() throws Exception {
        // Storage access is granted before the screen starts, because the save step later writes
        // and shares a file.
        PictureTools.grantStorage();
        ColorPictureActivity activity = Robolectric.buildActivity(ColorPictureActivity.class).setup().get();
        activity.findViewById(com.hippo.tools.box.R.id.primary_button).performClick();
        PictureTools.pickColor(1f, 0.5f); // right edge: hue 0, full saturation
        assertSavedColour(activity, 0xffff0000);
    }

    @Test
    public void savesPictureOfTheHexTypedInTheField() throws Exception {
        PictureTools.grantStorage();
        ColorPictureActivity activity = Robolectric.buildActivity(ColorPictureActivity.class).setup().get();
        activity.findViewById(com.hippo.tools.box.R.id.primary_button).performClick();
        // Idling the main looper lets the dialog opened by the click show before it is fetched as
        // the latest dialog.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = PictureTools.find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals(View.VISIBLE, hex.getVisibility());
        hex.setText("#1e90ff");
        // The field upper-cases what is typed, so the lowercase input reads back in capitals.
        assertEquals("#1E90FF", hex.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertSavedColour(activity, 0xff1e90ff);
    }

    @Test
    public void pickerWithoutInitialColourStartsWhite() {
        ColorPictureActivity activity = Robolectric.buildActivity(ColorPictureActivity.class).setup().get();
        AlertDialog dialog = ColorPickerBuilder.create(activity).setShowHexEdit(true).build();
        dialog.show();
        // With no initial colour set, the hex field shows opaque white with its alpha digits
        // included.
        assertEquals("#FFFFFFFF", PictureTools.find(dialog.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    /**
     * Presses save, waits through PictureTools.saved for the shared file, and decodes it. It then
     * requires each pixel to equal the given ARGB colour exactly.
     */
    private static void assertSavedColour(ColorPictureActivity activity, int colour) throws Exception {
        activity.findViewById(com.hippo.tools.box.R.id.secondary_button).performClick();
        Bitmap saved = PictureTools.bitmap(PictureTools.saved(activity, activity.findViewById(com.hippo.tools.box.R.id.image_view)));
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        for (int pixel : pixels) {
            assertEquals(colour, pixel);
        }
    }
}
