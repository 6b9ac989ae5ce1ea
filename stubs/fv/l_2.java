// Stand-in under a minified name: Kotlin's Function1 (A = invoke); a real Function1, so the library can call it.
package fv;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R A(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return A(p1);
    }
}
