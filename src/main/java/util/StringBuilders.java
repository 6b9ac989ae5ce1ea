package util;

/** A StringBuilder that starts with the given text. */
public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
