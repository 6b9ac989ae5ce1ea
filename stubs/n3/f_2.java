// Stand-in under a minified name for androidx.databinding.ObservableField (data binding runtime): hands on to it.
package n3;

import androidx.databinding.ObservableField;

public class f_2<T> extends ObservableField<T> {
    public f_2() {
    }

    public f_2(T value) {
        super(value);
    }

    /** ObservableField.set under its minified name. */
    public void t(T value) {
        set(value);
    }
}
