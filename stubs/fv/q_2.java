// Stand-in under a minified name: Kotlin's Function3 (x = invoke); a real Function3, so Compose can call it as
// composable content (scope, composer, changed).
package fv;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R x(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return x(p1, p2, p3);
    }
}
