package lookup;

import almanactext.AlmanacTextProvider;

/** Day cycles: kind 0 the palace of the day's mansion (gong fang shou), 1 the twelve day officers. */
public class CycleLookup extends AlmanacTextProvider {
    public CycleLookup(int kind) {
        super(kind == 0 ? PALACE : OFFICER);
    }
}
