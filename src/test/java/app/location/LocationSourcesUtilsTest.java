/*
 * Checks the storage scan under Robolectric's external storage. Files are written there, the
 * scan's callback is awaited on a latch, and the image and video lists it reports are checked. A
 * second case removes the storage root and requires empty lists, and no scan thread may still be
 * running afterwards.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationSourcesUtilsTest {

    /**
     * Creates the file and any missing folders under external storage, filled with the given count
     * of zero bytes, so only the path and the size matter.
     */
    private static void write(String path, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void reportsImagesAndVideos() throws Exception {
        // 20 × 1024 = 20480 bytes, above the 10 KB floor, so this file must be listed with that
        // exact size and type 0.
        write("DCIM/Camera/a.jpg", 20 * 1024);
        // Only five bytes, yet it must still come back as a video with type 1, so the size floor
        // applied to pictures does not drop it.
        write("Movies/b.mp4", 5);
        write("Pictures/tiny.png", 5); // under 10 KB: not an image
        List<List<SourceFile>> found = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        LocationSourcesUtils.Companion.getSourceFile((images, videos) -> {
            found.add(images);
            found.add(videos);
            done.countDown();
        });
        // The callback may run on another thread, so the latch bounds the wait to five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));

        assertEquals(1, found.get(0).size());
        SourceFile image = found.get(0).get(0);
        assertTrue(image.getPath().endsWith("DCIM/Camera/a.jpg"));
        assertEquals(20 * 1024, image.getSize());
        assertEquals(0, image.getType());
        assertEquals(1, found.get(1).size());
        assertTrue(found.get(1).get(0).getPath().endsWith("Movies/b.mp4"));
        assertEquals(1, found.get(1).get(0).getType());
    }

    /**
     * True while any live thread has a stack frame in a class whose name starts with
     * LocationSourcesUtils followed by $, that is, a nested or generated class of it.
     */
    private static boolean scanThreadLeft() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(LocationSourcesUtils.class.getName() + "$")));
    }

    @Test
    public void unlistableStorageReportsEmptyListsAndLeavesNoThreadWaiting() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // delete removes only a file or an empty folder; the assertion needs the root gone so that
        // nothing can be listed.
        assertTrue(!root.exists() || root.delete());
        List<Integer> sizes = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        LocationSourcesUtils.Companion.getSourceFile((images, videos) -> {
            sizes.add(images.size() + videos.size());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(0, (int) sizes.get(0));
        // Allows up to 100 × 10 ms = 1 second for scan threads to end before the final check.
        for (int i = 0; i < 100 && scanThreadLeft(); i++) {
            Thread.sleep(10);
        }
        assertFalse(scanThreadLeft());
    }
}
