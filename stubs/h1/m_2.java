// Stand-in under a minified name: VectorKt.DefaultFillType (a = PathFillType.NonZero's value 0).
package h1;

public final class m_2 {
    public static final int a = 0;

    private m_2() {}
}
