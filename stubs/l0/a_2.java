// Stand-in under a minified name: the cache field of material-icons' Icons.Outlined.NotificationsOff (a), which the
// code fills on first use.
package l0;

public final class a_2 {
    public static h1.d_2 a;

    private a_2() {}
}
