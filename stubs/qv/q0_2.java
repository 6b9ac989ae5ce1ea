package qv;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx-coroutines Dispatchers under its minified name (b = Default, d = IO); hands on to Dispatchers. */
public final class q0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getDefault();
    public static final CoroutineDispatcher d = Dispatchers.getIO();

    private q0_2() {}
}
