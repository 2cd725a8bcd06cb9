/*
 * Checks the text-art tool. Saving first requires entered text and a chosen picture, showing a
 * distinct error for each one missing. It then renders dark cells as characters in the chosen
 * colour, leaves light cells white and saves a PNG under the picture's base name.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTextActivityTest {
    @Test
    public void emptyTextMissingPictureAndFailedSaveGiveTheirMessages() throws Exception {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        activity.findViewById(R.id.secondary_button).performClick();
        // With no text entered, the error is set on the input layout itself.
        assertEquals("请输入文字", ((TextInputLayout) activity.findViewById(R.id.input_layout)).getError());

        ((TextView) activity.findViewById(R.id.input_text)).setText("W");
        activity.findViewById(R.id.secondary_button).performClick();
        // With text but no picture, the message may appear anywhere in the window, so every
        // visible text is collected and searched.
        assertTrue(PictureTools.texts(activity.getWindow().getDecorView()).contains("请先选择一张图片"));

        PictureTools.grantStorage();
        activity.findViewById(R.id.primary_button).performClick();
        File picture = PictureTools.png("text.png", 1, Color.BLACK);
        PictureTools.pick(activity, picture);
        PictureTools.saveFails(activity, "图片文字化", picture);
    }

    @Test
    public void savesDarkCellsAsCharactersInTheChosenColour() throws Exception {
        int[] pixels = new int[40 * 20]; // left cell black, right cell white
        for (int i = 0; i < pixels.length; i++) {
            // Each 40-pixel row is black in its left 20 columns and white in its right 20, so with
            // 20px cells the picture is exactly two cells.
            pixels[i] = i % 40 < 20 ? Color.BLACK : Color.WHITE;
        }
        PictureTools.grantStorage();
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.input_text)).setText("W");
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(12); // 20px cells
        activity.findViewById(R.id.color_button).performClick();
        PictureTools.pickColor(1f, 0.5f); // red
        activity.findViewById(R.id.primary_button).performClick();
        PictureTools.pick(activity, PictureTools.png("text.jpg", 40, pixels));
        activity.findViewById(R.id.secondary_button).performClick();

        File file = PictureTools.saved(activity, activity.findViewById(R.id.image_view));
        assertEquals("text.png", file.getName());
        Bitmap saved = PictureTools.bitmap(file);
        boolean inked = false;
        for (int i = 0; i < pixels.length; i++) {
            int pixel = saved.getPixel(i % 40, i / 40);
            inked |= pixel == Color.RED;
            // Pixels in the right, white cell must stay pure white, meaning no character was drawn
            // there; the left cell may hold anything.
            assertTrue(i % 40 < 20 || pixel == Color.WHITE);
        }
        // At least one exactly red pixel shows that a character was drawn in the colour picked
        // from the wheel.
        assertTrue(inked);
    }
}
