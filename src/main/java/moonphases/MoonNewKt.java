package moonphases;

import moonicons.MoonIcons;

/** The new moon icon, built on first use and kept. */
public final class MoonNewKt {
    private static h1.d_2 moonNew;

    public static final h1.d_2 getMoonNew(MoonIcons icons) {
        if (moonNew == null) {
            moonNew = icons.build("MoonNew", 0);
        }
        return moonNew;
    }

    private MoonNewKt() {
    }
}
