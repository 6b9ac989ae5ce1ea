// Stand-in: joda-time-android's JodaTimeAndroid under a minified name: a = "initialized" (the application sets the
// zone provider and the time-zone receiver once, then this flag).
package hw;

public final class a_2 {
    public static boolean a;

    private a_2() {}
}
