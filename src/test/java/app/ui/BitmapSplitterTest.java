/*
 * Runs BitmapSplitter with a 2 by 2 grid on a picture built in the test and waits for its
 * callback. A four-colour picture must come back as four equal tiles in reading order, and a 1 by
 * 1 picture must be reported as a failure.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BitmapSplitterTest {
    private final List<Bitmap> tiles = new ArrayList<>();
    private boolean failed;

    /**
     * The result arrives through the listener, so the loop waits up to 500 × 10 ms = 5 seconds,
     * idling the main looper, until tiles arrive or failure is flagged.
     */
    private void split(Bitmap picture) throws InterruptedException {
        new BitmapSplitter() {
            @Override protected int getColumnCount() { return 2; }
            @Override protected int getRowCount() { return 2; }
        }.setBitmap(picture).setListener(new BitmapSplitter.SplitCallback() {
            @Override public void onSuccess(Bitmap bitmap, List<Bitmap> list) { tiles.addAll(list); }
            @Override public void onFailure() { failed = true; }
        }).execute();
        for (int i = 0; i < 500 && tiles.isEmpty() && !failed; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void splitsIntoTilesInReadingOrderSkippingGaps() throws InterruptedException {
        // 2x2 tiles of 667 with a 24 gap, scaled to 679: tiles of 333 at 0 and 345
        int size = 679;
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) {
            // Row i / size and column i % size pick the quarter. Rows and columns from 340 on are
            // the bottom and right ones, giving red, green, blue, yellow in reading order. The
            // split at 340 falls in the gap from 333 to 344, so each tile lies wholly inside one
            // colour.
            pixels[i] = colors[(i / size >= 340 ? 2 : 0) + (i % size >= 340 ? 1 : 0)];
        }
        split(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888));

        assertEquals(4, tiles.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(333, tiles.get(i).getWidth());
            assertEquals(333, tiles.get(i).getHeight());
            assertEquals(colors[i], tiles.get(i).getPixel(0, 0));
            // Pixel (332, 332) is a tile's far corner, so a tile shifted into the gap or into a
            // neighbour would fail here.
            assertEquals(colors[i], tiles.get(i).getPixel(332, 332));
        }
    }

    @Test
    public void tooSmallPictureFails() throws InterruptedException {
        split(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertTrue(failed);
    }
}
