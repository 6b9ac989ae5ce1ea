// Stand-in: Fresco's NativeLoader under a minified name (Fresco is not in the build): f = a loader delegate is set,
// e = set the delegate.
package ba;

public final class a_2 {
    private static Object delegate;

    private a_2() {
    }

    public static synchronized boolean f() {
        return delegate != null;
    }

    public static synchronized void e(Object loaderDelegate) {
        delegate = loaderDelegate;
    }
}
