// Stand-in under a minified name: kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas.
package gv;

public abstract class m_2 extends kotlin.jvm.internal.Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
