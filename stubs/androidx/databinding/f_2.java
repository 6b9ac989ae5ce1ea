// Stand-in under a minified name for androidx.databinding.ObservableList (data binding runtime).
package androidx.databinding;

public interface f_2<T> extends ObservableList<T> {
}
