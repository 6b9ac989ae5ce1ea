// Stand-in: Hilt's FragmentComponentBuilder under a minified name (a marker: the component classes build their children).
package bs;

public interface c_2 {
}
