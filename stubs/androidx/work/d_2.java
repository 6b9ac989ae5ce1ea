// Stand-in: WorkManager's Constraints under a minified name (i = Constraints.NONE); hands on to androidx.work.
package androidx.work;

public final class d_2 {
    public static final Constraints i = Constraints.NONE;

    private d_2() {
    }
}
