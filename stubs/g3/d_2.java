// Stand-in under a minified name for androidx.core.util.Pair: hands on to it.
package g3;

import androidx.core.util.Pair;

public class d_2<F, S> extends Pair<F, S> {
    public d_2(F first, S second) {
        super(first, second);
    }
}
