/*
 * Passes the ELEMENT table to AlmanacTextProvider; kind is not used.
 */
package lookup;

import almanactext.AlmanacTextProvider;

/** The five elements. */
public class ElementLookup extends AlmanacTextProvider {
    public ElementLookup(int kind) {
        super(ELEMENT);
    }
}
