/*
 * Gives a new StringBuilder that begins with the given text, ready to append to.
 */
package utils;

public final class FileUtils {
    private FileUtils() {}

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }
}
