// Stand-in under a minified name: androidx.compose.ui.layout.ContentScale (a_2.c = ContentScale.Fit).
package o1;

import androidx.compose.ui.layout.ContentScale;

public final class d_2 {
    private d_2() {}

    public static final class a_2 {
        public static final ContentScale c = ContentScale.Companion.getFit();

        private a_2() {}
    }
}
