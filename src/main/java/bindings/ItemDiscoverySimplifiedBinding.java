package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_discovery_simplified for the app's mapper: the layout binds no variables (DiscoveryAdapter fills its rows through
 * app.databinding.ItemDiscoverySimplifiedBinding).
 */
public class ItemDiscoverySimplifiedBinding extends ViewDataBinding {

    public ItemDiscoverySimplifiedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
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
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
