/*
 * Reads a whole file into memory in one call; a missing or unreadable file throws IOException.
 */
package util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readFileByBytes(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
