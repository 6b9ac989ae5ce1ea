package moonphases;

import moonicons.MoonIcons;

/** The first quarter moon icon, built on first use and kept. */
public final class MoonFirstQuarterKt {
    private static h1.d_2 moonFirstQuarter;

    public static final h1.d_2 getMoonFirstQuarter(MoonIcons icons) {
        if (moonFirstQuarter == null) {
            moonFirstQuarter = icons.build("MoonFirstQuarter", 1);
        }
        return moonFirstQuarter;
    }

    private MoonFirstQuarterKt() {
    }
}
