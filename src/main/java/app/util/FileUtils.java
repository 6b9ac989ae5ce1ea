package app.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {}

    /** path without a trailing separator, so that a separator can be appended to it. */
    public static String normalizePath(String path) {
        while (path.length() > 1 && path.endsWith(File.separator)) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }
}
