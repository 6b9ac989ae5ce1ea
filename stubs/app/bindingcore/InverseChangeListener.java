// Stand-in under an invented name for androidx.databinding.InverseBindingListener.
package app.bindingcore;

import androidx.databinding.InverseBindingListener;

public interface InverseChangeListener extends InverseBindingListener {
}
