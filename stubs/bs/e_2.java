// Stand-in: Hilt's ViewModelComponentBuilder under a minified name (a marker: the component classes build their children).
package bs;

public interface e_2 {
}
