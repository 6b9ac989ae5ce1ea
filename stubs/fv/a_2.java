// Stand-in under a minified name: Kotlin's Function0 (p = invoke); a real Function0, so the library can call it.
package fv;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R p();

    @Override
    default R invoke() {
        return p();
    }
}
