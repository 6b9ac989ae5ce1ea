// Stand-in: Dagger's DoubleCheck under a minified name: a provider that builds its value once and hands out that one.
package gs;

public final class a_2<T> implements vu.a_2<T> {
    /** Marks a value not yet built. */
    public static final Object c = new Object();

    private vu.a_2<T> provider;
    private volatile Object instance = c;

    public a_2(vu.a_2<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == c) {
            synchronized (this) {
                result = instance;
                if (result == c) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
