package tools;

import almanactext.AlmanacTextProvider;

/** The 24 solar terms, 立春 first. */
public class SolarTermTextProvider extends AlmanacTextProvider {
    public SolarTermTextProvider(int kind) {
        super(SOLAR_TERM);
    }
}
