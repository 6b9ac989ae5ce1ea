package moonphases;

import moonicons.MoonIcons;

/** The third quarter moon icon, built on first use and kept. */
public final class MoonThirdQuarterKt {
    private static h1.d_2 moonThirdQuarter;

    public static final h1.d_2 getMoonThirdQuarter(MoonIcons icons) {
        if (moonThirdQuarter == null) {
            moonThirdQuarter = icons.build("MoonThirdQuarter", -1);
        }
        return moonThirdQuarter;
    }

    private MoonThirdQuarterKt() {
    }
}
