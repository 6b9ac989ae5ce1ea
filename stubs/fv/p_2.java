// Stand-in under a minified name: Kotlin's Function2 (Z = invoke); a real Function2, so the library (Compose content,
// ScopeUpdateScope.updateScope) can call it.
package fv;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R Z(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return Z(p1, p2);
    }
}
