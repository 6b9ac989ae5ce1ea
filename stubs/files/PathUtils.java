package files;

import java.io.File;

/** Stand-in: storage-chooser's (JitPack only, not served) file helper. */
public final class PathUtils {
    private PathUtils() {
    }

    public static boolean isDirectory(String path) {
        return new File(path).isDirectory();
    }
}
