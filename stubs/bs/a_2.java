// Stand-in: Hilt's ActivityComponentBuilder under a minified name (a marker: the component classes build their children).
package bs;

public interface a_2 {
}
