/*
 * Thin wrappers: the external storage root with a trailing separator, an existence check, and
 * mkdirs, which returns false when nothing was created.
 */
package app.ui;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储路径工具
 */
public class StorageUtils {
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean createDirs(String path) {
        return new File(path).mkdirs();
    }
}
