/*
 * Passes the STAR table to AlmanacTextProvider; kind is not used.
 */
package lookup;

import almanactext.AlmanacTextProvider;

/** The 28 lunar mansions. */
public class StarLookup extends AlmanacTextProvider {
    public StarLookup(int kind) {
        super(STAR);
    }
}
