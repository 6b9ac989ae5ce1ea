// Stand-in: javax.inject's Provider under a minified name (the DI component hands out its bindings through it).
package vu;

public interface a_2<T> {
    T get();
}
