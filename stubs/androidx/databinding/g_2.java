// Stand-in under a minified name for androidx.databinding.ObservableArrayList (data binding runtime): hands on to it.
package androidx.databinding;

public class g_2<T> extends ObservableArrayList<T> {
}
