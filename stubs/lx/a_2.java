package lx;

import android.util.Log;

/**
 * Stand-in: ReactiveNetwork's DefaultErrorHandler (not served): logs a failed internet probe.
 */
public class a_2 {
    public void a(Exception exception, String message) {
        Log.e("ReactiveNetwork", message, exception);
    }
}
