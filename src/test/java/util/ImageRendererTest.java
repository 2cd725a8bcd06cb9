/*
 * Checks ImageRenderer on small hand-built bitmaps. pixelate should fill each block with the mean
 * of its pixels, including a narrower block at the edge. drawText should ink text in the given
 * colour over dark cells and leave light cells white.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes bitmaps hold real pixel data, so the colour values can be checked
 * exactly.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRendererTest {
    /**
     * Reads a w × h region starting at (x, y), row by row, into a fresh array.
     */
    private static int[] pixels(Bitmap bitmap, int x, int y, int w, int h) {
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, x, y, w, h);
        return pixels;
    }

    @Test
    public void pixelateFillsEachBlockWithItsPixelsMean() {
        int a = 0xff000000, b = 0xff646464, c = 0xffc80000, d = 0xff0000c8;
        // Row 0 is a b c c d and row 1 is b a c c a, in row-major order.
        Bitmap source = Bitmap.createBitmap(new int[]{a, b, c, c, d, b, a, c, c, a}, 5, 2, Bitmap.Config.ARGB_8888);

        Bitmap result = ImageRenderer.pixelate(source, 1); // 2x2 blocks, the last column a 1x2 block
        // The left block holds a, b, b, a, and each channel is (0 + 100 + 100 + 0) / 4 = 50 =
        // 0x32. The middle block is all c. The right block holds d and a, so blue is (200 + 0) / 2
        // = 100 = 0x64.
        int left = 0xff323232, middle = 0xffc80000, right = 0xff000064;
        assertArrayEquals(new int[]{left, left, middle, middle, right, left, left, middle, middle, right}, pixels(result, 0, 0, 5, 2));
    }

    @Test
    public void drawTextInksDarkCellsInTheColourAndLeavesLightCellsWhite() {
        int[] source = new int[40 * 20];
        for (int i = 0; i < source.length; i++) {
            // The left half of each row is black and the right half white, so each 20 px cell is
            // all one shade.
            source[i] = i % 40 < 20 ? Color.BLACK : Color.WHITE;
        }
        Bitmap result = ImageRenderer.drawText(Bitmap.createBitmap(source, 40, 20, Bitmap.Config.ARGB_8888), Color.RED, "WW", 12); // 20px cells

        boolean inked = false;
        for (int pixel : pixels(result, 0, 0, 20, 20)) {
            inked |= pixel == Color.RED;
            // Equal green and blue means every pixel is red, white or a blend of the two, with no
            // other tint.
            assertEquals(0, Color.green(pixel) - Color.blue(pixel));
        }
        // At least one pixel is fully red, so the text really was drawn in the dark cell.
        assertTrue(inked);
        for (int pixel : pixels(result, 20, 0, 20, 20)) {
            // The white source cell stays pure white throughout.
            assertEquals(Color.WHITE, pixel);
        }
    }
}
