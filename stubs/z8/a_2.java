// Stand-in: Fresco's entry class under a minified name (Fresco is not in the build): a = already initialised.
package z8;

public final class a_2 {
    public static boolean a;

    private a_2() {
    }
}
