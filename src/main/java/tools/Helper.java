package tools;

import almanactext.AlmanacTextProvider;

/** Almanac labels (section titles and their meanings). */
public class Helper extends AlmanacTextProvider {
    public Helper(int kind) {
        super(LABEL);
    }
}
