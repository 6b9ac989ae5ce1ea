// Stand-in: Hilt's ServiceComponentBuilder under a minified name (a marker: the component classes build their children).
package bs;

public interface d_2 {
}
