// Stand-in under a minified name: the cache field of material-icons' Icons.Filled.TextSnippet (a), which the code fills on
// first use.
package k0;

public final class l_2 {
    public static h1.d_2 a;

    private l_2() {}
}
