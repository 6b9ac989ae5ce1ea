// Stand-in under a minified name for the navigation-drawer library's icon font (not served here): its icon names.
package ui;

public final class a_2 {
    private a_2() {}

    public enum a_3 {
        mdf_person
    }
}
