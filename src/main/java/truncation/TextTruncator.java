package truncation;

/** Cuts a space-separated list of names down to its first few. */
public final class TextTruncator {
    private TextTruncator() {
    }

    public static String truncate(String text, int maxItems) {
        String[] items = text.split(" ");
        if (items.length <= maxItems) {
            return text;
        }
        StringBuilder builder = new StringBuilder(items[0]);
        for (int i = 1; i < maxItems; i++) {
            builder.append(' ').append(items[i]);
        }
        return builder.toString();
    }
}
