package tools;

import almanactext.AlmanacTextProvider;

/** Gan-zhi pairs of the sixty cycle. */
public class Factory extends AlmanacTextProvider {
    public Factory(int kind) {
        super(GAN_ZHI);
    }
}
