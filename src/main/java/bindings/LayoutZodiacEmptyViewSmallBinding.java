/*
 * Binds the zodiac list's empty-row layout, which exposes no views and no variables; the
 * constructor only attaches this binding to its root view.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

/** Binding of layout_zodiac_empty_view_small: the zodiac list's empty row (no bound values). */
public class LayoutZodiacEmptyViewSmallBinding extends ViewDataBinding {

    public LayoutZodiacEmptyViewSmallBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Clearing the layout's tag and storing this object under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) find it later.
        root.setTag(null);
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
