/*
 * Finds the month-name view, hands it to the base class and tags the root with this binding; with
 * no bound variables, every binding hook does nothing or answers false.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velrobex.mexicocalendar.R;

/** Binding of item_solar_term_header (no bound values). */
public class ItemSolarTermHeaderBinding extends SolarTermHeaderBindingBase {

    public ItemSolarTermHeaderBinding(DataBindingComponent component, View root) {
        // Zero local fields means nothing observable is bound, which is why onFieldChange always
        // answers false.
        super(component, root, 0, root.findViewById(R.id.text_view_month_name));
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
