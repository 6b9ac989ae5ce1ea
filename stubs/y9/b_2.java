// Stand-in: Fresco's FrescoSystrace under a minified name (Fresco is not in the build): b = isTracing, never here.
package y9;

public final class b_2 {
    private b_2() {
    }

    public static boolean b() {
        return false;
    }
}
