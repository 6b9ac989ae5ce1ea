// Stand-in: Guava's CollectPreconditions under a minified name (c = checkNonnegative).
package oc;

public final class f3_2 {
    private f3_2() {}

    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
