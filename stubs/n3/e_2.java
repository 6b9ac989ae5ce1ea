// Stand-in under a minified name for androidx.databinding.InverseBindingListener: onChange hands on to a().
package n3;

import androidx.databinding.InverseBindingListener;

public interface e_2 extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
