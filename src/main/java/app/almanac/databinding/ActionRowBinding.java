/*
 * Abstract base of the binding for an almanac details row without a divider. It holds the icon and
 * title views and the row's item, and the generated subclass implements setItem.
 */
package app.almanac.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.lunar.LunarItemViewModel;

/**
 * Binding of an almanac details row without a divider (icon and title).
 */
public abstract class ActionRowBinding extends ViewDataBinding {
    public final IconTextView iconView;
    public final TextView titleView;
    public LunarItemViewModel item;

    /**
     * Passes localFieldCount straight to ViewDataBinding.
     */
    protected ActionRowBinding(DataBindingComponent component, View root, int localFieldCount,
                               IconTextView iconView, TextView titleView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setItem(LunarItemViewModel item);
}
