/*
 * Collects the image files found directly inside one folder and orders them by last modification
 * time.
 */
package imageutil;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    /** 文件夹里的图片，最早的在前 */
    public static List<File> listImages(String dir) {
        List<File> images = new ArrayList<>();
        // listFiles gives null when the path is missing, is not a directory or cannot be read, and
        // the result is then an empty list.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                // toLowerCase makes the test case-insensitive, and the whole name must end in an
                // extension: "A.JPG" matches, "a.jpg.txt" does not.
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) {
                    images.add(file);
                }
            }
        }
        images.sort(Comparator.comparingLong(File::lastModified));
        return images;
    }
}
