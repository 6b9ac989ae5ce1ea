package sw;

/** Stand-in: okio's Sink under its minified name. */
public interface u_2 extends okio.Sink {
}
