// Stand-in under a minified name: the cache field of material-icons' Icons.Filled.NotificationsActive (a), which the
// code fills on first use.
package k0;

public final class j_2 {
    public static h1.d_2 a;

    private j_2() {}
}
