package lookup;

import almanactext.AlmanacTextProvider;

/** Gods of the day: kind 0 the fetus god (by the day's gan-zhi), 1 the zhi-shen. */
public class GodLookup extends AlmanacTextProvider {
    public GodLookup(int kind) {
        super(kind == 0 ? FETUS_GOD : ZHI_SHEN);
    }
}
