// Stand-in for FastAdapter's IAdapter (com.mikepenz:fastadapter, not served): the adapter a click comes from.
package hi;

public interface d_2 {
}
