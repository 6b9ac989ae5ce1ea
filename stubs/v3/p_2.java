// Stand-in under a minified name for androidx.lifecycle.Observer (lifecycle runtime): onChanged hands on to K().
package v3;

import androidx.lifecycle.Observer;

public interface p_2<T> extends Observer<T> {
    void K(Object value);

    @Override
    default void onChanged(T value) {
        K(value);
    }
}
