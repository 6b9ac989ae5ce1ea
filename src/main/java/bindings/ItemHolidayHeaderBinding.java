/*
 * Holds the month-name text view of a holiday list header and registers itself on its root view so
 * data binding can find it again; the layout has no variables, so every binding hook is empty or
 * answers false.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

/** Binding of item_holiday_header: the month heading of a holiday list (no bound values). */
public class ItemHolidayHeaderBinding extends ViewDataBinding {
    public final TextView textViewMonthName;

    public ItemHolidayHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Looked up once, so callers reach the heading without searching the view tree again.
        textViewMonthName = root.findViewById(R.id.text_view_month_name);
        // Clearing the root's layout tag and storing this binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this object.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static ItemHolidayHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_holiday_header, root, attachToRoot);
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
