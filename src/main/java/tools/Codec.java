/*
 * Supplies heavenly-stem text by handing AlmanacTextProvider its GAN set.
 */
package tools;

import almanactext.AlmanacTextProvider;

/** Heavenly stems. */
public class Codec extends AlmanacTextProvider {
    public Codec(int kind) {
        super(GAN);
    }
}
