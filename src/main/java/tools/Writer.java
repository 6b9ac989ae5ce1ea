/*
 * Supplies earthly-branch text by handing AlmanacTextProvider its ZHI set.
 */
package tools;

import almanactext.AlmanacTextProvider;

/** Earthly branches. */
public class Writer extends AlmanacTextProvider {
    public Writer(int kind) {
        super(ZHI);
    }
}
