package binding;

import androidx.databinding.ObservableField;

/**
 * A bindable value whose current value is also a public field, for code that reads or writes it directly and then
 * calls notifyChange(); set() does both when the value changes.
 */
public class ObservableValue<T> extends ObservableField<T> {
    public T value;

    public ObservableValue(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
