/*
 * Keeps the month-name view for the solar term header; the subclass finds it in its root and
 * passes it up.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_solar_term_header: the month heading of the solar terms list. */
public abstract class SolarTermHeaderBindingBase extends ViewDataBinding {
    public final TextView textViewMonthName;

    protected SolarTermHeaderBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                         TextView textViewMonthName) {
        super(component, root, localFieldCount);
        // Set once here, so it stays the same view for the binding's life.
        this.textViewMonthName = textViewMonthName;
    }
}
