// Stand-in: Hilt's ActivityRetainedComponentBuilder under a minified name (a marker: the component classes build their children).
package bs;

public interface b_2 {
}
