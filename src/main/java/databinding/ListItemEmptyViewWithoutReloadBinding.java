/*
 * Binds the empty-list row by hand: the constructor finds the message TextView once and tags the
 * root with this binding, and the class declares no variables or observed fields, so every binding
 * hook does nothing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

/** Binding of list_item_empty_view_without_reload: the message of an empty list (no reload button). */
public class ListItemEmptyViewWithoutReloadBinding extends ViewDataBinding {
    public final TextView messageText;

    public ListItemEmptyViewWithoutReloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null when root holds no view with id text_view_message, since findViewById returns null
        // then.
        this.messageText = root.findViewById(R.id.text_view_message);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
