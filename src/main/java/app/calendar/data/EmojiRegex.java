package app.calendar.data;

import java.util.regex.Pattern;

/** The emoji pattern DataManagerImpl compiles on first use and keeps here. */
public final class EmojiRegex {
    public static Pattern emojiPattern;

    private EmojiRegex() {}
}
