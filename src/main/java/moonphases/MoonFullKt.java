package moonphases;

import moonicons.MoonIcons;

/** The full moon icon, built on first use and kept. */
public final class MoonFullKt {
    private static h1.d_2 moonFull;

    public static final h1.d_2 getMoonFull(MoonIcons icons) {
        if (moonFull == null) {
            moonFull = icons.build("MoonFull", 0);
        }
        return moonFull;
    }

    private MoonFullKt() {
    }
}
