package sw;

/** Stand-in: okio's Timeout under its minified name; it is the real one. */
public class w_2 extends okio.Timeout {
}
