package wu;

import kotlin.Lazy;

/** Stand-in: kotlin.Lazy under a minified name. */
public interface c_2<T> extends Lazy<T> {
}
